package core;

import android.content.pm.PackageManager;

import o.ServerProcess;

/** The host side of package names: virtual apps run inside the host package. */
final class HostPackageHelper {
    private static final HostPackageHelper INSTANCE = new HostPackageHelper();

    static HostPackageHelper getDefault() {
        return INSTANCE;
    }

    String getHostPackageName(String packageName) {
        return ServerProcess.getHostPackageName();
    }

    /** Whether the package is installed on the device itself, outside the virtual space. */
    boolean isHostInstalled(String packageName) {
        try {
            ServerProcess.getContext().getPackageManager().getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }
}
