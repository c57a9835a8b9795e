/*
 * Keeps the bookkeeping for one tracked process: its stub id, name, uid, user id, pid, client
 * binder, application thread, package names and state. A record goes through a start handshake.
 * beginStart stores the name, creates a one-count latch and records the uptime. notifyStarted
 * releases the latch, and waitForStart blocks on it for up to 15 seconds. attach then fills in the
 * identity fields and resolves the application thread from the client, and clearBinders drops both
 * binder references again. The package set is a synchronized set, and the check methods also lock
 * on it so that each check reads a single consistent state.
 */
package o;

import android.os.IInterface;
import android.os.SystemClock;

import java.util.Collections;
import java.util.concurrent.CountDownLatch;

public class ProcessRecord {
    int userId;
    /**
     * One-shot start gate. It is null until beginStart runs, and each beginStart call replaces it
     * with a fresh latch that has a count of one.
     */
    private CountDownLatch latch;
    public int uid;
    private static int sequence = 1;
    private static int lastSequence;
    /**
     * Uptime in milliseconds at the last beginStart call. It is the baseline that getStartElapsed
     * measures from.
     */
    private long startTime;
    private int pid;
    private IInterface applicationThread;

    private int[] values;
    boolean inRange;
    /**
     * A value of -1 marks a record with no stub id, which is what hasNoStubId tests for.
     */
    public final int stubId;
    volatile android.content.pm.ApplicationInfo appInfo;
    boolean isOtherUid;
    /**
     * Final and created here, so it is never null.
     */
    private final java.util.Set<java.lang.String> packages = Collections.synchronizedSet(new java.util.HashSet<>());
    public java.lang.String processName;
    private IProcessClient client;

    private int state;

    /**
     * Leaves latch and startTime unset. Until beginStart runs, waitForStart returns false at once
     * with a warning, and notifyStarted does nothing.
     */
    public ProcessRecord(int stubId) {
        this.stubId = stubId;
    }

    public ProcessRecord(int stubId, java.lang.String processName) {
        this.stubId = stubId;
        // A record built with a name gets its latch and start time right away. One built from the
        // id alone has neither until beginStart(String) is called.
        beginStart(processName);
    }

    /**
     * Replaces only the client. Unlike attach, it leaves applicationThread as it was.
     */
    public void setClient(IProcessClient client) {
        int i = lastSequence;
        sequence = (i + 13) % 128;
        this.client = client;
        int next = i + 99;
        sequence = next % 128;
        if (next % 2 == 0) {
            int unused = 3 / 0;
        }
    }

    /**
     * appInfo must not be null. It is stored first and its uid is read right after, so a null
     * stores null and then throws, leaving every other field unchanged.
     */
    public void attach(android.content.pm.ApplicationInfo appInfo, int uid, int pid, IProcessClient client) {
        boolean flag;
        this.appInfo = appInfo;
        if (appInfo.uid != uid) {
            int i = sequence + 101;
            lastSequence = i % 128;
            flag = i % 2 == 0;
        } else {
            lastSequence = (sequence + 109) % 128;
            flag = false;
        }
        this.isOtherUid = flag;
        // inRange holds only when UserHandles.getAppId(uid) lies in 90000..98999
        // inclusive. For example, 90000 and 98999 pass, but 89999 and 99000 do not.
        if ((UserHandles.getAppId(uid) < 90000 ? 1 : 0) != 0 || (UserHandles.getAppId(uid) > 98999 ? 1 : 0) != 0) {
            flag = false;
        } else {
            sequence = (lastSequence + 35) % 128;
            flag = true;
        }
        this.inRange = flag;
        this.uid = uid;
        this.userId = UserHandles.getUserId(uid);
        this.pid = pid;
        this.client = client;
        // A null client or a failed lookup is logged, not thrown. applicationThread then keeps its
        // earlier value, while client is still replaced.
        try {
            this.applicationThread = ApplicationThreadCompat.asInterface(client.getAppThread());
        } catch (java.lang.Exception e) {
            ServerLog.error(e);
        }
        int i = lastSequence + 79;
        sequence = i % 128;
        if (i % 2 == 0) {
            int unused = 83 / 0;
        }
    }

    /**
     * Resets the start timer and swaps in a new latch. A thread already blocked on the old latch
     * is not released by a later notifyStarted, because that call counts down only the new one.
     */
    public void beginStart(java.lang.String processName) {
        this.processName = processName;
        this.latch = new CountDownLatch(1);
        this.startTime = SystemClock.uptimeMillis();
        lastSequence = (sequence + 123) % 128;
    }

    /**
     * Releases threads blocked in waitForStart(). It does nothing when no latch was ever created.
     */
    public void notifyStarted() {
        int i = sequence + 119;
        lastSequence = i % 128;
        CountDownLatch latch = this.latch;
        if (i % 2 != 0) {
            int length = ((java.lang.Object[]) null).length;
        }
        if (latch != null) {
            latch.countDown();
        }
        sequence = (lastSequence + 73) % 128;
    }

    /**
     * Returns true only when notifyStarted counted the current latch down within 15 seconds. It
     * returns false on a timeout or when there is no latch, and an interrupt propagates to the
     * caller.
     */
    public boolean waitForStart() throws java.lang.InterruptedException {
        CountDownLatch latch = this.latch;
        if (latch != null) {
            int i = sequence + 45;
            lastSequence = i % 128;
            // If notifyStarted already ran, the count is zero and this returns true at once
            // without waiting.
            boolean await = latch.await(15, java.util.concurrent.TimeUnit.SECONDS);
            if (i % 2 != 0) {
                int length = ((java.lang.Object[]) null).length;
            }
            if (!await) {
                ServerLog.warn("wait process timeout record:" + this);
            }
            sequence = (lastSequence + 71) % 128;
            return await;
        }
        ServerLog.warn("countDownLatch is null" + this);
        lastSequence = (sequence + 115) % 128;
        return false;
    }

    /**
     * Reports true only when processName is null, meaning neither the named constructor nor
     * beginStart has run.
     */
    public boolean isUnnamed() {
        int i = (sequence + 55) % 128;
        lastSequence = i;
        if (this.processName == null) {
            sequence = (i + 25) % 128;
            return true;
        }
        return false;
    }

    public boolean hasNoStubId() {
        int i = lastSequence + 95;
        sequence = i % 128;
        if (i % 2 == 0) {
            ((ProcessRecord) null).baseHashCode();
        }
        boolean noStubId = this.stubId == -1;
        lastSequence = (sequence + 75) % 128;
        return noStubId;
    }

    public int getPid() {
        int i = sequence + 111;
        lastSequence = i % 128;
        int pid = this.pid;
        if (i % 2 != 0) {
            ((ProcessRecord) null).baseHashCode();
        }
        int next = sequence + 19;
        lastSequence = next % 128;
        if (next % 2 != 0) {
            int unused = 38 / 0;
        }
        return pid;
    }

    void setPid(int pid) {
        int i = sequence + 13;
        lastSequence = i % 128;
        this.pid = pid;
        if (i % 2 != 0) {
            ((ProcessRecord) null).baseHashCode();
        }
    }

    /**
     * Returns the live synchronized set, not a copy. A caller that iterates over it must hold the
     * set's own lock to avoid concurrent modification errors.
     */
    public java.util.Set<java.lang.String> getPackages() {
        int i = sequence = (lastSequence + 37) % 128;
        java.util.Set<java.lang.String> set = this.packages;
        int next = i + 3;
        lastSequence = next % 128;
        if (next % 2 != 0) {
            int length = ((java.lang.Object[]) null).length;
        }
        return set;
    }

    /**
     * Builds a snapshot through the synchronized set's toArray, so later additions do not show up
     * in the returned array.
     */
    public java.lang.String[] getPackageList() {
        int i = sequence + 49;
        lastSequence = i % 128;
        java.util.Set<java.lang.String> set = this.packages;
        if (i % 2 != 0) {
            ((ProcessRecord) null).baseHashCode();
        }
        if (set != null) {
            java.lang.String[] packageList = set.toArray(new java.lang.String[0]);
            lastSequence = (sequence + 21) % 128;
            return packageList;
        }
        return new java.lang.String[0];
    }

    int[] getValues() {
        int i = lastSequence = (sequence + 9) % 128;
        int[] values = this.values;
        int next = i + 13;
        sequence = next % 128;
        if (next % 2 == 0) {
            int length = ((java.lang.Object[]) null).length;
        }
        return values;
    }

    void setValues(int[] values) {
        int i = sequence + 125;
        int next = i % 128;
        lastSequence = next;
        this.values = values;
        if (i % 2 != 0) {
            int length = ((java.lang.Object[]) null).length;
        }
        next += 3;
        sequence = next % 128;
        if (next % 2 == 0) {
            ((ProcessRecord) null).baseHashCode();
        }
    }

    public IProcessClient getClient() {
        int i = sequence;
        lastSequence = (i + 59) % 128;
        IProcessClient client = this.client;
        int next = i + 103;
        lastSequence = next % 128;
        if (next % 2 != 0) {
            int unused = 40 / 0;
        }
        return client;
    }

    public IInterface getApplicationThread() {
        int i = lastSequence + 69;
        sequence = i % 128;
        IInterface thread = this.applicationThread;
        if (i % 2 == 0) {
            int unused = 60 / 0;
        }
        return thread;
    }

    /**
     * Without a client this returns false. Otherwise it reports whether the remote binder
     * still answers a ping.
     */
    public boolean isAlive() {
        int i = sequence + 81;
        int next = i % 128;
        lastSequence = next;
        IInterface client = this.client;
        if (i % 2 != 0) {
            int unused = 35 / 0;
        }
        if (client == null) {
            return false;
        }
        next += 105;
        sequence = next % 128;
        boolean even = next % 2 == 0;
        boolean alive = client.asBinder().pingBinder();
        if (even) {
            int unused = 80 / 0;
        }
        return alive;
    }

    /**
     * Afterwards isAlive returns false, and getApplicationThread returns null until setClient or a
     * successful attach stores new references.
     */
    public void clearBinders() {
        int i = sequence;
        int next = i + 5;
        lastSequence = next % 128;
        this.client = null;
        this.applicationThread = null;
        if (next % 2 != 0) {
            int length = ((java.lang.Object[]) null).length;
        }
        lastSequence = (i + 75) % 128;
    }

    /**
     * The set ignores duplicates, so adding a name twice leaves one entry.
     */
    public void addPackage(java.lang.String pkg) {
        synchronized (this.packages) {
            this.packages.add(pkg);
        }
    }

    /**
     * Holding the set's lock makes the check and the lookup read the same state.
     */
    public boolean hasPackage(java.lang.String packageName) {
        synchronized (this.packages) {
            return this.packages != null && this.packages.contains(packageName);
        }
    }

    public boolean hasNoPackages() {
        synchronized (this.packages) {
            return this.packages == null || this.packages.isEmpty();
        }
    }

    /**
     * Signals only a positive pid. A record that was never given a pid keeps the default of 0, so
     * it logs an error instead. Any Throwable from the kill call is logged and not rethrown.
     */
    public void kill() {
        int i = (sequence + 103) % 128;
        lastSequence = i;
        try {
            int pid = this.pid;
            // A pid of 0 or below is never passed to killProcess.
            if (pid > 0) {
                i += 125;
                sequence = i % 128;
                if (i % 2 == 0) {
                    android.os.Process.killProcess(pid);
                    ((ProcessRecord) null).baseHashCode();
                    return;
                }
                android.os.Process.killProcess(pid);
                return;
            }
            ServerLog.error("kill process failed, pid is " + this.pid);
        } catch (java.lang.Throwable t) {
            ServerLog.error("kill process failed, " + t.getMessage());
        }
    }

    /**
     * Each call builds a new info object, and pkgList is a fresh array copy, so callers may change
     * it without affecting this record.
     */
    public android.app.ActivityManager.RunningAppProcessInfo getRunningAppProcessInfo() {
        android.app.ActivityManager.RunningAppProcessInfo runningAppProcessInfo = new android.app.ActivityManager.RunningAppProcessInfo();
        runningAppProcessInfo.pid = this.pid;
        runningAppProcessInfo.uid = this.uid;
        runningAppProcessInfo.pkgList = getPackageList();
        runningAppProcessInfo.processName = this.processName;
        int i = sequence + 7;
        lastSequence = i % 128;
        if (i % 2 != 0) {
            ((ProcessRecord) null).baseHashCode();
        }
        return runningAppProcessInfo;
    }

    public void setState(int state) {
        int i = sequence + 69;
        lastSequence = i % 128;
        this.state = state;
        if (i % 2 != 0) {
            int unused = 13 / 0;
        }
    }

    /**
     * Milliseconds of uptime since the last beginStart. For example, with startTime 1000 and a
     * current uptime of 4500, it returns 3500. If beginStart never ran, startTime is 0 and the
     * result is the whole uptime.
     */
    public long getStartElapsed() {
        lastSequence = (sequence + 1) % 128;
        long uptimeMillis = SystemClock.uptimeMillis() - this.startTime;
        sequence = (lastSequence + 77) % 128;
        return uptimeMillis;
    }

    @Override
    public java.lang.String toString() {
        // Used in the waitForStart warnings. It prints the package set through its toString, which
        // reads the set's contents.
        java.lang.String text = "ProcessRecord{pid=" + this.pid + ", stubId=" + this.stubId + ", uid=" + this.uid + ", processName='" + this.processName + '\'' + ", pkgList=" + this.packages + ", state: " + this.state + '}';
        sequence = (lastSequence + 101) % 128;
        return text;
    }

    private int baseHashCode() {
        return super.hashCode();
    }
}
