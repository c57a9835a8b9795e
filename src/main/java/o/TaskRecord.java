package o;

import com.calvitia.sdk.server.virtualservice.am.AppTaskInfo;

/**
 * Task record holding the task id, user id, affinity, base intent and its ActivityRecord records in list
 * order. The list also serves as the lock for its own access.
 */
public class TaskRecord {

    private static int sCounterA = 0;
    private static int sCounterB = 1;
    public final java.util.List<ActivityRecord> onTransact = new java.util.ArrayList<>();
    public int asBinder;
    public int setDefaultImpl;
    public java.lang.String asInterface;
    public android.content.Intent getDefaultImpl;

    public TaskRecord(int taskId, int userId, java.lang.String affinity, android.content.Intent intent) {
        this.asBinder = taskId;
        this.setDefaultImpl = userId;
        this.asInterface = affinity;
        this.getDefaultImpl = intent;
    }

    /**
     * Scans oldest first and returns the first record that is not both started and marked.
     */
    ActivityRecord asInterface() {
        synchronized (this.onTransact) {
            for (int i = 0; i < this.onTransact.size(); i++) {
                ActivityRecord attrRes = this.onTransact.get(i);
                if (!attrRes.started || !attrRes.marked) {
                    return attrRes;
                }
            }
            return null;
        }
    }

    public ActivityRecord setDefaultImpl() {
        sCounterB = (sCounterA + 67) % 128;
        ActivityRecord record = asBinder(false);
        int i = sCounterB + 9;
        sCounterA = i % 128;
        if (i % 2 != 0) {
            int i2 = 28 / 0;
        }
        return record;
    }

    /**
     * Scans from the end so the newest match wins. When includeMarked is false, a record also
     * needs to be unmarked and have a non-null process.
     */
    public ActivityRecord asBinder(boolean includeMarked) {
        synchronized (this.onTransact) {
            if (this.onTransact.isEmpty()) {
                return null;
            }
            for (int size = this.onTransact.size() - 1; size >= 0; size--) {
                ActivityRecord attrRes = this.onTransact.get(size);
                if (attrRes.started && (includeMarked || (!attrRes.marked && attrRes.process != null))) {
                    return attrRes;
                }
            }
            return null;
        }
    }

    /**
     * The last record supplies the top component and the base intent supplies the base one. Unlike
     * the other readers, this one reads the list without taking its lock.
     */
    public AppTaskInfo asBinder() {
        sCounterB = (sCounterA + 117) % 128;
        int size = this.onTransact.size();
        if (size <= 0) {
            sCounterB = (sCounterA + 57) % 128;
            return null;
        }
        android.content.ComponentName componentName = this.onTransact.get(size - 1).component;
        int taskId = this.asBinder;
        android.content.Intent intent = this.getDefaultImpl;
        return new AppTaskInfo(taskId, intent, intent.getComponent(), componentName);
    }

    /**
     * Returns true when no record is started and unmarked, which includes an empty list.
     */
    public boolean getDefaultImpl() {
        synchronized (this.onTransact) {
            for (ActivityRecord attrRes : this.onTransact) {
                if (attrRes.started && !attrRes.marked) {
                    return false;
                }
            }
            return true;
        }
    }

    public void onTransact() {
        synchronized (this.onTransact) {
            for (ActivityRecord attrRes : this.onTransact) {
                attrRes.marked = true;
            }
        }
    }
}
