package o;

import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.IBinder;

import core.PendingNewIntent;

/**
 * Activity record of a task (CurrentTimeMillisLong): the activity, the intent it was started with,
 * the record it returns a result to, and once started its process and token.
 */
public class AttrRes {
    public final int userId;
    public final Intent intent;
    public final ActivityInfo info;
    public final ComponentName component;
    /** The caller's token that a result goes to, and its record when known. */
    public final IBinder resultTo;
    public final AttrRes resultToAR;
    public CurrentTimeMillisLong task;
    public FloatRange process;
    public IBinder token;
    /** Attached to its process. */
    public boolean started;
    /** Marked to be finished. */
    public boolean marked;
    public Condemned pendingClearAction = Condemned.NONE;
    public PendingNewIntent pendingNewIntent;

    public AttrRes(int userId, Intent intent, ActivityInfo info, IBinder resultTo, AttrRes resultToAR) {
        this.userId = userId;
        this.intent = intent;
        this.info = info;
        this.component = new ComponentName(info.packageName, info.name);
        this.resultTo = resultTo;
        this.resultToAR = resultToAR;
    }

    public void init(CurrentTimeMillisLong task, FloatRange process, IBinder token) {
        this.task = task;
        this.process = process;
        this.token = token;
        this.started = true;
    }

    /** Whether the intent passes its result on to the caller's own caller. */
    public boolean hasForwardResultFlag() {
        return (intent.getFlags() & Intent.FLAG_ACTIVITY_FORWARD_RESULT) != 0;
    }
}
