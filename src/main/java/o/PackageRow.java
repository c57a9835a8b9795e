package o;

import android.content.pm.PackageParser;

import com.calvitia.sdk.server.virtualservice.pm.PackageSettingEx;

/** One row of the "packages" table: the parsed package with its install record. */
public class PackageRow {
    public final String packageName;
    public final int uid;
    /** The shared user id column. */
    public String sharedUserId;
    /** The referrer column. */
    public String referrer;
    /** The platform version key the row was written under. */
    public String sdkIntKey;
    /** The install record read from JSON. */
    public PackageSettingEx jsonSetting;
    /** The install record read from the older parcel column. */
    public PackageSettingEx parcelSetting;
    public PackageParser.Package parsedPackage;

    public PackageRow(String packageName, int uid, String sharedUserId, String referrer) {
        this.packageName = packageName;
        this.uid = uid;
        this.sharedUserId = sharedUserId;
        this.referrer = referrer;
    }

    /** The other spelling a shared user id may be stored under: without surrounding blanks. */
    public static String trimmedSharedUserId(String sharedUserId) {
        return sharedUserId.trim();
    }
}
