package o;

import android.os.IInterface;

/** The host's handle on the system activity manager. */
public final class Toast {
    private static final Toast INSTANCE = new Toast();

    private Toast() {
    }

    public static Toast onTransact() {
        return INSTANCE;
    }

    /** The IActivityManager of this process (ActivityManager.getService, hidden). */
    public IInterface write() {
        return (IInterface) Serializable.callStaticMethod(android.app.ActivityManager.class, "getService");
    }
}
