package o;

import android.content.pm.ApplicationInfo;
import android.content.res.Resources;

/** The resources of installed virtual apps, loaded from their APKs through PackageResourcesLoader. */
public final class VirtualAppResources {
    private static final VirtualAppResources INSTANCE = new VirtualAppResources();

    public static VirtualAppResources getDefault() {
        return INSTANCE;
    }

    /** Throws IllegalArgumentException for a package that is not installed. */
    public Resources getPackageResources(String packageName) {
        ApplicationInfo info = PackageManagerService.getDefault().getApplicationInfo(packageName, 0);
        if (info == null) {
            throw new IllegalArgumentException("unknown package " + packageName);
        }
        return new PackageResourcesLoader().createResources(ServerProcess.getContext(), info);
    }
}
