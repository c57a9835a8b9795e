package o;

import android.content.pm.PackageParser;

import com.calvitia.sdk.server.virtualservice.pm.PackageSettingEx;

/** One row of the "packages" table: the parsed package with its install record. */
public class ActivityManager {
    public final String packageName;
    public final int uid;
    /** The shared user id column. */
    public String onTransact;
    /** The referrer column. */
    public String asInterface;
    /** The platform version key the row was written under. */
    public String write;
    /** The install record read from JSON. */
    public PackageSettingEx asBinder;
    /** The install record read from the older parcel column. */
    public PackageSettingEx ActivityViewModelLazyKt;
    public PackageParser.Package RemoteActionCompatParcelizer;

    public ActivityManager(String packageName, int uid, String sharedUserId, String referrer) {
        this.packageName = packageName;
        this.uid = uid;
        this.onTransact = sharedUserId;
        this.asInterface = referrer;
    }

    /** The other spelling a shared user id may be stored under: without surrounding blanks. */
    public static String asBinder(String sharedUserId) {
        return sharedUserId.trim();
    }
}
