/*
 * Holds reflective handles to fields of PackageInstaller.SessionParams, grouped into nested
 * classes by SDK level. Each nested class binds its fields on first use through bind, which always
 * names SessionParams as the owner. BeforeM binds nothing itself; it reuses SinceM's handles, so
 * both read the same fields.
 */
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
        /**
         * Initializing SinceM binds all fourteen names in declaration order, so touching any one
         * field binds the rest too.
         */
        public static final FieldRef<Integer> mode = bind("mode");
        public static final FieldRef<Integer> installFlags = bind("installFlags");
        public static final FieldRef<Integer> installLocation = bind("installLocation");
        public static final FieldRef<Long> sizeBytes = bind("sizeBytes");
        public static final FieldRef<String> appPackageName = bind("appPackageName");
        public static final FieldRef<Bitmap> appIcon = bind("appIcon");
        public static final FieldRef<String> appLabel = bind("appLabel");
        public static final FieldRef<Long> appIconLastModified = bind("appIconLastModified");
        public static final FieldRef<Uri> originatingUri = bind("originatingUri");
        public static final FieldRef<Uri> referrerUri = bind("referrerUri");
        public static final FieldRef<String> abiOverride = bind("abiOverride");
        /**
         * This field and the next two have no counterpart in BeforeM.
         */
        public static final FieldRef<String> volumeUuid = bind("volumeUuid");
        public static final FieldRef<String[]> grantedRuntimePermissions = bind("grantedRuntimePermissions");
        public static final FieldRef<Boolean> isMultiPackage = bind("isMultiPackage");
    }

    /** The fields copied below M: the same bindings as SinceM's. */
    public static final class BeforeM {
        /**
         * Reading BeforeM initializes SinceM, so all fourteen SinceM bindings are made although
         * only eleven are exposed here.
         */
        public static final FieldRef<Integer> mode = SinceM.mode;
        public static final FieldRef<Integer> installFlags = SinceM.installFlags;
        public static final FieldRef<Integer> installLocation = SinceM.installLocation;
        public static final FieldRef<Long> sizeBytes = SinceM.sizeBytes;
        public static final FieldRef<String> appPackageName = SinceM.appPackageName;
        public static final FieldRef<Bitmap> appIcon = SinceM.appIcon;
        public static final FieldRef<String> appLabel = SinceM.appLabel;
        public static final FieldRef<Long> appIconLastModified = SinceM.appIconLastModified;
        public static final FieldRef<Uri> originatingUri = SinceM.originatingUri;
        public static final FieldRef<Uri> referrerUri = SinceM.referrerUri;
        public static final FieldRef<String> abiOverride = SinceM.abiOverride;
    }

    /** Present from R. */
    public static final class SinceR {
        /**
         * Kept in its own class, so this binding happens only when the class is first used.
         */
        public static final FieldRef<DataLoaderParams> dataLoaderParams = bind("dataLoaderParams");
    }

    /** Present from Q. */
    public static final class SinceQ {
        /**
         * Like SinceR, bound on first use of this class, independently of SinceM.
         */
        public static final FieldRef<Boolean> isStaged = bind("isStaged");
    }

    /**
     * Every handle in this file is made here, always with SessionParams as the owning class; T
     * comes from the declared field type at each call site.
     */
    private static <T> FieldRef<T> bind(String name) {
        return FieldRef.bind(PackageInstaller.SessionParams.class, name);
    }
}
