/*
 * Tracks app processes hosted in numbered stub processes and starts them on demand.
 * bindProcessLocked picks a record: an already running one, a preheated one for the host referrer,
 * or a new one on a free stub id; each non-running record sits in mPendingStarts. startProcess
 * then calls the stub's content provider to launch the app, links to its binder's death, may block
 * on a runtime-permission request, and moves the record into mProcesses keyed by pid. The
 * mProcesses monitor guards both maps. After each successful start, a handler thread tops up
 * unnamed preheated stubs to the configured count, and process deaths are passed on to registered
 * listeners.
 */
package o;

import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.ConditionVariable;
import android.os.HandlerThread;
import android.os.IBinder;
import android.os.RemoteException;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.SparseArray;

import com.calvitia.sdk.jni.Native;
import com.calvitia.sdk.proxy.RequestPermissionsActivity;
import com.calvitia.sdk.server.virtualservice.pm.PackageSettingEx;

import java.security.InvalidParameterException;

public class ProcessList {

    /**
     * Running records keyed by pid. Every access in this class to this map or to mPendingStarts
     * happens while holding this object's monitor.
     */
    private final SparseArray<ProcessRecord> mProcesses = new SparseArray<>();

    /**
     * Guarded by its own monitor rather than mProcesses; notifyProcessDied copies it so listeners
     * run without the lock held.
     */
    private final java.util.List<ProcessDeathListener> mListeners;

    /**
     * Records keyed by stub id from allocation until the end of startProcess; unnamed entries are
     * preheated stubs waiting to be claimed. An id present here counts as taken for allocateStubId
     * and isStubIdFree.
     */
    private final SparseArray<ProcessRecord> mPendingStarts = new SparseArray<>();

    private final android.os.Handler mHandler;

    public ProcessList() {
        this.mListeners = new java.util.ArrayList<>();

        // Preheating runs on this dedicated thread, so preheatProcesses(String) never blocks its
        // caller and preheat passes run one after another.
        HandlerThread handlerThread = new HandlerThread("preheat-process-thread");
        handlerThread.start();

        this.mHandler = new android.os.Handler(handlerThread.getLooper());
    }

    void addListener(ProcessDeathListener listener) {
        synchronized (this.mListeners) {
            this.mListeners.add(listener);
        }
    }

    void removeListener(ProcessDeathListener listener) {
        synchronized (this.mListeners) {
            this.mListeners.remove(listener);
        }
    }

    /**
     * Reached from the binder death recipient set up in startProcess. An exception from one
     * listener is logged and the loop goes on to the next, so one failing listener cannot hide the
     * death from the others.
     */
    void notifyProcessDied(ProcessRecord record) {
        try {
            java.util.List<ProcessDeathListener> listeners;
            synchronized (this.mListeners) {
                listeners = new java.util.ArrayList<>(this.mListeners);
            }

            for (ProcessDeathListener listener : listeners) {
                try {
                    listener.onProcessDied(record);
                } catch (Exception e) {
                    ServerLog.error("notify process died, " + record + ", " + e.getMessage());
                }
            }

        } catch (Exception e) {
            ServerLog.error("notify process died, " + record, e);
        }
    }

    /**
     * The shared instance; building it starts the preheat thread.
     */
    private static final ProcessList sInstance = new ProcessList();

    public static ProcessList getDefault() {
        return sInstance;
    }

    /** The package's process on any free stub, started or waited for when it is not running; null when it cannot start. */
    public ProcessRecord getOrStartProcess(String packageName, String processName) {
        // Every failure, including a package that is not installed or is still installing, is
        // logged and turned into null.
        try {
            return bindProcessLocked(packageName, processName, -1, false);
        } catch (Exception e) {
            ServerLog.exception(e);
            return null;
        }
    }

    // 绑定进程：已存在则直接返回，同名进程正在启动时等待一次
    ProcessRecord bindProcessLocked(String packageName, String processName, int stubId, boolean forceNew) throws Exception {
        // 指定包名没包安装
        PackageSettingEx packageSetting = PackageManagerService.getDefault().getPackageSetting(packageName);
        if (packageSetting == null) {
            throw new PackageManager.NameNotFoundException("[" + packageName + "] not installed");
        }

        // The referrer chooses the content provider authority in callStub and decides whether
        // findRecord may hand out a preheated record.
        String referrer = PackageManagerService.getDefault().getReferrer(packageName);
        // 指定包正在安装中
        if (PackageManagerService.getDefault().isPackageInstallationInProgress(packageName)) {
            throw new IllegalStateException("[" + packageName + "] is installing");
        }

        // 返回 ProcessRecord 对象
        ProcessRecord record;

        // 未指定 stubId
        if (stubId == -1) {
            // waited allows one wait per call: if the same name is still pending after
            // waitForStart returns, the loop throws instead of waiting again.
            boolean waited = false;
            boolean startProcessWaiting = false;
            while (true) {
                ProcessRecord pending;
                synchronized (this.mProcesses) {
                    // Checked on each pass because a start that was pending may have finished and
                    // put its record into mProcesses.
                    record = getRecordByProcessName(processName);
                    if (record != null) {
                        return record;
                    }

                    pending = findPendingByProcessName(processName);
                    if (pending == null) {
                        // 没有正在启动的同名进程
                        ProcessRecord reusable = findRecordForCaller(referrer, processName);
                        if (reusable == null) {
                            // When all stub ids are taken this is a record built with -1 that is
                            // not in mPendingStarts; the check before startProcess stops it.
                            record = newRecord(processName);
                        } else {
                            record = reusable;
                        }
                        break;
                    }
                }
                // Example: the first pass finds "com.a:remote" pending and waits; if the second
                // pass still finds it pending, this reports and throws with the wait result and
                // elapsed time rather than looping.
                if (waited) {
                    long elapsedTime = pending.getStartElapsed();
                    ServerEvents.sendWarning("ProcessList", "process [" + processName + "] bind wait error waitRet: " + startProcessWaiting + " elapsedTime " + elapsedTime + " starting: " + pending, null);
                    throw new UnsupportedOperationException("process [" + processName + "] bind wait error waitRet: " + startProcessWaiting + " starting: " + pending + "  startTime: " + elapsedTime);
                }

                ServerLog.warn("ProcessList wait bindProcess: " + processName);
                // Waiting happens outside the lock so the starting thread can take mProcesses in
                // the finally of startProcess and signal this record.
                startProcessWaiting = pending.waitForStart();
                waited = true;
            }
            // 指定了 stubId
        } else {

            synchronized (this.mProcesses) {
                // forceNew forces a new record on the given stub id without looking for an existing
                // one.
                if (forceNew) {
                    // put in newRecord replaces any pending record already stored under this stub
                    // id.
                    record = newRecord(processName, stubId);
                } else {
                    record = getRecordByProcessName(processName);
                    if (record != null) {
                        // A running process of this name on another stub is an error; on the same
                        // stub it is returned unchanged.
                        if (record.stubId != stubId) {
                            throw new InvalidParameterException("process [" + processName + "]  already exists");
                        }
                        return record;
                    }
                    // Claims only the unnamed preheated record on this exact stub id, and only for
                    // the host referrer.
                    record = findRecord(referrer, processName, stubId);
                    if (record == null) {
                        // Example: stubId 3 with any pending record on 3, or a running record
                        // whose stub id is 3, makes this throw.
                        if (!isStubIdFree(stubId)) {
                            throw new InvalidParameterException("process [" + processName + "] bind fail stubId [" + stubId + "] is not free ");
                        }
                        record = newRecord(processName, stubId);
                    }
                }
            }
        }

        // Checked before startProcess, which would otherwise call the stub provider with this
        // record's stub id.
        if (record.hasNoStubId()) {
            throw new InvalidParameterException("process [" + processName + "] bind getId fail");
        } else {
            // 开启进程
            return startProcess(record, packageName, processName, packageSetting.appId);
        }
    }

    /**
     * First pending record with an equal name, in stub-id order. TextUtils.equals treats two nulls
     * as equal, so a null name matches an unnamed preheated record. Its only caller holds
     * mProcesses.
     */
    private ProcessRecord findPendingByProcessName(String processName) {
        int mark;
        for (int i = 0; i < this.mPendingStarts.size(); i++) {
            ProcessRecord record = this.mPendingStarts.valueAt(i);
            if (!TextUtils.equals(processName, record.processName)) {
                mark = 49;
            } else {
                mark = 95;
            }
            if (mark != 49) {
                return record;
            }
        }
        return null;
    }

    /*
     * 调用存根程序内部的通信回调 -> {@link ProcessList#callStub(int, String, String, Bundle)}
     * 可自定义方法名
     */

    private Bundle safeCallStub(int stubId, String referrer, String method, Bundle extras) {
        try {
            return callStub(stubId, referrer, method, extras);
        } catch (IllegalArgumentException e) {
            ServerLog.error(e.getMessage() + ", call " + method + "(" + extras + ")");
            return null;
        } catch (Throwable unused) {
            ServerLog.error(unused);
            return null;
        }
    }

    /*
     * 调用存根程序内部的通信回调
     * @param i stubId
     */
    private Bundle callStub(int stubId, String referrer, String method, Bundle extras) {
        // The authority joins the referrer, a fixed provider suffix and the text
        // NumberUtils.toString gives for the stub id, so each stub id maps to its own provider and
        // thus its own process.
        Uri stubUri = new Uri.Builder()
                .scheme("content")
                .authority(referrer + ".calvitia.stub.provider" + NumberUtils.toString(stubId))
                .build();
        // ContentResolver.call runs the method inside the provider's process, which Android starts
        // first if it is not running.
        return ServerProcess.getContext().getContentResolver().call(stubUri, method, null, extras);
    }

    /**
     * -1 tells findRecord to take any unnamed pending record rather than one on a given stub.
     */
    private ProcessRecord findRecordForCaller(String referrer, String processName) {
        return findRecord(referrer, processName, -1);
    }

    private ProcessRecord findRecord(String referrer, String processName, int stubId) {
        try {
            // Preheated records are reused only when the referrer equals
            // ServerProcess.getHostPackageName(), the only referrer preheatProcesses(String)
            // preheats for.
            if (!TextUtils.equals(ServerProcess.getHostPackageName(), referrer)) {
                return null;
            }
            // A given stub id claims only that stub's unnamed record; -1 takes the first unnamed
            // one found.
            ProcessRecord pendingByStubId = stubId != -1 ? getPendingByStubId(stubId) : findAvailableRecord();
            if (pendingByStubId != null) {
                // Called while the caller holds mProcesses, with the process name the record is
                // being bound for.
                pendingByStubId.beginStart(processName);
            }
            return pendingByStubId;

        } catch (Exception e) {
            ServerLog.error(e);
            return null;
        }
    }

    private ProcessRecord getPendingByStubId(int stubId) {
        ProcessRecord record = this.mPendingStarts.get(stubId);
        // A pending record being started does not count; only one for which isUnnamed() is
        // true may be reused.
        if (record == null || !record.isUnnamed()) {
            return null;
        }
        return record;
    }

    /**
     * Scans in ascending stub-id order, as SparseArray keeps its keys sorted; with unnamed pending
     * records on 2 and 5, the one on 2 is returned.
     */
    private ProcessRecord findAvailableRecord() {
        for (int i = 0; i < this.mPendingStarts.size(); i++) {
            ProcessRecord record = this.mPendingStarts.valueAt(i);
            if (record.isUnnamed()) {
                return record;
            }
        }
        return null;
    }

    /*
     * 启动程序相关
     * @param record 待启动的进程记录
     * @param packageName 指定包名
     * @param processName 进程名
     * @param uid 应用 uid
     */
    private ProcessRecord startProcess(ProcessRecord record, String packageName, String processName, int uid) throws Exception {
        // The finally runs on success and on failure, so the stub id always leaves mPendingStarts
        // and threads in waitForStart always wake. Only a start that returns normally lands in
        // mProcesses and triggers preheating.
        try {
            String referrer = PackageManagerService.getDefault().getReferrer(packageName);
            // 应用信息
            PackageInfo packageInfo = PackageManagerService.getDefault().getPackageInfo(packageName, 0);
            if (packageInfo == null) {
                throw new NullPointerException("[" + packageName + "] not Installed");
            }

            // The stub side reads these keys to set up the app: identity, stub id, uid, referrer
            // and the package's PackageInfo.
            Bundle remoteMesg = new Bundle();
            remoteMesg.putString("package_name", packageName);     // 包名
            remoteMesg.putString("process_name", processName); // 进程名
            remoteMesg.putInt("stub_id", record.stubId);
            remoteMesg.putInt("uid", uid);
            remoteMesg.putString("referrer", referrer);

            remoteMesg.putParcelable("package_info", packageInfo);
            remoteMesg.putLong("version_code", packageInfo.versionCode);
            remoteMesg.putString("version_name", packageInfo.versionName);

            // Used only to log how long the stub call took.
            long startTime = SystemClock.uptimeMillis();
            // The numbers passed to setState(int) follow the order of the start steps, 1 at
            // creation to 7 at removal from pending.
            record.setState(2);
            ServerLog.info("ProcessList bindProcessLocked [" + processName + "] stubId = " + record.stubId + ", referrer = " + referrer);

            //------------------------------------------------------------------------------------------
            Bundle result = safeCallStub(record.stubId, referrer, "_stub_init_process_", remoteMesg);

            record.setState(3);
            ServerLog.info("ProcessList bindProcessLocked [" + processName + "] stubId = " + record.stubId + ", referrer = " + referrer + ", " + (SystemClock.uptimeMillis() - startTime) + "ms, " + LogFormatter.format(result));
            //------------------------------------------------------------------------------------------

            if (result == null) {
                throw new UnsupportedOperationException("process [" + processName + "] bind failed");
            }

            // getInt yields 0 when the stub gave no pid, and killProcess then logs and skips the
            // kill.
            int pid = result.getInt("pid");
            IBinder binder = result.getBinder("client");
            IProcessClient span = IProcessClient.Stub.asInterface(binder);

            // asInterface returns null for a null binder; the process the stub may have started is
            // killed so it does not linger unattached.
            if (span == null) {
                killProcess(pid);
                throw new UnsupportedOperationException("process [" + processName + "] bind failed");
            }
            //死掉后回调
            try {
                // The recipient unlinks itself before notifying, so each death is reported once;
                // if linkToDeath throws because the binder is already dead, that is only logged
                // and the start goes on.
                binder.linkToDeath(new IBinder.DeathRecipient() {
                    @Override
                    public void binderDied() {
                        binder.unlinkToDeath(this, 0);
                        notifyProcessDied(record);
                    }
                }, 0);
            } catch (RemoteException e) {
                ServerLog.exception(e);
            }

            // attach is given the pid before addRecord, which keys mProcesses by record.getPid().
            record.attach(packageInfo.applicationInfo, uid, pid, span);
            record.addPackage(packageName);
            record.setState(4);
            // May block this thread until the user answers; meanwhile the record is still only
            // pending, so binds for the same name wait on it.
            requestPermissions(record);
            record.setState(5);
            addRecord(record);
            record.setState(6);
            ServerLog.info("start process " + record);
        } finally {
            synchronized (this.mProcesses) {
                // Frees the stub id whatever happened; on success the record is already in
                // mProcesses under its pid, so later binds find it there.
                this.mPendingStarts.remove(record.stubId);
            }
            record.setState(7);
            ServerLog.info("ProcessList remove PendingStarts [" + processName + "] stubId = " + record.stubId);
            // Signalled after the removal, so a waiter's next pass no longer sees this record
            // pending.
            record.notifyStarted();
        }

        // Posts a refill of preheated stubs, which this start may just have used; the call returns
        // at once.
        preheatProcesses(PackageManagerService.getDefault().getReferrer(packageName));

        return record;
    }

    /**
     * Counts unnamed pending records, the preheated stubs nothing has claimed yet.
     */
    private int countPreheated() {
        synchronized (this.mProcesses) {
            int count = 0;
            for (int i = 0; i < this.mPendingStarts.size(); i++) {
                if (this.mPendingStarts.valueAt(i).isUnnamed()) {
                    count++;
                }
            }
            return count;
        }
    }

    // 预热进程
    public void preheatProcesses(String referrer) {
        try {
            // An empty referrer means the value of ServerProcess.getHostPackageName(); any other
            // referrer is ignored.
            if (TextUtils.isEmpty(referrer)) {
                referrer = ServerProcess.getHostPackageName();
            }
            if (!ServerProcess.getHostPackageName().equals(referrer)) {
                return;
            }
            final String target = referrer;
            // Posting returns at once; the single handler thread runs the passes one after
            // another, so two passes never count and fork at the same time.
            this.mHandler.post(() -> doPreheat(target));
        } catch (Exception e) {
            ServerLog.warn("ProcessList preheat process failed", e);
        }
    }

    private void doPreheat(String referrer) {
        try {
            // A negative configured count clamps to 0, which turns preheating off.
            int max = Math.max(0, ConfigurationManagerService.getDefault().getConfiguration().getPreheatProcessCount());
            if (max != 0) {
                int preheated = countPreheated();
                if (preheated >= max) {
                    ServerLog.warn("ProcessList preheat process " + preheated + " >= " + max);
                    return;
                }
                // Example: configured count 3 with 1 unnamed pending record gives forkCount 2, so
                // two stubs are started on the two lowest free ids.
                int forkCount = max - preheated;
                ServerLog.info("ProcessList preheat process forkCount = " + forkCount + ", " + "preheatProcessCount = " + preheated + ", maxPreheatCount = " + max);
                if (forkCount > 0) {
                    for (int i = 0; i < forkCount; i++) {
                        IBinder binder = null;
                        // A null name makes an unnamed record that is in mPendingStarts before the
                        // stub call, so countPreheated counts it and allocateStubId skips its id.
                        ProcessRecord record = newRecord(null);
                        if (record.hasNoStubId()) {
                            ServerLog.warn("ProcessList preheat process id unknown");
                        } else {
                            ServerLog.info("ProcessList _stub_preheat_process_ [" + referrer + "] stubId = " + record.stubId + ", referrer = " + referrer);
                            try {
                                // callStub rather than safeCallStub, so a failure reaches the
                                // catch below and frees the stub id.
                                Bundle result = callStub(record.stubId, referrer, "_stub_preheat_process_", null);
                                // A null result or one with no binder leaves the record pending
                                // without a client.
                                if (result != null) {
                                    binder = result.getBinder("client");
                                }
                                if (binder != null) {
                                    // When a preheated process dies its pending record is dropped,
                                    // so the stub id becomes free again.
                                    binder.linkToDeath(() -> removePending(record), 0);
                                    record.setClient(IProcessClient.Stub.asInterface(binder));
                                }
                                ServerLog.info("ProcessList preheat process, result = " + LogFormatter.format(result));
                            } catch (Exception e) {
                                ServerLog.exception(e);
                                synchronized (this.mProcesses) {
                                    this.mPendingStarts.remove(record.stubId);
                                }
                            }
                        }
                    }
                    return;
                }
                return;
            }
        } catch (Exception e) {
            ServerLog.warn("ProcessList preheat process failed", e);
        }
    }

    private void removePending(ProcessRecord record) {
        synchronized (this.mProcesses) {
            this.mPendingStarts.remove(record.stubId);
        }
    }

    ProcessRecord getRecord(int pid) {
        ProcessRecord record;
        synchronized (this.mProcesses) {
            record = this.mProcesses.get(pid);
        }
        return record;
    }

    /**
     * Only running records are searched, in pid order; pending starts are not.
     */
    ProcessRecord getRecordByProcessName(String processName) {
        synchronized (this.mProcesses) {
            for (int i = 0; i < this.mProcesses.size(); i++) {
                ProcessRecord record = this.mProcesses.valueAt(i);
                if (record.processName.equals(processName)) {
                    return record;
                }
            }
            return null;
        }
    }

    /**
     * A running process may host several packages, so one package can match several records; the
     * result is a new list.
     */
    java.util.List<ProcessRecord> getRecordsByPackage(String packageName) {
        java.util.List<ProcessRecord> records = new java.util.ArrayList<>();
        synchronized (this.mProcesses) {
            for (int i = 0; i < this.mProcesses.size(); i++) {
                ProcessRecord record = this.mProcesses.valueAt(i);
                if (record.getPackages().contains(packageName)) {
                    records.add(record);
                }
            }
        }
        return records;
    }

    /**
     * A snapshot taken under the lock; on an exception the failure is logged and the clients
     * gathered so far are returned.
     */
    java.util.List<IProcessClient> getClients() {
        java.util.ArrayList clients = new java.util.ArrayList();
        try {
            synchronized (this.mProcesses) {
                for (int i = 0; i < this.mProcesses.size(); i++) {
                    ProcessRecord record = this.mProcesses.valueAt(i);
                    if (record.getClient() != null) {
                        clients.add(record.getClient());
                    }
                }
            }
        } catch (Exception e) {
            ServerLog.error(e);
        }
        return clients;
    }

    /**
     * A copy in pid order, so callers can act on records without holding mProcesses.
     */
    java.util.List<ProcessRecord> getAllRecords() {
        java.util.ArrayList records = new java.util.ArrayList();
        synchronized (this.mProcesses) {
            for (int i = 0; i < this.mProcesses.size(); i++) {
                records.add(this.mProcesses.valueAt(i));
            }
        }
        return records;
    }

    /**
     * The LinkedHashSet keeps pid order and drops duplicates: two processes of one package give
     * one entry. A record that fails is logged and skipped.
     */
    java.util.List<String> getPackageNames() {
        java.util.LinkedHashSet names = new java.util.LinkedHashSet();
        synchronized (this.mProcesses) {
            for (int i = 0; i < this.mProcesses.size(); i++) {
                try {
                    names.add(this.mProcesses.valueAt(i).appInfo.packageName);
                } catch (Exception e) {
                    ServerLog.warn("get package names [" + i + "] failed , " + e.getMessage());
                }
            }
        }
        return new java.util.ArrayList(names);
    }

    /**
     * Same as getPackageNames, keyed on process names: duplicates dropped, pid order kept, failing
     * records skipped.
     */
    java.util.List<String> getProcessNames() {
        java.util.LinkedHashSet names = new java.util.LinkedHashSet();
        synchronized (this.mProcesses) {
            for (int i = 0; i < this.mProcesses.size(); i++) {
                try {
                    names.add(this.mProcesses.valueAt(i).processName);
                } catch (Exception e) {
                    ServerLog.warn("get process names [" + i + "] failed , " + e.getMessage());
                }
            }
        }
        return new java.util.ArrayList(names);
    }

    /**
     * The record is stored and its pid–uid pair passed to Native under the same lock; removeRecord
     * undoes both, passing -1.
     */
    void addRecord(ProcessRecord record) {
        synchronized (this.mProcesses) {
            // SparseArray
            this.mProcesses.put(record.getPid(), record);
            Native.setPidSelfUid(record.getPid(), record.uid);
        }
    }

    void removeRecord(int pid) {
        synchronized (this.mProcesses) {
            Native.setPidSelfUid(pid, -1);
            this.mProcesses.remove(pid);
        }
    }

    /**
     * stubId -1 means allocate the lowest free id. When none is free, the returned record has stub
     * id -1 and is not put into mPendingStarts.
     */
    private ProcessRecord newRecord(String processName, int stubId) {
        synchronized (this.mProcesses) {
            int allocateStubId = stubId != -1 ? stubId : allocateStubId();
            if (allocateStubId != -1) {
                ProcessRecord record = TextUtils.isEmpty(processName) ? new ProcessRecord(allocateStubId) : new ProcessRecord(allocateStubId, processName);

                // State 1 marks a freshly allocated record, before any call to its stub.
                record.setState(1);
                ServerLog.info("ProcessList newProcessRecordLocked [" + processName + "] stubId = " + allocateStubId);

                // Allocation and insertion share one lock hold, so two threads cannot be given the
                // same stub id.
                this.mPendingStarts.put(allocateStubId, record);
                return record;
            }
        }
        return new ProcessRecord(-1);
    }

    private ProcessRecord newRecord(String processName) {
        return newRecord(processName, -1);
    }

    /*
     * @return stubId，没有空闲时为 -1
     */

    int allocateStubId() {
        synchronized (this.mProcesses) {
            java.util.List liveStubIds = new java.util.ArrayList();
            for (int i = 0; i < this.mProcesses.size(); i++) {
                liveStubIds.add(this.mProcesses.valueAt(i).stubId);
            }
            for (int id = 1; id < 100; id++) {
                if (!liveStubIds.contains(id)) {
                    if (this.mPendingStarts.get(id) == null) {
                        return id;
                    }
                }
            }
            return -1;
        }
    }

    /**
     * Accepts any int; the 1 to 99 range applies only to allocateStubId.
     */
    boolean isStubIdFree(int stubId) {
        synchronized (this.mProcesses) {
            if (this.mPendingStarts.get(stubId) != null) {
                return false;
            }
            for (int i = 0; i < this.mProcesses.size(); i++) {
                if (stubId == this.mProcesses.valueAt(i).stubId) {
                    return false;
                }
            }
            return true;
        }
    }

    // 是否存在指定进程
    public boolean hasProcess(String name, boolean matchProcessName) {
        synchronized (this.mProcesses) {
            for (int i = 0; i < this.mProcesses.size(); i++) {
                ProcessRecord record = this.mProcesses.valueAt(i);
                // The package check runs for every record whatever matchProcessName is;
                // matchProcessName only adds an exact process-name match.
                if (matchProcessName && record.processName.equals(name)) {
                    return true;
                } else if (record.getPackages().contains(name)) {
                    return true;
                }
            }
            return false;
        }
    }

    /*
     * <p>  申请权限
     * <p>  权限相关
     */

    private void requestPermissions(ProcessRecord record) {
        String[] permissions = ProxyActions.getDangerousPermissions(record.appInfo.packageName);
        // Returns without waiting unless the list is non-empty and both PermissionGrants checks
        // pass.
        if (permissions != null && permissions.length > 0 && !PermissionGrants.hostHoldsAll(permissions)) {
            if (!PermissionGrants.hostDeclaresAny(permissions)) {
                return;
            }
            // ActivityManagerService is told a request is under way, and the finally resets that
            // even if starting the request throws.
            ConditionVariable conditionVariable = new ConditionVariable();
            ActivityManagerService.getDefault().onPermissionRequest(true);
            try {
                requestPermissionsAndWait(permissions, conditionVariable);
                // No timeout: this returns only once PermissionCallback.onResult opens the
                // condition, or at once on older platforms.
                conditionVariable.block();
            } finally {
                ActivityManagerService.getDefault().onPermissionRequest(false);
            }
        }
    }

    private void requestPermissionsAndWait(String[] permissions, ConditionVariable conditionVariable) {
        // Before API 23 permissions are granted at install, so there is nothing to ask and the
        // condition is opened at once.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            RequestPermissionsActivity.start(ServerProcess.getContext(), permissions, new PermissionCallback(this, conditionVariable));
        } else {
            conditionVariable.open();
        }
    }

    private void releaseAll() {
        // Works on a copy, so kill() runs outside the mProcesses lock.
        java.util.Iterator<ProcessRecord> it = getAllRecords().iterator();
        while (it.hasNext()) {
            it.next().kill();
        }
    }

    // 结束进程
    public void killProcess(int pid) {
        try {
            if (pid > 0) {
                android.os.Process.killProcess(pid);
            } else {
                ServerLog.error("kill process failed, pid is " + pid);
            }
        } catch (Throwable e) {
            ServerLog.error("kill process failed, " + e.getMessage());
        }
    }
}
