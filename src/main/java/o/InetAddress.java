package o;

import android.content.pm.DataLoaderParams;
import android.content.pm.PackageInstaller;
import android.graphics.Bitmap;
import android.net.Uri;

/**
 * Fields of PackageInstaller.SessionParams, grouped by the SDK levels that bring them. A field the
 * running SDK lacks is null here (grantedRuntimePermissions, for one, is gone from API 34).
 */
public final class InetAddress {
    private InetAddress() {
    }

    /** The fields copied from M upward. */
    public static final class TaskDescription {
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

    /** The fields copied below M: the same bindings as TaskDescription's. */
    public static final class Application {
        public static final OutputStreamWriter<Integer> mode = TaskDescription.mode;
        public static final OutputStreamWriter<Integer> installFlags = TaskDescription.installFlags;
        public static final OutputStreamWriter<Integer> installLocation = TaskDescription.installLocation;
        public static final OutputStreamWriter<Long> sizeBytes = TaskDescription.sizeBytes;
        public static final OutputStreamWriter<String> appPackageName = TaskDescription.appPackageName;
        public static final OutputStreamWriter<Bitmap> appIcon = TaskDescription.appIcon;
        public static final OutputStreamWriter<String> appLabel = TaskDescription.appLabel;
        public static final OutputStreamWriter<Long> appIconLastModified = TaskDescription.appIconLastModified;
        public static final OutputStreamWriter<Uri> originatingUri = TaskDescription.originatingUri;
        public static final OutputStreamWriter<Uri> referrerUri = TaskDescription.referrerUri;
        public static final OutputStreamWriter<String> abiOverride = TaskDescription.abiOverride;
    }

    /** Present from R. */
    public static final class Activity {
        public static final OutputStreamWriter<DataLoaderParams> dataLoaderParams = bind("dataLoaderParams");
    }

    /** Present from Q. */
    public static final class ActionBar {
        public static final OutputStreamWriter<Boolean> isStaged = bind("isStaged");
    }

    private static <T> OutputStreamWriter<T> bind(String name) {
        return OutputStreamWriter.bind(PackageInstaller.SessionParams.class, name);
    }
}
