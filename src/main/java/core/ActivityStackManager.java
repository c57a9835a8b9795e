package core;

import android.app.ActivityManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.Build;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Process;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.ArrayMap;
import android.util.SparseArray;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.calvitia.sdk.server.virtualservice.am.AppTaskInfo;

import o.ServerProcess;
import o.ActivityRecord;
import o.ProcessList;
import o.TaskClearMode;
import o.TaskRecord;
import o.ServerLog;
import o.ProcessRecord;
import o.IProcessClient;
import o.PendingNewIntent;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.Objects;
import java.util.Set;

public class ActivityStackManager {
    /**
     * Per-character multiplier that readText mixes into each decoded character; initTable assigns
     * it before the table is filled.
     */
    public static long key;
    /**
     * Source characters for readText. Each call reads the slice from offset to offset plus length
     * minus one, so an offset or length past its 894 entries throws.
     */
    public static char[] table;
    private static int counterA;
    /**
     * Read once during class initialization; it gates the extra info and warn logging in
     * startActivityLocked, attachRecord and removeRecord.
     */
    private static final boolean logEnabled;
    private static int counterB;
    /**
     * Records that startActivityLocked has launched but that attachRecord has not yet filed under
     * a real task. startFromIntent accepts a stub intent only when its record is still in here,
     * and attachRecord removes the record when the stub activity reports in.
     */
    private final Set<ActivityRecord> records = Collections.synchronizedSet(new HashSet<>());
    /**
     * Stacks keyed by system task id. SparseArray keeps keys sorted, so index order is ascending
     * task id. pruneStacks removes a stack once the system no longer lists its task, and
     * attachRecord re-keys a stack when its record reports a different id.
     */
    private final SparseArray<TaskRecord> stacks = new SparseArray<>();
    /**
     * Copy of the last stub launch intent built for each target component, taken from bindIntent.
     * bringToFront relaunches from it, and it is dropped whenever a record of that component is
     * finished, removed or loses its process.
     */
    private final ArrayMap<ComponentName, Intent> intentsByComponent = new ArrayMap<>();

    /**
     * System service handle used by getTopRecord and bringToFront; it is looked up in the
     * constructor under a name produced by readText.
     */
    private final ActivityManager activityManager;

    static {
        counterB = 1;
        // initTable has to fill key and table before anything calls readText, and the constructor
        // and several log lines do so.
        initTable();
        logEnabled = ServerLog.isBaseEnabled();
        // logEnabled is final and static, so this single read at class load fixes whether the
        // optional logging runs for the whole process lifetime.
        counterB = (counterA + 31) % 128;
    }

    /**
     * Runs after the static initializer, so readText can already produce the service name passed
     * to getSystemService. The cast assumes that the service returned is an ActivityManager.
     */
    ActivityStackManager() {
        Context ctx = ServerProcess.getContext();
        char c = (char) (54042 - View.combineMeasuredStates(0, 0));
        float minVolume = AudioTrack.getMinVolume();
        long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
        Object[] out = new Object[1];
        readText(c, minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1,
                (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1) + 9, out);
        activityManager = (ActivityManager) ctx.getSystemService(((String) out[0]).intern());
    }

    /**
     * Returns true when any bit of flag is set in the intent's flags. With the single-bit Intent
     * constants used here it is a plain membership test; for example, flags 0x10000000 checked
     * against FLAG_ACTIVITY_NEW_TASK (0x10000000) gives true.
     */
    private static boolean hasIntentFlag(Intent intent, int flag) {
        counterA = (counterB + 103) % 128;
        int masked = intent.getFlags() & flag;
        boolean result = true;
        if (masked == 0) {
            result = false;
        } else {
            counterA = (counterB + 89) % 128;
        }
        return result;
    }

    /**
     * Hands a new intent to a record that already exists instead of creating another one, and does
     * nothing for a null target. A started record whose process has a live client gets
     * handleNewIntent at once. Otherwise the intent waits in pendingNewIntent until attachRecord
     * can deliver it.
     */
    private void deliverToExisting(ActivityRecord caller, ActivityRecord target, Intent intent) {
        counterB = (counterA + 119) % 128;
        if (target == null) {
            return;
        }
        String packageName;
        // The sender package is the caller record's package; with no caller record, a fixed name
        // from readText is used instead.
        if (caller == null) {
            char c = (char) ((ViewConfiguration.getDoubleTapTimeout() >> 16) + 28451);
            int longPressTimeout = ViewConfiguration.getLongPressTimeout();
            long elapsedRealtime = SystemClock.elapsedRealtime();
            Object[] out = new Object[1];
            readText(c, 8 - (longPressTimeout >> 16),
                    (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) + 6, out);
            packageName = ((String) out[0]).intern();
        } else {
            packageName = caller.component.getPackageName();
        }
        // Direct delivery needs both a started record and a client on its process; any other case
        // falls through to storing the pending intent.
        if (target.started) {
            ProcessRecord process = target.process;
            if (process != null) {
                int next = counterB + 19;
                counterA = next % 128;
                boolean hasClient;
                if (next % 2 != 0) {
                    IProcessClient client = process.getClient();
                    ((Object) null).hashCode();
                    hasClient = client != null;
                } else {
                    hasClient = process.getClient() != null;
                }
                if (hasClient) {
                    // A failed client call is only logged. The method still returns, so the intent
                    // is neither retried nor stored as pending.
                    try {
                        target.process.getClient().handleNewIntent(packageName, target.token, intent);
                    } catch (Exception e) {
                        ServerLog.exception(e);
                    }
                    return;
                }
            }
        }
        // Replaces any earlier pending intent, so only the latest one reaches the activity once
        // attachRecord runs.
        target.pendingNewIntent = new PendingNewIntent(packageName, intent);
    }

    /**
     * Used for singleInstance launches. It returns the first stack of the user, in ascending task
     * id order, holding an unmarked record of the component, so records already waiting to finish
     * are never reused.
     */
    private TaskRecord findStackByComponent(int userId, ComponentName component) {
        for (int i = 0; i < this.stacks.size(); i++) {
            TaskRecord stack = this.stacks.valueAt(i);
            if (userId == stack.userId) {
                synchronized (stack.activities) {
                    for (ActivityRecord attr : stack.activities) {
                        if (!attr.marked && attr.component.equals(component)) {
                            return stack;
                        }
                    }
                }
            }
        }
        return null;
    }

    /**
     * Used for launches that have a task affinity. The stack must match the user and the affinity
     * and must not be finishing. Objects.equals lets a null affinity match only a null affinity.
     */
    private TaskRecord findStackByAffinity(int userId, String affinity) {
        counterA = (counterB + 45) % 128;
        for (int i = 0; i < this.stacks.size(); i++) {
            TaskRecord stack = this.stacks.valueAt(i);
            if (userId == stack.userId && Objects.equals(affinity, stack.affinity) && !stack.isFinishing()) {
                counterA = (counterB + 49) % 128;
                Intent rootIntent = stack.intent;
                // A stack whose root intent carries FLAG_ACTIVITY_NEW_DOCUMENT is a document task
                // and is skipped, so affinity launches never join it; a stack without a root
                // intent counts as ordinary.
                if (rootIntent == null || (rootIntent.getFlags() & Intent.FLAG_ACTIVITY_NEW_DOCUMENT) != Intent.FLAG_ACTIVITY_NEW_DOCUMENT) {
                    return stack;
                }
            }
        }
        counterB = (counterA + 13) % 128;
        return null;
    }

    /**
     * Matches on the component of the stack's root intent. It serves DOCUMENT_LAUNCH_INTO_EXISTING
     * and launches with an empty affinity; a null intent component matches a root intent whose
     * component is also null.
     */
    private TaskRecord findStackByBaseComponent(int userId, Intent intent) {
        counterA = (counterB + 125) % 128;
        for (int i = 0; i < this.stacks.size(); i++) {
            TaskRecord stack = this.stacks.valueAt(i);
            if (userId == stack.userId && stack.intent != null
                    && Objects.equals(intent.getComponent(), stack.intent.getComponent())) {
                int next = counterB + 103;
                counterA = next % 128;
                if (next % 2 != 0) {
                    int length = ((Object[]) null).length;
                }
                return stack;
            }
        }
        return null;
    }

    /**
     * Tokens are compared by identity, and the scan does not stop at a hit. If the same token
     * somehow sat in two stacks of the user, the match found last in ascending task order would
     * win. A null token returns null without scanning.
     */
    private ActivityRecord findRecord(int userId, IBinder token) {
        ActivityRecord found = null;
        if (token != null) {
            for (int i = 0; i < this.stacks.size(); i++) {
                TaskRecord stack = this.stacks.valueAt(i);
                if (stack.userId == userId) {
                    synchronized (stack.activities) {
                        for (ActivityRecord attr : stack.activities) {
                            if (attr.token == token) {
                                found = attr;
                            }
                        }
                    }
                }
            }
        }
        return found;
    }

    /**
     * Same search as findRecord but across every user, so it can resolve a token before its user
     * is known.
     */
    ActivityRecord findRecordByToken(IBinder token) {
        ActivityRecord found = null;
        if (token != null) {
            for (int i = 0; i < this.stacks.size(); i++) {
                TaskRecord stack = this.stacks.valueAt(i);
                synchronized (stack.activities) {
                    for (ActivityRecord attr : stack.activities) {
                        if (attr.token == token) {
                            found = attr;
                        }
                    }
                }
            }
        }
        return found;
    }

    /**
     * Returns the first stack, in ascending task id order, whose activity list holds the token.
     * attachRecord uses it to see whether the record is already filed under some stack.
     */
    private TaskRecord findStackByToken(IBinder token) {
        if (token != null) {
            for (int i = 0; i < this.stacks.size(); i++) {
                TaskRecord stack = this.stacks.valueAt(i);
                synchronized (stack.activities) {
                    for (ActivityRecord attr : stack.activities) {
                        if (attr.token == token) {
                            return stack;
                        }
                    }
                }
            }
        }
        return null;
    }

    // Drops stacks whose task is no longer running.
    private void pruneStacks() {
        counterA = (counterB + 57) % 128;
        List<ActivityManager.RunningTaskInfo> runningTasks = loadRunningTasks(Integer.MAX_VALUE, 0);
        // Walking from the last index down means removeAt on the current index never shifts an
        // entry that is still to be visited.
        int index = this.stacks.size();
        while (true) {
            int index2 = index - 1;
            if (index <= 0) {
                return;
            }
            int switchCase = counterB + 5;
            counterA = switchCase % 128;
            TaskRecord stack = this.stacks.valueAt(index2);
            ListIterator<ActivityManager.RunningTaskInfo> it = runningTasks.listIterator();
            boolean found = switchCase % 2 != 0;
            while (it.hasNext()) {
                if (it.next().id != stack.taskId) {
                    continue;
                }
                // A running task that matches one stack is taken off the working list, so it
                // cannot also vouch for a second stack with the same id.
                it.remove();
                char c = (char) (Process.myPid() >> 22);
                int maximumDrawingCacheSize = ViewConfiguration.getMaximumDrawingCacheSize();
                int defaultSize = View.getDefaultSize(0, 0);
                Object[] out = new Object[1];
                readText(c, 15 - (maximumDrawingCacheSize >> 24), defaultSize + 33, out);
                ServerLog.info(((String) out[0]).intern() + stack.taskId);
                found = true;
                break;
            }
            if (!found) {
                // No running task carries this stack's id, so the stack leaves the map; its
                // records are dropped with it, and no finish call is made.
                this.stacks.removeAt(index2);
                char c = (char) (ViewConfiguration.getFadingEdgeLength() >> 16);
                int size = View.MeasureSpec.getSize(0);
                int myPid = Process.myPid();
                Object[] out = new Object[1];
                readText(c, 15 - size, (myPid >> 22) + 33, out);
                String prefix = ((String) out[0]).intern();
                int taskId = stack.taskId;
                long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                char c1 = (char) (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1);
                int myPid1 = Process.myPid();
                int resolveOpacity = Drawable.resolveOpacity(0, 0);
                Object[] out1 = new Object[1];
                readText(c1, 48 - (myPid1 >> 22), resolveOpacity + 14, out1);
                ServerLog.info(prefix + taskId + ((String) out1[0]).intern() + found);
            }
            index = index2;
        }
    }

    /**
     * Linear search of the running tasks for one id; it returns null when the id is absent.
     * bringToFront reads configuration fields from the result.
     */
    ActivityManager.RunningTaskInfo getRunningTask(int taskId) {
        counterB = (counterA + 23) % 128;
        ListIterator<ActivityManager.RunningTaskInfo> it = loadRunningTasks(Integer.MAX_VALUE, 0).listIterator();
        while (it.hasNext()) {
            ActivityManager.RunningTaskInfo task = it.next();
            if (task.id != taskId) {
                continue;
            }
            int switchCase = counterB;
            int next = switchCase + 53;
            counterA = next % 128;
            if (next % 2 != 0) {
                int trap = 37 / 0;
            }
            switchCase += 55;
            counterA = switchCase % 128;
            return task;
        }
        int switchCase3 = counterA + 95;
        counterB = switchCase3 % 128;
        if (switchCase3 % 2 == 0) {
            ((Object) null).hashCode();
        }
        return null;
    }

    /**
     * The system list is copied into an ArrayList so that pruneStacks can remove matched entries
     * through its iterator without touching the list the service returned.
     */
    private List<ActivityManager.RunningTaskInfo> loadRunningTasks(int maxNum, int flags) {
        Context ctx = ServerProcess.getContext();
        char c = (char) (TextUtils.indexOf("", "") + 54042);
        int packedPositionGroup = ExpandableListView.getPackedPositionGroup(0L);
        int indexOf = TextUtils.indexOf("", '0', 0);
        Object[] out = new Object[1];
        readText(c, packedPositionGroup, indexOf + 9, out);
        ActivityManager manager = (ActivityManager) ctx.getSystemService(((String) out[0]).intern());
        List<ActivityManager.RunningTaskInfo> tasks = new ArrayList<>(manager.getRunningTasks(maxNum));
        int next = counterA + 29;
        counterB = next % 128;
        if (next % 2 == 0) {
            int length = ((Object[]) null).length;
        }
        return tasks;
    }

    /**
     * Starts each intent with the ActivityInfo at the same index, sharing one caller token and
     * options bundle. infos must be at least as long as intents. The individual results are not
     * looked at.
     */
    int launchAll(int userId, Intent[] intents, ActivityInfo[] infos, IBinder caller, Bundle options) {
        counterB = (counterA + 119) % 128;
        int i = 0;
        while (i < intents.length) {
            int next = counterA + 75;
            counterB = next % 128;
            if (next % 2 != 0) {
                startActivityLocked(userId, intents[i], infos[i], caller, options, null, 0);
                i++;
                continue;
            }
            startActivityLocked(userId, intents[i], infos[i], caller, options, null, 0);
            i += 86;
        }
        return 0;
    }

    /**
     * Scans from the end of the list, the top of the task, so the unmarked record of the component
     * closest to the top is returned.
     */
    private ActivityRecord findRecordInStack(TaskRecord stack, ComponentName component) {
        synchronized (stack.activities) {
            for (int i = stack.activities.size() - 1; i >= 0; i--) {
                ActivityRecord attr = stack.activities.get(i);
                if (!attr.marked && attr.component.equals(component)) {
                    return attr;
                }
            }
            return null;
        }
    }

    // Marks the records of the stack that the given clear action removes.
    boolean markRecords(TaskRecord stack, ComponentName component, TaskClearMode clear, boolean above) {
        synchronized (stack.activities) {
            boolean marked = false;
            switch (clear) {
                case TASK: {
                    Iterator<ActivityRecord> it = stack.activities.iterator();
                    while (it.hasNext()) {
                        it.next().marked = true;
                        marked = true;
                    }
                    return marked;
                }
                case ACTIVITY: {
                    ActivityRecord attr = findRecordInStack(stack, component);
                    if (attr != null) {
                        attr.marked = true;
                        break;
                    }
                    return marked;
                }
                case TOP: {
                    int index = stack.activities.size() - 1;
                    while (true) {
                        if (index < 0) {
                            index = -1;
                            break;
                        }
                        if (stack.activities.get(index).component.equals(component)) {
                            break;
                        }
                        index--;
                    }
                    // A TOP match returns true even when above is set and the match is already on
                    // top, as with [A,B] and B. Nothing is marked then, but startActivityLocked
                    // still takes that true as a signal to look at the top record.
                    if (index >= 0) {
                        if (above) {
                            index++;
                        }
                        while (index < stack.activities.size()) {
                            stack.activities.get(index).marked = true;
                            index++;
                        }
                        return true;
                    }
                    return marked;
                }
                default:
                    return marked;
            }
            return true;
        }
    }

    /**
     * Acts only when the package equals one of three names from readText; for any other package it
     * returns at once. For those packages, a singleTask launch with CLEAR_TASK into an existing
     * stack marks the whole stack, finishes it and prunes again before the launch goes on.
     */
    private void updateStackForIntent(Intent intent, ActivityInfo info, TaskRecord stack) {
        counterB = (counterA + 97) % 128;
        String packageName = info.packageName;
        float maxVolume = AudioTrack.getMaxVolume();
        int lastIndexOf = TextUtils.lastIndexOf("", '0');
        int trimmedLength = TextUtils.getTrimmedLength("");
        Object[] out = new Object[1];
        readText((char) (63324 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1)), lastIndexOf + 63,
                trimmedLength + 43, out);
        if (!packageName.equals(((String) out[0]).intern())) {
            long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
            char c = (char) ((packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1) + 2667);
            int offsetAfter = TextUtils.getOffsetAfter("", 0);
            int argb = Color.argb(0, 0, 0, 0);
            Object[] out1 = new Object[1];
            readText(c, 105 - offsetAfter, argb + 41, out1);
            if (!packageName.equals(((String) out1[0]).intern())) {
                char c1 = (char) (11202 - (ViewConfiguration.getJumpTapTimeout() >> 16));
                int scrollBarSize = ViewConfiguration.getScrollBarSize();
                int makeMeasureSpec = View.MeasureSpec.makeMeasureSpec(0, 0);
                Object[] out2 = new Object[1];
                readText(c1, 146 - (scrollBarSize >> 8), 43 - makeMeasureSpec, out2);
                if (!packageName.equals(((String) out2[0]).intern())) {
                    return;
                }
            }
        }
        boolean isClearTask = hasIntentFlag(intent, Intent.FLAG_ACTIVITY_CLEAR_TASK);
        if (info.launchMode == ActivityInfo.LAUNCH_SINGLE_TASK) {
            counterA = (counterB + 113) % 128;
            if (isClearTask && stack != null) {
                stack.markAll();
                finishMarkedActivities();
                pruneStacks();
            }
        }
    }

    int startActivityLocked(int userId, Intent intent, ActivityInfo info, IBinder caller, Bundle options,
            String originatingPackage, int requestCode) {
        // Starts as the caller's token. It is cleared when the caller has no record of this user,
        // so the new record is not tied to a result target that cannot be found.
        IBinder resultToken = caller;
        synchronized (this.stacks) {
            // Pruning first means that every stack lookup below sees only tasks the system still
            // runs.
            pruneStacks();
        }
        ActivityRecord resolved = findRecord(userId, caller);
        if (caller != null && resolved == null) {
            char c = (char) (ViewConfiguration.getTouchSlop() >> 8);
            int indexOf = TextUtils.indexOf("", '0', 0, 0);
            int absoluteGravity = Gravity.getAbsoluteGravity(0, 0);
            Object[] out = new Object[1];
            readText(c, indexOf + 424, absoluteGravity + 25, out);
            ServerLog.info(((String) out[0]).intern() + caller);
        }
        TaskRecord stack;
        if (resolved != null) {
            stack = resolved.task;
        } else {
            resultToken = null;
            stack = null;
        }
        String docAffinity = ComponentUtils.getTaskAffinity(info);
        boolean isNewTask = hasIntentFlag(intent, Intent.FLAG_ACTIVITY_NEW_TASK);
        boolean isResetTaskIfNeeded = hasIntentFlag(intent, Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
        boolean isClearTop = hasIntentFlag(intent, Intent.FLAG_ACTIVITY_CLEAR_TOP);
        // CLEAR_TASK and MULTIPLE_TASK are honored only together with NEW_TASK, so either flag
        // alone has no effect here.
        boolean isClearTask = isNewTask && hasIntentFlag(intent, Intent.FLAG_ACTIVITY_CLEAR_TASK);
        boolean isMultipleTask = isNewTask && hasIntentFlag(intent, Intent.FLAG_ACTIVITY_MULTIPLE_TASK);
        boolean isSingleTop = hasIntentFlag(intent, Intent.FLAG_ACTIVITY_SINGLE_TOP);
        // REORDER_TO_FRONT is ignored when CLEAR_TOP is also set; clearing wins.
        boolean isReorderToFront = hasIntentFlag(intent, Intent.FLAG_ACTIVITY_REORDER_TO_FRONT) && !isClearTop;
        boolean isForwardResult = hasIntentFlag(intent, Intent.FLAG_ACTIVITY_FORWARD_RESULT);
        int launchMode = info.launchMode;
        int documentLaunchMode = info.documentLaunchMode;
        // newFlags gathers the flags copied onto the stub launch intent. Exclusion from recents or
        // no-history may come from either the manifest flags or the intent.
        int newFlags = ((info.flags & ActivityInfo.FLAG_EXCLUDE_FROM_RECENTS) != 0 || hasIntentFlag(intent, Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS)) ? Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS : 0;
        if (hasIntentFlag(intent, Intent.FLAG_ACTIVITY_NO_ANIMATION)) {
            newFlags |= Intent.FLAG_ACTIVITY_NO_ANIMATION;
        }
        if (hasIntentFlag(intent, Intent.FLAG_ACTIVITY_RETAIN_IN_RECENTS)) {
            newFlags |= Intent.FLAG_ACTIVITY_RETAIN_IN_RECENTS;
        }
        if ((info.flags & ActivityInfo.FLAG_NO_HISTORY) != 0 || hasIntentFlag(intent, Intent.FLAG_ACTIVITY_NO_HISTORY)) {
            newFlags |= Intent.FLAG_ACTIVITY_NO_HISTORY;
        }
        // singleTop, singleTask and singleInstance all reuse a matching top instance, so each of
        // them switches on the same path as the SINGLE_TOP flag.
        if (launchMode == ActivityInfo.LAUNCH_SINGLE_TOP || launchMode == ActivityInfo.LAUNCH_SINGLE_TASK || launchMode == ActivityInfo.LAUNCH_SINGLE_INSTANCE) {
            isSingleTop = true;
        }
        // With FORWARD_RESULT, the caller's own result target becomes the new record's result
        // target. Forwarding needs that target to be a known record of the user; otherwise a
        // warning is logged and resultToken stays as set above.
        if (isForwardResult) {
            IBinder callerInfo;
            if (resolved != null && (callerInfo = resolved.resultTo) != null) {
                ActivityRecord callerRecord = findRecord(userId, callerInfo);
                if (callerRecord != null) {
                    newFlags |= Intent.FLAG_ACTIVITY_FORWARD_RESULT;
                    resultToken = callerRecord.token;
                } else {
                    char c = (char) (View.resolveSizeAndState(0, 0, 0) + 44878);
                    int lastIndexOf = TextUtils.lastIndexOf("", '0', 0);
                    int lastIndexOf1 = TextUtils.lastIndexOf("", '0', 0, 0);
                    Object[] out = new Object[1];
                    readText(c, 447 - lastIndexOf, 21 - lastIndexOf1, out);
                    ServerLog.warn(((String) out[0]).intern() + intent);
                }
            } else {
                char c = (char) (TextUtils.getOffsetAfter("", 0) + 44878);
                long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                int maximumFlingVelocity = ViewConfiguration.getMaximumFlingVelocity();
                Object[] out = new Object[1];
                readText(c, 447 - (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1),
                        22 - (maximumFlingVelocity >> 16), out);
                ServerLog.warn(((String) out[0]).intern() + intent);
            }
        }
        // An alias entry names its real activity in targetActivity, and records and stacks are
        // matched on that real component.
        ComponentName component = info.targetActivity != null ? new ComponentName(info.packageName, info.targetActivity) : new ComponentName(info.packageName, info.name);
        boolean isIntoExisting;
        // INTO_EXISTING looks for a stack rooted on the same component. ALWAYS forces a fresh task
        // on every launch. NEVER switches multiple-task off even when the flags asked for it. Any
        // other mode leaves the flags as they were.
        if (documentLaunchMode == ActivityInfo.DOCUMENT_LAUNCH_INTO_EXISTING) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_DOCUMENT);
            isIntoExisting = true;
        } else if (documentLaunchMode == ActivityInfo.DOCUMENT_LAUNCH_ALWAYS) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_DOCUMENT);
            intent.addFlags(Intent.FLAG_ACTIVITY_MULTIPLE_TASK);
            isIntoExisting = false;
            isMultipleTask = true;
        } else if (documentLaunchMode == ActivityInfo.DOCUMENT_LAUNCH_NEVER) {
            isIntoExisting = false;
            isMultipleTask = false;
        } else {
            isIntoExisting = false;
        }
        TaskRecord targetStack;
        // A multiple-task launch never reuses a stack: targetStack stays null and the launch goes
        // to startWithoutRecord.
        if (!isMultipleTask) {
            if (isIntoExisting) {
                targetStack = findStackByBaseComponent(userId, intent);
            } else {
                // The caller's stack is reused when NEW_TASK is absent, the caller is known, and
                // either requestCode is at least 0 or the caller is not singleInstance and the
                // target is standard or singleTop. For example, a standard launch with requestCode
                // -1 from a singleInstance caller does not reuse the caller's stack and goes to
                // the lookups below.
                if (!isNewTask && resolved != null
                        && (requestCode >= 0 || resolved.info.launchMode != ActivityInfo.LAUNCH_SINGLE_INSTANCE && (launchMode == ActivityInfo.LAUNCH_MULTIPLE || launchMode == ActivityInfo.LAUNCH_SINGLE_TOP))) {
                    targetStack = stack;
                } else {
                    targetStack = null;
                }
                // Otherwise the stack is found by component for singleInstance, by root component
                // when the affinity is empty, and by affinity in all other cases.
                if (targetStack == null) {
                    if (launchMode == ActivityInfo.LAUNCH_SINGLE_INSTANCE) {
                        targetStack = findStackByComponent(userId, component);
                    } else if (docAffinity.isEmpty()) {
                        targetStack = findStackByBaseComponent(userId, intent);
                    } else {
                        targetStack = findStackByAffinity(userId, docAffinity);
                    }
                }
            }
        } else {
            targetStack = null;
        }
        // May finish the whole target stack for some packages, so the isFinishing check below has
        // to come after it.
        updateStackForIntent(intent, info, targetStack);
        // A NEW_TASK plus RESET_TASK_IF_NEEDED launch into an existing stack, without CLEAR_TASK,
        // returns 0 here; the stack is not brought forward and no activity is started.
        if (!isClearTask && isNewTask && isResetTaskIfNeeded && targetStack != null) {
            return 0;
        }
        // With no usable stack, the activity starts in a new system task, and its stack is built
        // later by attachRecord.
        if (targetStack == null || targetStack.isFinishing()) {
            return startWithoutRecord(newFlags, userId, intent, info, options);
        }
        bringToFront(targetStack, info, intent);
        // A plain standard relaunch of the stack's root intent with identical flags and no result
        // or request code reopens the task. The intent goes to the first record whose component
        // equals the intent's component, and no new record is created. If the intent has no
        // component, nothing is delivered, and 0 is still returned.
        if (launchMode == ActivityInfo.LAUNCH_MULTIPLE && !isSingleTop && !isClearTask && !isClearTop && !isReorderToFront && requestCode <= 0
                && resultToken == null && ComponentUtils.isSameIntent(targetStack.intent, intent)
                && targetStack.intent.getFlags() == intent.getFlags()) {
            for (ActivityRecord item : targetStack.activities) {
                ComponentName itemComponent = item.component;
                if (itemComponent != null && itemComponent.equals(intent.getComponent())) {
                    deliverToExisting(resolved, item, intent);
                    break;
                }
            }
            return 0;
        }
        // Captured before any marking, as a fallback record to launch from when the later choice
        // of launching record has no token.
        ActivityRecord attr = targetStack.getTopActivity(false);
        TaskClearMode clear = TaskClearMode.NONE;
        // singleTask, singleInstance and CLEAR_TOP all clear down to an existing instance; the
        // mode chosen here may be replaced below.
        if (launchMode == ActivityInfo.LAUNCH_SINGLE_TASK || launchMode == ActivityInfo.LAUNCH_SINGLE_INSTANCE || isClearTop) {
            clear = TaskClearMode.TOP;
        }
        boolean needFinish = false;
        // With REORDER_TO_FRONT, an instance already on top just gets the new intent. An instance
        // further down is marked so that it finishes, a new one is started on top, and no clearing
        // is left pending.
        if (isReorderToFront) {
            ActivityRecord top = targetStack.getTopActivity();
            if (top != null && component.equals(top.component)) {
                deliverToExisting(resolved, top, intent);
                return 0;
            }
            for (ActivityRecord other : targetStack.activities) {
                if (other.component.equals(component)) {
                    needFinish = markRecords(targetStack, component, TaskClearMode.ACTIVITY, false);
                    break;
                }
            }
            clear = TaskClearMode.NONE;
        }
        // CLEAR_TASK overrides every earlier choice and clears the whole stack.
        if (isClearTask) {
            clear = TaskClearMode.TASK;
        }
        // Reuse path for single-top behavior and for components that isLauncherComponent accepts.
        // TOP and TASK are marked at once with the match spared; NONE just allows the top check.
        // If the top record then has this component and isNotSpecialComponent accepts it, it gets
        // the new intent and 0 is returned. Either way, no clear action remains pending for the
        // new record.
        if (isSingleTop || isLauncherComponent(component)) {
            if (clear == TaskClearMode.TOP || clear == TaskClearMode.TASK) {
                needFinish = markRecords(targetStack, component, clear, true);
            } else if (clear == TaskClearMode.NONE) {
                needFinish = true;
            }
            if (needFinish) {
                ActivityRecord top2 = targetStack.getTopActivity();
                if (top2 != null && top2.component.equals(component) && isNotSpecialComponent(top2.component)) {
                    deliverToExisting(resolved, top2, intent);
                    finishMarkedActivities();
                    return 0;
                }
            }
            clear = TaskClearMode.NONE;
        }
        // Marked records are finished before the new record is added, so they do not count as the
        // new record's top or as neighbors.
        if (needFinish) {
            finishMarkedActivities();
        }
        // The record carries its clear action forward, and attachRecord applies it once the real
        // task is known.
        ActivityRecord target = createRecord(userId, intent, info, resultToken);
        target.requestCode = requestCode;
        target.resultWho = originatingPackage;
        target.options = options;
        target.pendingClearAction = clear;
        target.task = targetStack;
        // A null result means no process could be obtained, and the record is then never added to
        // the stack or the pending set.
        Intent launchIntent = bindIntent(userId, target, intent, info);
        if (launchIntent == null) {
            return -1;
        }
        targetStack.activities.add(target);
        this.records.add(target);
        launchIntent.addFlags(newFlags);
        // When the target stack is not the caller's, or there is no live, unmarked caller, the
        // launch goes through the target stack's top record. If that record has no token, the top
        // saved before marking is used.
        if (stack != targetStack || resolved == null || resolved.marked) {
            resolved = targetStack.getTopActivity(false);
            if (resolved == null || resolved.token == null) {
                resolved = attr;
            }
        }
        // Launching needs a record that has a running process, because the stub intent goes
        // through that process's application thread. started ends up false when the package equals
        // either of two names from readText, and stays true otherwise.
        if (resolved != null && resolved.process != null) {
            String packageName = info.packageName;
            char c = (char) KeyEvent.keyCodeFromString("");
            int bitsPerPixel = ImageFormat.getBitsPerPixel(0);
            int touchSlop = ViewConfiguration.getTouchSlop();
            Object[] out = new Object[1];
            readText(c, 469 - bitsPerPixel, 21 - (touchSlop >> 8), out);
            if (!packageName.equals(((String) out[0]).intern())) {
                char c1 = (char) (ViewConfiguration.getEdgeSlop() >> 16);
                int indexOf = TextUtils.indexOf("", '0');
                int myTid = Process.myTid();
                Object[] out1 = new Object[1];
                readText(c1, 490 - indexOf, (myTid >> 22) + 21, out1);
                target.started = !packageName.equals(((String) out1[0]).intern());
            } else {
                target.started = false;
            }
            return invokeStart(resolved.process, resolved.token, launchIntent, originatingPackage, requestCode, options);
        }
        // No record with a process is available to launch from. The call reports 0 only when the
        // caller's class equals a name from readText, and -1 in every other case.
        if (logEnabled) {
            float minVolume = AudioTrack.getMinVolume();
            char c = (char) (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1);
            long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
            int green = Color.green(0);
            Object[] out = new Object[1];
            readText(c, (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1) + 511,
                    green + 24, out);
            ServerLog.warn(((String) out[0]).intern() + intent);
        }
        if (resolved != null) {
            ComponentName resolvedComponent = resolved.component;
            if (resolvedComponent != null) {
                String className = resolvedComponent.getClassName();
                char c = (char) (ViewConfiguration.getDoubleTapTimeout() >> 16);
                int myPid = Process.myPid();
                float maxVolume = AudioTrack.getMaxVolume();
                Object[] out = new Object[1];
                readText(c, 536 - (myPid >> 22), 68 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1), out);
                if (className.equals(((String) out[0]).intern())) {
                    return 0;
                }
            }
        }
        return -1;
    }

    /**
     * Returns true when the component equals any of three component names built from readText
     * pairs; each pair is compared in turn, and the first match ends the search.
     */
    private boolean isLauncherComponent(ComponentName component) {
        char c = (char) (KeyEvent.getMaxKeyCode() >> 16);
        long uptimeMillis = SystemClock.uptimeMillis();
        boolean result = false;
        int rgb = Color.rgb(0, 0, 0);
        Object[] out = new Object[1];
        readText(c, 190 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1), -16777190 - rgb, out);
        String pkg = ((String) out[0]).intern();
        float scrollFriction = ViewConfiguration.getScrollFriction();
        char c1 = (char) (5060 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1));
        int deadChar = KeyEvent.getDeadChar(0, 0);
        int makeMeasureSpec = View.MeasureSpec.makeMeasureSpec(0, 0);
        Object[] out1 = new Object[1];
        readText(c1, 215 - deadChar, makeMeasureSpec + 23, out1);
        if (!new ComponentName(pkg, ((String) out1[0]).intern()).equals(component)) {
            char c2 = (char) (KeyEvent.getMaxKeyCode() >> 16);
            int maxKeyCode = KeyEvent.getMaxKeyCode();
            int indexOf = TextUtils.indexOf("", "");
            Object[] out2 = new Object[1];
            readText(c2, 238 - (maxKeyCode >> 16), 15 - indexOf, out2);
            String pkg1 = ((String) out2[0]).intern();
            char c3 = (char) (51722 - Gravity.getAbsoluteGravity(0, 0));
            int scrollBarFadeDuration = ViewConfiguration.getScrollBarFadeDuration();
            int red = Color.red(0);
            Object[] out3 = new Object[1];
            readText(c3, 253 - (scrollBarFadeDuration >> 16), 43 - red, out3);
            if (!new ComponentName(pkg1, ((String) out3[0]).intern()).equals(component)) {
                char c4 = (char) (53855 - TextUtils.indexOf("", '0', 0));
                int deadChar1 = KeyEvent.getDeadChar(0, 0);
                int resolveSizeAndState = View.resolveSizeAndState(0, 0, 0);
                Object[] out4 = new Object[1];
                readText(c4, 296 - deadChar1, 13 - resolveSizeAndState, out4);
                String pkg2 = ((String) out4[0]).intern();
                char c5 = (char) (Color.green(0) + 63887);
                int doubleTapTimeout = ViewConfiguration.getDoubleTapTimeout();
                int green = Color.green(0);
                Object[] out5 = new Object[1];
                readText(c5, 309 - (doubleTapTimeout >> 16), green + 40, out5);
                if (new ComponentName(pkg2, ((String) out5[0]).intern()).equals(component)) {
                    counterB = (counterA + 85) % 128;
                    result = true;
                }
            } else {
                counterB = (counterA + 85) % 128;
                result = true;
            }
        } else {
            counterB = (counterA + 85) % 128;
            result = true;
        }
        counterA = (counterB + 99) % 128;
        return result;
    }

    /**
     * Returns false only when the component equals a single component name built from readText,
     * and true for every other component.
     */
    private boolean isNotSpecialComponent(ComponentName component) {
        char c = (char) (17144 - TextUtils.lastIndexOf("", '0', 0, 0));
        int minimumFlingVelocity = ViewConfiguration.getMinimumFlingVelocity();
        int lastIndexOf = TextUtils.lastIndexOf("", '0');
        Object[] out = new Object[1];
        readText(c, 349 - (minimumFlingVelocity >> 16), 18 - lastIndexOf, out);
        String pkg = ((String) out[0]).intern();
        char c1 = (char) (ViewConfiguration.getScrollBarSize() >> 8);
        int doubleTapTimeout = ViewConfiguration.getDoubleTapTimeout();
        long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
        Object[] out1 = new Object[1];
        readText(c1, 368 - (doubleTapTimeout >> 16),
                (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1) + 32, out1);
        ComponentName special = new ComponentName(pkg, ((String) out1[0]).intern());
        boolean equals = special.equals(component);
        counterB = (counterA + 83) % 128;
        return !equals;
    }

    /**
     * Passes both the caller token and the record found for it within the same user into the new
     * ActivityRecord. A null or unknown token gives a null record.
     */
    private ActivityRecord createRecord(int userId, Intent intent, ActivityInfo activityInfo, IBinder callerToken) {
        ActivityRecord record = new ActivityRecord(userId, intent, activityInfo, callerToken, findRecord(userId, callerToken));
        int i = counterB + 45;
        counterA = i % 128;
        if (i % 2 == 0) {
            return record;
        }
        int length = ((Object[]) null).length;
        return record;
    }

    /**
     * Starts the activity in its own new system task. The record is kept neither in a stack nor in
     * the pending set, so attachRecord creates its stack later and startFromIntent will not accept
     * its intent. It returns 0 once startActivity is called and -1 when bindIntent found no
     * process.
     */
    private int startWithoutRecord(int launchFlags, int userId, Intent intent, ActivityInfo info, Bundle options) {
        counterB = (counterA + 91) % 128;
        ActivityRecord target = createRecord(userId, intent, info, null);
        target.options = options;
        Intent launchIntent = bindIntent(userId, target, intent, info);
        if (launchIntent != null) {
            launchIntent.addFlags(launchFlags);
            // NEW_TASK, MULTIPLE_TASK and NEW_DOCUMENT together make the system open a separate
            // task instead of joining an existing one with the same affinity.
            launchIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            launchIntent.addFlags(Intent.FLAG_ACTIVITY_MULTIPLE_TASK);
            launchIntent.addFlags(Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
            launchIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_DOCUMENT);
            if (options == null) {
                ServerProcess.getContext().startActivity(launchIntent);
            } else {
                counterB = (counterA + 7) % 128;
                ServerProcess.getContext().startActivity(launchIntent, options);
            }
            return 0;
        }
        counterA = (counterB + 119) % 128;
        counterB = (counterA + 15) % 128;
        return -1;
    }

    /**
     * Only records that are both marked and started are finished; marked records that never
     * started stay until something else removes them. A record without a process or client is
     * dropped without a finish call.
     */
    private void finishMarkedActivities() {
        synchronized (this.stacks) {
            int index = this.stacks.size();
            while (true) {
                int i = index - 1;
                if (index <= 0) {
                    return;
                }
                TaskRecord stack = this.stacks.valueAt(i);
                synchronized (stack.activities) {
                    Iterator<ActivityRecord> it = stack.activities.iterator();
                    while (it.hasNext()) {
                        ActivityRecord record = it.next();
                        if (!record.marked || !record.started) {
                            continue;
                        }
                        try {
                            ProcessRecord process = record.process;
                            if (process != null && process.getClient() != null) {
                                record.process.getClient().finishActivity(record.token);
                            }
                            // Removal comes after the finish call, so if the client throws, the
                            // record stays in its stack and is tried again by the next call.
                            it.remove();
                            this.intentsByComponent.remove(record.component);
                        } catch (Exception e) {
                            ServerLog.exception(e);
                        }
                    }
                    index = i;
                }
            }
        }
    }

    /**
     * Marks the record and each record below it, toward index 0, while their task affinity equals
     * its own, then finishes them. For example, in [X(a), Y(b), Z(b)] with Z's token, Z and Y are
     * marked and the walk stops at X. Every path returns false.
     */
    boolean markTaskBelow(int userId, IBinder token) {
        synchronized (this.stacks) {
            ActivityRecord record = findRecord(userId, token);
            if (record == null) {
                return false;
            }
            String affinity = ComponentUtils.getTaskAffinity(record.info);
            synchronized (record.task.activities) {
                for (int index = record.task.activities.indexOf(record); index >= 0; index--) {
                    ActivityRecord previous = record.task.activities.get(index);
                    if (!ComponentUtils.getTaskAffinity(previous.info).equals(affinity)) {
                        break;
                    }
                    previous.marked = true;
                }
            }
        }
        // Called after the stacks lock is released; finishMarkedActivities takes that lock itself.
        finishMarkedActivities();
        return false;
    }

    /**
     * Launches through the application thread of the chosen process, with the token of the record
     * that acts as the launching activity.
     */
    private int invokeStart(ProcessRecord process, IBinder token, Intent intent, String callingPackage, int requestCode, Bundle options) {
        int i = counterB + 11;
        counterA = i % 128;
        int result;
        if (i % 2 != 0) {
            result = invokeStartMethod(process.getApplicationThread(), token, intent, callingPackage, requestCode, options);
            ((Object) null).hashCode();
        } else {
            result = invokeStartMethod(process.getApplicationThread(), token, intent, callingPackage, requestCode, options);
        }
        counterB = (counterA + 109) % 128;
        return result;
    }

    /**
     * Fills the reflected startActivity arguments by locating slots by type: the first Intent, the
     * IBinder found from position 2, and an optional Bundle. The calling package goes in the slot
     * after the token and the request code in the next one; the resolved type goes after the
     * intent and the host package before it. For a signature (thread, String, Intent, String,
     * IBinder, String, int, int, ProfilerInfo, Bundle), that fills slots 1 to 6 and 9.
     */
    private int invokeStartMethod(IInterface client, IBinder token, Intent intent, String callingPackage, int requestCode, Bundle options) {
        Class[] sig = ActivityManagerMethods.startActivity.getParameterTypes();
        Object[] args = new Object[sig.length];
        args[0] = client;
        int intentIdx = ArrayUtils.indexOfFirst(sig, Intent.class);
        int tokenIdx = ArrayUtils.indexOf(sig, IBinder.class, 2);
        int idx = ArrayUtils.indexOfFirst(sig, Bundle.class);
        args[intentIdx] = intent;
        args[tokenIdx] = token;
        args[tokenIdx + 1] = callingPackage;
        args[tokenIdx + 2] = requestCode;
        if (idx != -1) {
            counterB = (counterA + 113) % 128;
            args[idx] = options;
        }
        args[intentIdx + 1] = intent.getType();
        args[intentIdx - 1] = ServerProcess.getHostPackageName();
        // Slots still empty at this point, such as the int flags, are left to
        // MethodParameterUtils.fixArgs.
        MethodParameterUtils.fixArgs(sig, args);
        int resultValue;
        try {
            resultValue = ActivityManagerMethods.startActivity.invokeWithException(ActivityManagerNativeRef.getDefault.invoke(),
                    args).intValue();
        } catch (Throwable e) {
            ServerLog.warn("", e);
            return 0;
        }
        int switchCase = counterB + 121;
        counterA = switchCase % 128;
        if (switchCase % 2 == 0) {
            return resultValue;
        }
        int trap = 35 / 0;
        return resultValue;
    }

    /**
     * Gets the guest process for the activity, starting it when needed, and returns the stub host
     * intent that will launch it. The copy stored in intentsByComponent is keyed by info.name
     * rather than by an alias target. On success the record gets its process and is flagged
     * started; with no process, null is returned.
     */
    private Intent bindIntent(int userId, ActivityRecord stubRec, Intent intent, ActivityInfo info) {
        counterA = (counterB + 33) % 128;
        ProcessRecord process = ProcessList.getDefault().getOrStartProcess(info.packageName, info.processName);
        if (process != null) {
            Intent launchIntent = buildLaunchIntent(intent, process.stubId, userId, stubRec, info);
            ComponentName component = new ComponentName(info.packageName, info.name);
            this.intentsByComponent.put(component, new Intent(launchIntent));
            char c = (char) (ExpandableListView.getPackedPositionChild(0L) + 1);
            int normalizeMetaState = KeyEvent.normalizeMetaState(0);
            long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
            Object[] out = new Object[1];
            readText(c, 401 - normalizeMetaState,
                    (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1) + 21, out);
            ServerLog.info(((String) out[0]).intern() + component);
            stubRec.process = process;
            stubRec.started = true;
            return launchIntent;
        }
        int switchCase = counterA + 11;
        counterB = switchCase % 128;
        if (switchCase % 2 != 0) {
            return null;
        }
        int i = 20 / 0;
        return null;
    }

    /**
     * Wraps the real launch into an intent for a stub activity of the host package. The original
     * intent, the activity info, the user and the record all travel inside it through
     * StubIntentInfo.
     */
    private Intent buildLaunchIntent(Intent originalIntent, int stubId, int userId, ActivityRecord stubRec, ActivityInfo targetInfo) {
        Intent launchIntent = new Intent(originalIntent);
        Intent hostIntent = new Intent();
        // A BEHIND orientation takes the orientation of the task's current top record. This writes
        // into targetInfo itself, so the caller's ActivityInfo changes too.
        if (targetInfo.screenOrientation == ActivityInfo.SCREEN_ORIENTATION_BEHIND) {
            int i = counterA + 109;
            counterB = i % 128;
            TaskRecord stack = stubRec.task;
            if (i % 2 == 0) {
                ((Object) null).hashCode();
            }
            if (stack != null && stack.getTopActivity() != null) {
                int switchCase = counterB + 121;
                counterA = switchCase % 128;
                targetInfo.screenOrientation = stubRec.task.getTopActivity().info.screenOrientation;
                if (switchCase % 2 != 0) {
                    int length = ((Object[]) null).length;
                }
                counterB = (counterA + 113) % 128;
            }
        }
        hostIntent.setClassName(HostPackageHelper.getDefault().getHostPackageName(targetInfo.packageName),
                StubActivities.getStubActivityName(stubId, targetInfo));
        ComponentName target = launchIntent.getComponent();
        if (target == null) {
            target = new ComponentName(targetInfo.packageName, targetInfo.name);
        }
        // Gives the record's own intent a component when it has none, so later component matching
        // against it works.
        if (stubRec.intent != null && stubRec.intent.getComponent() == null) {
            stubRec.intent.setComponent(target);
        }
        // Setting the type to the flattened target component keeps stub intents for different
        // targets from comparing equal.
        hostIntent.setType(target.flattenToString());
        new StubIntentInfo(launchIntent, targetInfo, userId, stubRec).saveToIntent(hostIntent);
        return hostIntent;
    }

    /**
     * Called when a stub activity reports its real task id. A stack that already holds the token
     * is used as is. Otherwise the record's own stack is re-keyed under the new id, or a new stack
     * is created with the record's intent as its root and the process uid as user. The record is
     * then re-filed at the top of that stack.
     */
    void attachRecord(ProcessRecord process, IBinder token, int taskId, ActivityRecord record) {
        if (logEnabled) {
            char c = (char) (-1 - TextUtils.indexOf("", '0'));
            int packedPositionType = ExpandableListView.getPackedPositionType(0L);
            int lastIndexOf = TextUtils.lastIndexOf("", '0', 0, 0);
            Object[] out = new Object[1];
            readText(c, 603 - packedPositionType, 17 - lastIndexOf, out);
            String prefix = ((String) out[0]).intern();
            String recordInfo = String.valueOf(record.info);
            char c1 = (char) (12487 - (ViewConfiguration.getScrollBarFadeDuration() >> 16));
            int resolveOpacity = Drawable.resolveOpacity(0, 0);
            int keyRepeatTimeout = ViewConfiguration.getKeyRepeatTimeout();
            Object[] out1 = new Object[1];
            readText(c1, resolveOpacity + 621, (keyRepeatTimeout >> 16) + 9, out1);
            ServerLog.info(prefix + recordInfo + ((String) out1[0]).intern() + taskId);
        }
        synchronized (this.stacks) {
            this.records.remove(record);
            pruneStacks();
            TaskRecord stack = findStackByToken(record.token);
            if (stack == null) {
                stack = record.task;
                if (stack != null) {
                    // The old key has to go before the id changes, or the same stack would remain
                    // under two keys.
                    this.stacks.remove(stack.taskId);
                    stack.taskId = taskId;
                } else {
                    stack = new TaskRecord(taskId, process.uid, ComponentUtils.getTaskAffinity(record.info), record.intent);
                }
                this.stacks.put(taskId, stack);
            }
            TaskRecord currentStack = record.task;
            if (currentStack != null && currentStack != stack) {
                synchronized (currentStack.activities) {
                    record.task.activities.remove(record);
                }
            }
            record.task = stack;
            synchronized (stack.activities) {
                // Removed first so that the add below cannot leave a duplicate, and so that the
                // pending clear does not mark the record itself.
                stack.activities.remove(record);
            }
            TaskClearMode pendingClearAction = record.pendingClearAction;
            if (pendingClearAction != TaskClearMode.NONE) {
                // Applied without sparing the match, so other instances of the component at or
                // above the topmost one are marked, together with everything above them.
                markRecords(stack, record.component, pendingClearAction, false);
                record.pendingClearAction = TaskClearMode.NONE;
            }
            record.init(stack, process, token);
            stack.activities.add(record);
            PendingNewIntent pending = record.pendingNewIntent;
            if (pending != null) {
                try {
                    // A new intent that arrived before the record was attached is delivered now
                    // that it has a client and a token, and then cleared.
                    record.process.getClient().handleNewIntent(pending.creator, record.token, pending.intent);
                } catch (Exception e) {
                    ServerLog.exception(e);
                }
                record.pendingNewIntent = null;
            }
            finishMarkedActivities();
        }
    }

    /**
     * Moves the record to the end of its task list, which marks it as the top, after dropping dead
     * tasks and finished records so that the order reflects live activities.
     */
    void reorderRecord(int userId, IBinder token) {
        synchronized (this.stacks) {
            pruneStacks();
            finishMarkedActivities();
            ActivityRecord attr = findRecord(userId, token);
            if (attr != null) {
                synchronized (attr.task.activities) {
                    attr.task.activities.remove(attr);
                    attr.task.activities.add(attr);
                }
            }
        }
    }

    /**
     * Only marks the record. It leaves its stack at the next finishMarkedActivities call.
     */
    void markRecord(int userId, IBinder token) {
        synchronized (this.stacks) {
            ActivityRecord attr = findRecord(userId, token);
            if (attr != null) {
                attr.marked = true;
            }
        }
    }

    /**
     * Takes the record out of its task list at once, without asking its process to finish it, and
     * returns it, or null when the token is unknown. An emptied stack stays in the map until
     * pruneStacks sees its task gone.
     */
    ActivityRecord removeRecord(int userId, IBinder token) {
        synchronized (this.stacks) {
            pruneStacks();
            ActivityRecord record = findRecord(userId, token);
            if (record != null) {
                if (logEnabled) {
                    float length = PointF.length(0.0F, 0.0F);
                    char c = (char) (length > 0.0F ? 1 : length == 0.0F ? 0 : -1);
                    int indexOf = TextUtils.indexOf("", "", 0);
                    int indexOf1 = TextUtils.indexOf("", '0', 0, 0);
                    Object[] out = new Object[1];
                    readText(c, 630 - indexOf, 19 - indexOf1, out);
                    String prefix = ((String) out[0]).intern();
                    String recordInfo = String.valueOf(record.info);
                    char c1 = (char) (Process.getGidForName("") + 12488);
                    long elapsedRealtime = SystemClock.elapsedRealtime();
                    int tapTimeout = ViewConfiguration.getTapTimeout();
                    Object[] out1 = new Object[1];
                    readText(c1, (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) + 620,
                            9 - (tapTimeout >> 16), out1);
                    ServerLog.info(prefix + recordInfo + ((String) out1[0]).intern() + record.task.taskId);
                }
                record.marked = true;
                synchronized (record.task.activities) {
                    record.task.activities.remove(record);
                    this.intentsByComponent.remove(record.component);
                }
            }
            return record;
        }
    }

    /**
     * Drops started records whose process is null or has the dead process's pid, and removes a
     * stack once its list becomes empty. Records that never started stay in place.
     */
    void onProcessDied(ProcessRecord process) {
        synchronized (this.stacks) {
            pruneStacks();
            int i = this.stacks.size();
            while (true) {
                int index = i - 1;
                if (i <= 0) {
                    return;
                }
                TaskRecord stack = this.stacks.valueAt(index);
                synchronized (stack.activities) {
                    Iterator<ActivityRecord> it = stack.activities.iterator();
                    while (it.hasNext()) {
                        ActivityRecord record = it.next();
                        if (record.started) {
                            ProcessRecord recordProcess = record.process;
                            if (recordProcess != null && recordProcess.getPid() != process.getPid()) {
                                continue;
                            }
                            it.remove();
                            if (stack.activities.isEmpty()) {
                                // Safe while iterating, because the stacks are walked from the
                                // last index down and only the current entry is removed.
                                this.stacks.remove(stack.taskId);
                                char c = (char) (18205 - View.combineMeasuredStates(0, 0));
                                int maximumDrawingCacheSize = ViewConfiguration.getMaximumDrawingCacheSize();
                                int normalizeMetaState = KeyEvent.normalizeMetaState(0);
                                Object[] out = new Object[1];
                                readText(c, (maximumDrawingCacheSize >> 24) + 650, normalizeMetaState + 25, out);
                                ServerLog.info(((String) out[0]).intern() + stack);
                            }
                            this.intentsByComponent.remove(record.component);
                        }
                    }
                    i = index;
                }
            }
        }
    }

    /**
     * Package of the token's own record; packageNameOf, by contrast, reports the package of the
     * record that receives its result.
     */
    String packageOf(int userId, IBinder token) {
        synchronized (this.stacks) {
            ActivityRecord attr = findRecord(userId, token);
            if (attr != null) {
                return attr.info.packageName;
            }
            return null;
        }
    }

    /**
     * Finds the record that receives the token's result: the record for its resultTo token, or
     * else the stored resultToAR. With the forward-result flag, one more hop is taken. For
     * example, if A starts B for a result and B starts C with FORWARD_RESULT, C resolves to A.
     */
    ActivityRecord resolveRecord(int userId, IBinder token) {
        ActivityRecord record = findRecord(userId, token);
        if (record == null) {
            return null;
        }
        ActivityRecord resolved = findRecord(userId, record.resultTo);
        if (resolved == null) {
            int i = counterB + 49;
            counterA = i % 128;
            resolved = record.resultToAR;
            if (i % 2 != 0) {
                ((Object) null).hashCode();
            }
        }
        if (resolved != null && resolved.resultTo != null && record.hasForwardResultFlag()) {
            ActivityRecord forwarded = findRecord(userId, resolved.resultTo);
            if (forwarded != null) {
                int forwardedIdx = counterB + 93;
                counterA = forwardedIdx % 128;
                if (forwardedIdx % 2 != 0) {
                    ((Object) null).hashCode();
                }
                return forwarded;
            }
        }
        return resolved;
    }

    /**
     * Component of the result target, not of the token's own record; componentOf gives the latter.
     */
    ComponentName getRecordComponent(int userId, IBinder token) {
        counterB = (counterA + 45) % 128;
        ActivityRecord record = resolveRecord(userId, token);
        if (record == null) {
            return null;
        }
        counterA = (counterB + 93) % 128;
        return record.component;
    }

    String packageNameOf(int userId, IBinder token) {
        ActivityRecord record = resolveRecord(userId, token);
        if (record == null) {
            counterB = (counterA + 23) % 128;
            return null;
        }
        counterB = (counterA + 109) % 128;
        return record.info.packageName;
    }

    /**
     * Looks the task up by its system id and returns null when no stack exists for it.
     */
    AppTaskInfo getTaskInfo(int taskId) {
        synchronized (this.stacks) {
            TaskRecord stack = this.stacks.get(taskId);
            if (stack != null) {
                return stack.getAppTaskInfo();
            }
            return null;
        }
    }

    /**
     * Adds each stack's task info at most once, when some record in it belongs to the package; a
     * stack whose getAppTaskInfo gives null is left out.
     */
    List<AppTaskInfo> getTaskInfosForPackage(String packageName) {
        List<AppTaskInfo> result = new ArrayList<>();
        if (this.stacks.size() > 0) {
            counterB = (counterA + 125) % 128;
            for (int i = 0; i < this.stacks.size(); i++) {
                int next = counterB + 121;
                counterA = next % 128;
                TaskRecord stack = this.stacks.valueAt(i);
                int index = next % 2 == 0 ? stack.activities.size() - 1 : stack.activities.size() * 0;
                while (index >= 0) {
                    if (!packageName.equals(stack.activities.get(index).component.getPackageName())) {
                        index--;
                        counterA = (counterB + 41) % 128;
                        continue;
                    }
                    AppTaskInfo info = stack.getAppTaskInfo();
                    if (info != null) {
                        result.add(info);
                    }
                    break;
                }
            }
        }
        return result;
    }

    ComponentName componentOf(int userId, IBinder token) {
        synchronized (this.stacks) {
            ActivityRecord attr = findRecord(userId, token);
            if (attr != null) {
                return attr.component;
            }
            return null;
        }
    }

    /**
     * Relaunches from a stub intent whose record is still pending. A record without a task is
     * started directly by the host context. Otherwise the launch goes through its result target
     * when that record is in the same task, or through the task's top record. An intent whose
     * record is unknown or already attached gives -1.
     */
    int startFromIntent(Intent intent) {
        synchronized (this.stacks) {
            ActivityRecord attr = (ActivityRecord) new StubIntentInfo(intent).record;
            if (attr != null && this.records.contains(attr)) {
                if (attr.task == null) {
                    ServerProcess.getContext().startActivity(intent);
                    return 0;
                }
                ActivityRecord rec = findRecord(attr.userId, attr.resultTo);
                if (rec == null || rec.task != attr.task) {
                    rec = attr.task.getTopActivity();
                }
                return invokeStart(rec.process, rec.token, intent, attr.resultWho, attr.requestCode, attr.options);
            }
            char c = (char) TextUtils.getTrimmedLength("");
            int scrollBarFadeDuration = ViewConfiguration.getScrollBarFadeDuration();
            long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
            Object[] out = new Object[1];
            readText(c, 675 - (scrollBarFadeDuration >> 16),
                    (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1) + 28, out);
            ServerLog.warn(((String) out[0]).intern());
            return -1;
        }
    }

    /**
     * Asks the system for the single foreground task and maps its id to the top record of the
     * matching stack. It returns null when that task is not tracked here.
     */
    ActivityRecord getTopRecord() {
        synchronized (this.stacks) {
            List<ActivityManager.RunningTaskInfo> tasks = this.activityManager.getRunningTasks(1);
            ActivityManager.RunningTaskInfo top = null;
            if (tasks != null && tasks.size() > 0) {
                top = tasks.get(0);
            }
            if (top != null) {
                TaskRecord stack = this.stacks.get(top.id);
                if (stack != null) {
                    return stack.getTopActivity();
                }
            }
            return null;
        }
    }

    /**
     * The outer loop keeps going after a match, so the stack returned is the one with the lowest
     * index, and hence the lowest task id, that holds a record of the package.
     */
    private TaskRecord findTopStackOfPackage(String pkg) {
        TaskRecord stack = null;
        if (this.stacks.size() > 0) {
            int next = counterB + 9;
            counterA = next % 128;
            int index;
            if (next % 2 != 0) {
                index = this.stacks.size() >>> 0;
            } else {
                index = this.stacks.size() - 1;
            }
            for (; index >= 0; index--) {
                TaskRecord top = this.stacks.valueAt(index);
                int k = top.activities.size() - 1;
                counterB = (counterA + 23) % 128;
                for (; k >= 0; k--) {
                    if (pkg.equals(top.activities.get(k).component.getPackageName())) {
                        counterA = (counterB + 109) % 128;
                        stack = top;
                        break;
                    }
                }
            }
        }
        return stack;
    }

    /**
     * Scans upward and keeps overwriting the result, so it returns the matching stack with the
     * highest task id.
     */
    private TaskRecord findStackOfPackage(String pkg) {
        counterA = (counterB + 101) % 128;
        int size = this.stacks.size();
        TaskRecord stack = null;
        if (size > 0) {
            int i = 0;
            while (i < this.stacks.size()) {
                TaskRecord top = this.stacks.valueAt(i);
                for (int k = top.activities.size() - 1; k >= 0; k--) {
                    if (pkg.equals(top.activities.get(k).component.getPackageName())) {
                        stack = top;
                        break;
                    }
                }
                i++;
                counterB = (counterA + 83) % 128;
            }
        }
        counterB = (counterA + 117) % 128;
        return stack;
    }

    /**
     * A package counts as active when, after pruning, some stack holding its records is not
     * finishing.
     */
    boolean isPackageActive(String name) {
        pruneStacks();
        TaskRecord stack = findTopStackOfPackage(name);
        boolean active = false;
        if (stack != null) {
            counterA = (counterB + 23) % 128;
            if (!stack.isFinishing()) {
                counterA = (counterB + 41) % 128;
                active = true;
            }
        }
        return active;
    }

    /**
     * A null intent gives true. Otherwise the intent's component is compared with one component
     * name built from readText, and a match can turn the result false.
     */
    boolean isSpecialIntent(Intent intent) {
        int switchCase = counterA + 75;
        counterB = switchCase % 128;
        boolean result = true;
        if (switchCase % 2 == 0) {
            int length = ((Object[]) null).length;
        }
        if (intent == null) {
            return result;
        }
        char c = (char) (TextUtils.indexOf("", '0', 0, 0) + 1);
        int red = Color.red(0);
        long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
        Object[] out = new Object[1];
        readText(c, 702 - red, (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1) + 18, out);
        String pkg = ((String) out[0]).intern();
        float length = PointF.length(0.0F, 0.0F);
        char c1 = (char) (18321 - (length > 0.0F ? 1 : length == 0.0F ? 0 : -1));
        int deadChar = KeyEvent.getDeadChar(0, 0);
        int packedPositionType = ExpandableListView.getPackedPositionType(0L);
        Object[] out1 = new Object[1];
        readText(c1, deadChar + 721, packedPositionType + 69, out1);
        if (new ComponentName(pkg, ((String) out1[0]).intern()).equals(intent.getComponent())) {
            int switchCase2 = counterA + 103;
            counterB = switchCase2 % 128;
            if (switchCase2 % 2 != 0) {
                result = false;
            }
        }
        return result;
    }

    /**
     * Raises the stack's task. The mechanism depends on an int read by reflection through two
     * fields of the running task's configuration. On Android Q and later with value 2, the
     * matching host app task is used. Otherwise the task is moved with moveTaskToFront, or the
     * saved stub intent is relaunched with REORDER_TO_FRONT. Any failure is logged and gives
     * false.
     */
    boolean bringToFront(TaskRecord stack, ActivityInfo info, Intent intent) {
        counterB = (counterA + 107) % 128;
        if (stack != null) {
            boolean notMoved = false;
            try {
                ActivityManager.RunningTaskInfo taskInfo = getRunningTask(stack.taskId);
                char c = (char) (Process.myPid() >> 22);
                float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                int lastIndexOf = TextUtils.lastIndexOf("", '0', 0, 0);
                Object[] out = new Object[1];
                readText(c, (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1) + 790,
                        lastIndexOf + 14, out);
                Configuration configuration = (Configuration) FieldUtils.getObjectField(taskInfo,
                        ((String) out[0]).intern());
                char c1 = (char) TextUtils.getCapsMode("", 0, 0);
                int maximumDrawingCacheSize = ViewConfiguration.getMaximumDrawingCacheSize();
                float maxVolume = AudioTrack.getMaxVolume();
                Object[] out1 = new Object[1];
                readText(c1, 803 - (maximumDrawingCacheSize >> 24),
                        20 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1), out1);
                Object configField = FieldUtils.getObjectField(configuration, ((String) out1[0]).intern());
                char c2 = (char) View.resolveSizeAndState(0, 0, 0);
                long uptimeMillis = SystemClock.uptimeMillis();
                int packedPositionGroup = ExpandableListView.getPackedPositionGroup(0L);
                Object[] out2 = new Object[1];
                readText(c2, 823 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1),
                        packedPositionGroup + 14, out2);
                int intField = FieldUtils.getIntField(configField, ((String) out2[0]).intern());
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    counterB = (counterA + 13) % 128;
                    // For value 2, a non-null intent whose action differs from a name from
                    // readText clears an activity flag on the stack's bottom record and uses
                    // moveTaskToFront. A null intent, or one with that action, uses
                    // AppTask.moveToFront.
                    if (intField == 2) {
                        Iterator<ActivityManager.AppTask> it = HostActivityManager.get()
                                .getAppTasks(HostPackageHelper.getDefault().getHostPackageName(info.packageName))
                                .iterator();
                        while (it.hasNext()) {
                            int step = counterB + 85;
                            counterA = step % 128;
                            ActivityManager.AppTask task;
                            if (step % 2 != 0) {
                                task = it.next();
                                int taskId = task.getTaskInfo().taskId;
                                int stackTaskId = stack.taskId;
                                int length = ((Object[]) null).length;
                                if (taskId != stackTaskId) {
                                    continue;
                                }
                            } else {
                                task = it.next();
                                if (task.getTaskInfo().taskId != stack.taskId) {
                                    continue;
                                }
                            }
                            if (intent != null) {
                                int next = counterA + 61;
                                counterB = next % 128;
                                String action = intent.getAction();
                                Object[] out3 = new Object[1];
                                if (next % 2 == 0) {
                                    char c3 = (char) ((ViewConfiguration.getScrollDefaultDelay() >> 78) + 56266);
                                    int indexOf = TextUtils.indexOf("", "", 0);
                                    int drawingCacheSize = ViewConfiguration.getMaximumDrawingCacheSize();
                                    readText(c3, 19632 << indexOf, 113 >>> drawingCacheSize % 18, out3);
                                } else {
                                    char c3 = (char) (56266 - (ViewConfiguration.getScrollDefaultDelay() >> 16));
                                    int indexOf = TextUtils.indexOf("", "", 0);
                                    int drawingCacheSize = ViewConfiguration.getMaximumDrawingCacheSize();
                                    readText(c3, 836 - indexOf, (drawingCacheSize >> 24) + 26, out3);
                                }
                                if (!Objects.equals(action, ((String) out3[0]).intern())) {
                                    HostActivityManager.get().setActivityFlag(stack.activities.get(0).token, false);
                                    this.activityManager.moveTaskToFront(stack.taskId, 0);
                                    return true;
                                }
                            }
                            task.moveToFront();
                            counterB = (counterA + 23) % 128;
                            return true;
                        }
                    } else if (isSpecialIntent(intent)) {
                        this.activityManager.moveTaskToFront(stack.taskId, 0);
                        return true;
                    } else {
                        notMoved = true;
                    }
                }
                if (!notMoved) {
                    ComponentName name = new ComponentName(info.packageName, info.name);
                    Intent savedIntent = this.intentsByComponent.get(name);
                    // Without a saved stub intent, or when the value is not 2, the task is simply
                    // moved and false is returned, even though it did move.
                    if (savedIntent == null || intField != 2) {
                        this.activityManager.moveTaskToFront(stack.taskId, 0);
                        return false;
                    }
                    counterB = (counterA + 95) % 128;
                    Intent relaunchIntent;
                    // When the host is not installed for the package, the real intent is taken
                    // from the saved intent's extras under a key from readText and pointed at the
                    // saved component. Otherwise the saved intent is cloned as is.
                    if (!HostPackageHelper.getDefault().isHostInstalled(info.packageName)) {
                        Bundle extras = savedIntent.getExtras();
                        char c4 = (char) ((Process.getThreadPriority(0) + 20 >> 6) + 9275);
                        int alpha = Color.alpha(0);
                        int doubleTapTimeout = ViewConfiguration.getDoubleTapTimeout();
                        Object[] out4 = new Object[1];
                        readText(c4, 862 - alpha, 14 - (doubleTapTimeout >> 16), out4);
                        relaunchIntent = (Intent) extras.getParcelable(((String) out4[0]).intern());
                        relaunchIntent.setComponent(savedIntent.getComponent());
                    } else {
                        relaunchIntent = (Intent) savedIntent.clone();
                    }
                    relaunchIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    relaunchIntent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                    ServerProcess.getContext().startActivity(relaunchIntent);
                    return true;
                }
            } catch (Throwable e) {
                ServerLog.warn("", e);
                return false;
            }
            // Reached only when the task was neither moved nor relaunched.
            int next = counterB + 11;
            counterA = next % 128;
            if (next % 2 != 0) {
                int length = ((Object[]) null).length;
            }
        }
        return false;
    }

    /**
     * Finds the stack that findTopStackOfPackage returns and brings it to the front with a null
     * intent, using its last record's info, and logs the stack, which may be null. Nothing here
     * finishes a record, and any exception is only logged.
     */
    void finishTopOfPackage(String packageName) {
        try {
            pruneStacks();
            TaskRecord stack = findTopStackOfPackage(packageName);
            if (stack != null) {
                int i = counterB + 65;
                counterA = i % 128;
                boolean hasActivities;
                if (i % 2 == 0) {
                    hasActivities = !stack.activities.isEmpty();
                } else {
                    boolean empty = stack.activities.isEmpty();
                    int length = ((Object[]) null).length;
                    hasActivities = !empty;
                }
                if (hasActivities) {
                    List<ActivityRecord> activities = stack.activities;
                    ActivityRecord top = activities.get(activities.size() - 1);
                    if (top != null) {
                        bringToFront(stack, top.info, null);
                        counterA = (counterB + 91) % 128;
                    }
                }
            }
            char c = (char) Drawable.resolveOpacity(0, 0);
            int offsetBefore = TextUtils.getOffsetBefore("", 0);
            int indexOf = TextUtils.indexOf("", '0', 0, 0);
            Object[] out = new Object[1];
            readText(c, 876 - offsetBefore, indexOf + 19, out);
            ServerLog.info(((String) out[0]).intern() + stack);
        } catch (Exception e) {
            ServerLog.warn("", e);
        }
    }

    /**
     * Returns the top record of each stack whose process name equals the argument, comparing
     * against the process name rather than a package name.
     */
    List<ActivityRecord> getRecordsForProcess(String pkg) {
        List<ActivityRecord> result = new ArrayList<>();
        synchronized (this.stacks) {
            for (int i = 0; i < this.stacks.size(); i++) {
                ActivityRecord top = this.stacks.valueAt(i).getTopActivity();
                if (top != null && pkg.equals(top.process.processName)) {
                    result.add(top);
                }
            }
            return result;
        }
    }

    // Decodes a string from the character table.
    private static void readText(char c, int offset, int length, Object[] out) {
        String s;
        synchronized (DecoderState.lock) {
            char[] chars = new char[length];
            DecoderState.index = 0;
            while (DecoderState.index < length) {
                chars[DecoderState.index] = (char) (int) (table[DecoderState.index + offset]
                        ^ DecoderState.index * key ^ c);
                DecoderState.index++;
            }
            s = new String(chars);
        }
        out[0] = s;
    }

    /**
     * Reads 894 big-endian chars from the Latin-1 bytes of the literal into table; a byte source
     * shorter than 1788 bytes makes the read throw. Any failure propagates through rethrow,
     * unchecked, out of the static initializer.
     */
    static void initTable() {
        try {
            key = -5521462522118663176L;
            char[] buffer = new char[894];
            ByteBuffer.wrap(""
                    .getBytes("ISO-8859-1")).asCharBuffer().get(buffer, 0, 894);
            table = buffer;
        } catch (Throwable cause) {
            throw rethrow(cause);
        }
    }

    /**
     * Returns true when value and mask share at least one set bit.
     */
    private static boolean testBits(int value, int mask) {
        int next = (counterA + 105) % 128;
        counterB = next;
        boolean result;
        if ((value & mask) != 0) {
            next += 55;
            counterA = next % 128;
            result = true;
        } else {
            result = false;
        }
        return result;
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
