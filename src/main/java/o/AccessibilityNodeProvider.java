package o;

import java.io.File;

/**
 * The directories of the virtual packages under one storage root (see WindowManager): each kind
 * has a base directory and a per-package child.
 */
public final class AccessibilityNodeProvider {
    private final File root;

    AccessibilityNodeProvider(File root) {
        this.root = root;
    }

    /** Base of the host's own installed packages' sources. */
    public File viewModels() {
        return new File(root, "host_app");
    }

    public File onTransact(String packageName) {
        return new File(viewModels(), packageName);
    }

    /** Base of the installed packages' sources. */
    public File cancel() {
        return new File(root, "app");
    }

    public File ActivityViewModelLazyKt(String packageName) {
        return new File(cancel(), packageName);
    }

    /** Base of the packages' external data. */
    public File Cancellable() {
        return new File(root, "external/data");
    }

    public File IconCompatParcelizer(String packageName) {
        return new File(Cancellable(), packageName);
    }

    /** Base of the packages' obb files. */
    public File asBinder() {
        return new File(root, "external/obb");
    }

    public File RemoteActionCompatParcelizer(String packageName) {
        return new File(asBinder(), packageName);
    }

    /** Base of the packages' private data. */
    public File Api26Impl() {
        return new File(root, "data");
    }

    public File write(String packageName) {
        return new File(Api26Impl(), packageName);
    }
}
