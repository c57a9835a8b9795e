package o;

import android.app.Application;
import android.content.Context;
import android.os.Process;

/**
 * What the server knows of the process it runs in, set once by ServerProviderImpl when the
 * host creates ServerProvider: the application context, the host package, its uid and target
 * SDK, and the process itself.
 */
public final class ServerProcess {
    private static volatile Context context;

    static void attach(Context appContext) {
        context = appContext;
    }

    /** Whether the server has started in this process. */
    public static boolean isStarted() {
        return context != null;
    }

    public static Context getContext() {
        return context;
    }

    /** The host package name. */
    public static String getHostPackageName() {
        return context.getPackageName();
    }

    public static int getPid() {
        return Process.myPid();
    }

    /** The host uid. */
    public static int getHostUid() {
        return context.getApplicationInfo().uid;
    }

    /** The host's target SDK. */
    public static int getHostTargetSdk() {
        return context.getApplicationInfo().targetSdkVersion;
    }

    /** The process name. */
    public static String getProcessName() {
        return Application.getProcessName();
    }

    /** This process's ActivityThread. */
    public static Object getActivityThread() {
        try {
            return Reflection.callStaticMethod(Class.forName("android.app.ActivityThread"), "currentActivityThread");
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }
}
