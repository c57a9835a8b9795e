package o;

import android.content.pm.DataLoaderParams;
import android.content.pm.PackageInstaller;
import android.graphics.Bitmap;
import android.net.Uri;

/**
 * Fields of PackageInstaller.SessionParams, grouped by the SDK levels that bring them. A field the
 * running SDK lacks is null here (grantedRuntimePermissions, for one, is gone from API 34).
 */
public final class SessionParamsFields {
    private SessionParamsFields() {
    }

    /** The fields copied from M upward. */
    public static final class SinceM {
        public static final OutputStreamWriter<Integer> mode = bind("mode");
        public static final OutputStreamWriter<Integer> installFlags = bind("installFlags");
        public static final OutputStreamWriter<Integer> installLocation = bind("installLocation");
        public static final OutputStreamWriter<Long> sizeBytes = bind("sizeBytes");
        public static final OutputStreamWriter<String> appPackageName = bind("appPackageName");
        public static final OutputStreamWriter<Bitmap> appIcon = bind("appIcon");
        public static final OutputStreamWriter<String> appLabel = bind("appLabel");
        public static final OutputStreamWriter<Long> appIconLastModified = bind("appIconLastModified");
        public static final OutputStreamWriter<Uri> originatingUri = bind("originatingUri");
        public static final OutputStreamWriter<Uri> referrerUri = bind("referrerUri");
        public static final OutputStreamWriter<String> abiOverride = bind("abiOverride");
        public static final OutputStreamWriter<String> volumeUuid = bind("volumeUuid");
        public static final OutputStreamWriter<String[]> grantedRuntimePermissions = bind("grantedRuntimePermissions");
        public static final OutputStreamWriter<Boolean> isMultiPackage = bind("isMultiPackage");
    }

    /** The fields copied below M: the same bindings as SinceM's. */
    public static final class BeforeM {
        public static final OutputStreamWriter<Integer> mode = SinceM.mode;
        public static final OutputStreamWriter<Integer> installFlags = SinceM.installFlags;
        public static final OutputStreamWriter<Integer> installLocation = SinceM.installLocation;
        public static final OutputStreamWriter<Long> sizeBytes = SinceM.sizeBytes;
        public static final OutputStreamWriter<String> appPackageName = SinceM.appPackageName;
        public static final OutputStreamWriter<Bitmap> appIcon = SinceM.appIcon;
        public static final OutputStreamWriter<String> appLabel = SinceM.appLabel;
        public static final OutputStreamWriter<Long> appIconLastModified = SinceM.appIconLastModified;
        public static final OutputStreamWriter<Uri> originatingUri = SinceM.originatingUri;
        public static final OutputStreamWriter<Uri> referrerUri = SinceM.referrerUri;
        public static final OutputStreamWriter<String> abiOverride = SinceM.abiOverride;
    }

    /** Present from R. */
    public static final class SinceR {
        public static final OutputStreamWriter<DataLoaderParams> dataLoaderParams = bind("dataLoaderParams");
    }

    /** Present from Q. */
    public static final class SinceQ {
        public static final OutputStreamWriter<Boolean> isStaged = bind("isStaged");
    }

    private static <T> OutputStreamWriter<T> bind(String name) {
        return OutputStreamWriter.bind(PackageInstaller.SessionParams.class, name);
    }
}
