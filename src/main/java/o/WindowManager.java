package o;

import android.os.Environment;

import java.io.File;

/** The storage roots of an owner package's virtual packages. */
public final class WindowManager {
    private WindowManager() {
    }

    /** Under the owner's private data directory (a sibling of the host's). */
    public static AccessibilityNodeProvider setDefaultImpl(String owner) {
        File dataRoot = new File(AccessibilityEventSource.setDefaultImpl().getApplicationInfo().dataDir).getParentFile();
        return new AccessibilityNodeProvider(new File(new File(dataRoot, owner), "virtual"));
    }

    /** Under the owner's directory on shared storage. */
    public static AccessibilityNodeProvider onTransact(String owner) {
        File ownerDir = new File(Environment.getExternalStorageDirectory(), "Android/data/" + owner);
        return new AccessibilityNodeProvider(new File(ownerDir, "virtual"));
    }
}
