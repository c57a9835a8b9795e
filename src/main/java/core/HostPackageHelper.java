package core;

import android.content.pm.PackageManager;

import o.AccessibilityEventSource;

/** The host side of package names: virtual apps run inside the host package. */
final class HostPackageHelper {
    private static final HostPackageHelper INSTANCE = new HostPackageHelper();

    static HostPackageHelper getDefault() {
        return INSTANCE;
    }

    String getHostPackageName(String packageName) {
        return AccessibilityEventSource.asBinder();
    }

    /** Whether the package is installed on the device itself, outside the virtual space. */
    boolean isHostInstalled(String packageName) {
        try {
            AccessibilityEventSource.setDefaultImpl().getPackageManager().getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }
}
