package o;

import android.os.IInterface;

/** The host's handle on the system activity manager. */
public final class SystemActivityManager {
    private static final SystemActivityManager INSTANCE = new SystemActivityManager();

    private SystemActivityManager() {
    }

    public static SystemActivityManager get() {
        return INSTANCE;
    }

    /** The IActivityManager of this process (ActivityManager.getService, hidden). */
    public IInterface getService() {
        return (IInterface) Reflection.callStaticMethod(android.app.ActivityManager.class, "getService");
    }
}
