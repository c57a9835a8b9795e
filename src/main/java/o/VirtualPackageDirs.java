package o;

import java.io.File;

/**
 * The directories of the virtual packages under one storage root (see VirtualStorageRoots): each kind
 * has a base directory and a per-package child.
 */
public final class VirtualPackageDirs {
    private final File root;

    VirtualPackageDirs(File root) {
        this.root = root;
    }

    /** Base of the host's own installed packages' sources. */
    public File hostAppBaseDir() {
        return new File(root, "host_app");
    }

    public File hostAppDir(String packageName) {
        return new File(hostAppBaseDir(), packageName);
    }

    /** Base of the installed packages' sources. */
    public File appBaseDir() {
        return new File(root, "app");
    }

    public File appDir(String packageName) {
        return new File(appBaseDir(), packageName);
    }

    /** Base of the packages' external data. */
    public File externalDataBaseDir() {
        return new File(root, "external/data");
    }

    public File externalDataDir(String packageName) {
        return new File(externalDataBaseDir(), packageName);
    }

    /** Base of the packages' obb files. */
    public File obbBaseDir() {
        return new File(root, "external/obb");
    }

    public File obbDir(String packageName) {
        return new File(obbBaseDir(), packageName);
    }

    /** Base of the packages' private data. */
    public File dataBaseDir() {
        return new File(root, "data");
    }

    public File dataDir(String packageName) {
        return new File(dataBaseDir(), packageName);
    }
}
