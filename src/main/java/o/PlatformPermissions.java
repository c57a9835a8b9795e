package o;

import android.content.pm.PackageManager;
import android.content.pm.PermissionInfo;

import java.util.Arrays;
import java.util.List;

/** Facts PermissionManagerService's permission checks rest on. */
public final class PlatformPermissions {
    private static final List<String> GOOGLE_SERVICES = Arrays.asList("com.google.android.gms",
            "com.google.android.gsf", "com.android.vending");

    private PlatformPermissions() {
    }

    /** Whether packageName is one of Google's service packages, which check against the host. */
    public static boolean isGoogleServicePackage(String packageName) {
        return GOOGLE_SERVICES.contains(packageName);
    }

    /** Whether permission is a runtime (dangerous) permission of the platform. */
    public static boolean isDangerousPermission(String permission) {
        PermissionInfo info = info(permission);
        return info != null && info.getProtection() == PermissionInfo.PROTECTION_DANGEROUS;
    }

    /** Whether the platform defines permission at all. */
    public static boolean isPlatformPermission(String permission) {
        return info(permission) != null;
    }

    private static PermissionInfo info(String permission) {
        try {
            return ServerProcess.getContext().getPackageManager().getPermissionInfo(permission, 0);
        } catch (PackageManager.NameNotFoundException | RuntimeException e) {
            return null;
        }
    }
}
