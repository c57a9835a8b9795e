package o;

import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.os.IBinder;

/**
 * Activity record: one started (or starting) activity of a virtual app, listed in its task record
 * (TaskRecord) and run in a process record (ProcessRecord).
 */
public class ActivityRecord {
    public final int userId;
    public final Intent intent;
    public final ActivityInfo info;
    public final ComponentName component;
    public final IBinder resultTo;
    public final ActivityRecord resultToAR;
    public TaskRecord task;
    public ProcessRecord process;
    public IBinder token;
    public boolean started;
    public boolean marked;
    public int requestCode;
    public String resultWho;
    public Bundle options;
    public TaskClearMode pendingClearAction = TaskClearMode.NONE;
    public PendingNewIntent pendingNewIntent;

    public ActivityRecord(int userId, Intent intent, ActivityInfo info, IBinder resultTo, ActivityRecord resultToAR) {
        this.userId = userId;
        this.intent = intent;
        this.info = info;
        this.component = new ComponentName(info.packageName, info.name);
        this.resultTo = resultTo;
        this.resultToAR = resultToAR;
    }

    /** Binds the record to its task, process and the token the host gave its activity. */
    public void init(TaskRecord task, ProcessRecord process, IBinder token) {
        this.task = task;
        this.process = process;
        this.token = token;
        this.started = true;
    }

    /** FLAG_ACTIVITY_FORWARD_RESULT: the result goes to the caller's own result target. */
    public boolean hasForwardResultFlag() {
        return intent != null && (intent.getFlags() & Intent.FLAG_ACTIVITY_FORWARD_RESULT) != 0;
    }
}
