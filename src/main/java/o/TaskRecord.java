/*
 * Holds one task's activity records in list order, where the last element counts as the top of the
 * task. The list methods that scan for unfinished, top or finishing records synchronize on the
 * list itself. The started and marked flags on each record decide what counts as live: markAll
 * sets marked on every record, after which isFinishing reports true.
 */
package o;

import com.calvitia.sdk.server.virtualservice.am.AppTaskInfo;

/**
 * Task record holding the task id, user id, affinity, base intent and its ActivityRecord records
 * in list order. The list also serves as the lock for its own access.
 */
public class TaskRecord {

    private static int sCounterA = 0;
    private static int sCounterB = 1;
    public final java.util.List<ActivityRecord> activities = new java.util.ArrayList<>();
    public int taskId;
    public int userId;
    public java.lang.String affinity;
    public android.content.Intent intent;

    public TaskRecord(int taskId, int userId, java.lang.String affinity, android.content.Intent intent) {
        this.taskId = taskId;
        this.userId = userId;
        this.affinity = affinity;
        this.intent = intent;
    }

    /**
     * Returns the first record in list order that is not started or not marked. It returns null
     * when the list is empty or every record is both started and marked.
     */
    ActivityRecord getFirstUnfinished() {
        synchronized (this.activities) {
            for (int i = 0; i < this.activities.size(); i++) {
                ActivityRecord record = this.activities.get(i);
                if (!record.started || !record.marked) {
                    return record;
                }
            }
            return null;
        }
    }

    /**
     * Uses the stricter form, so only unmarked records with a non-null process qualify.
     */
    public ActivityRecord getTopActivity() {
        sCounterB = (sCounterA + 67) % 128;
        ActivityRecord record = getTopActivity(false);
        int i = sCounterB + 9;
        sCounterA = i % 128;
        if (i % 2 != 0) {
            int trap = 28 / 0;
        }
        return record;
    }

    /**
     * Walks from the end of the list, so the newest qualifying record wins. For a list of A
     * (started, has a process) and B (started, marked), passing false returns A and passing true
     * returns B.
     */
    public ActivityRecord getTopActivity(boolean includeMarked) {
        synchronized (this.activities) {
            if (this.activities.isEmpty()) {
                return null;
            }
            for (int size = this.activities.size() - 1; size >= 0; size--) {
                ActivityRecord record = this.activities.get(size);
                if (record.started && (includeMarked || (!record.marked && record.process != null))) {
                    return record;
                }
            }
            return null;
        }
    }

    /**
     * Uses the component of the last record whatever its flags, plus the task's base intent and
     * that intent's component. The intent must be non-null, because getComponent is called on it.
     * An empty list gives null.
     */
    public AppTaskInfo getAppTaskInfo() {
        sCounterB = (sCounterA + 117) % 128;
        int size = this.activities.size();
        if (size <= 0) {
            sCounterB = (sCounterA + 57) % 128;
            return null;
        }
        android.content.ComponentName componentName = this.activities.get(size - 1).component;
        android.content.Intent intent = this.intent;
        return new AppTaskInfo(this.taskId, intent, intent.getComponent(), componentName);
    }

    /**
     * True when no record is both started and unmarked, which includes an empty list.
     */
    public boolean isFinishing() {
        synchronized (this.activities) {
            for (ActivityRecord record : this.activities) {
                if (record.started && !record.marked) {
                    return false;
                }
            }
            return true;
        }
    }

    public void markAll() {
        synchronized (this.activities) {
            for (ActivityRecord record : this.activities) {
                record.marked = true;
            }
        }
    }
}
