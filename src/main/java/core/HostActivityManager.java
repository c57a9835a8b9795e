package core;

import android.app.ActivityManager;
import android.content.Context;
import android.os.IBinder;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

import o.ServerProcess;

/** The host's own tasks, and a flag per host activity token that its stub reads back. */
final class HostActivityManager {
    private static final HostActivityManager INSTANCE = new HostActivityManager();
    private final Map<IBinder, Boolean> activityFlags = new WeakHashMap<>();

    static HostActivityManager get() {
        return INSTANCE;
    }

    /** The host's app tasks; all run in the host package, so the given one is that package. */
    List<ActivityManager.AppTask> getAppTasks(String hostPackageName) {
        ActivityManager am = (ActivityManager) ServerProcess.getContext()
                .getSystemService(Context.ACTIVITY_SERVICE);
        return am == null ? new ArrayList<>() : am.getAppTasks();
    }

    synchronized void setActivityFlag(IBinder token, boolean flag) {
        activityFlags.put(token, flag);
    }

    synchronized boolean getActivityFlag(IBinder token) {
        return Boolean.TRUE.equals(activityFlags.get(token));
    }
}
