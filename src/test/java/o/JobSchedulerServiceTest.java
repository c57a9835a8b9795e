/*
 * Drives the virtual job scheduler through its generated binder proxy, with the Robolectric host
 * JobScheduler standing in for the system one. Scheduling is expected to hand the host a proxy job
 * that targets ProxyJobService and carries the app's id, uid and component as extras. Queries and
 * cancels are filtered by uid and return jobs in the app's form. runProxyJob then plays the
 * system's part: it binds the app's job service, starts the proxy job with a recording host
 * callback, and polls the main looper until the app job runs. The last two tests check what
 * reaches the host callback when the app finishes its job or its process disconnects.
 */
package o;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.job.IJobCallback;
import android.app.job.IJobService;
import android.app.job.JobInfo;
import android.app.job.JobScheduler;
import android.app.job.JobWorkItem;
import android.content.ComponentName;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Looper;

import com.calvitia.sdk.server.virtualservice.job.CustomJobService;
import com.calvitia.sdk.server.virtualservice.job.ProxyJobService;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

/** The virtual job scheduler, called through its binder as a virtual app's process calls it. */
@RunWith(RobolectricTestRunner.class)
public class JobSchedulerServiceTest {
    private static final int UID = 10123;
    private static final ComponentName APP_JOB = new ComponentName("com.example.app", "com.example.app.SyncJob");

    private Application host;
    private JobScheduler hostScheduler;
    private IJobScheduler scheduler;

    @Before
    public void setUp() {
        host = RuntimeEnvironment.getApplication();
        ServerProcess.attach(host);
        hostScheduler = host.getSystemService(JobScheduler.class);
        // The host scheduler keeps jobs between tests, so it is emptied first to let the pending
        // counts start from zero.
        hostScheduler.cancelAll();
        // Going through Stub.Proxy makes each argument and result cross a Parcel, as it would for
        // a call from an app process.
        scheduler = new IJobScheduler.Stub.Proxy(JobSchedulerService.getDefault());
    }

    private static JobInfo appJob(int id) {
        // JobInfo.Builder refuses to build a job with no constraints, and the one-minute latency
        // also keeps the job pending.
        return new JobInfo.Builder(id, APP_JOB).setMinimumLatency(60_000).build();
    }

    @Test
    public void scheduleHandsTheHostAProxyJob() throws Exception {
        assertEquals(JobScheduler.RESULT_SUCCESS, scheduler.schedule(UID, appJob(5)));

        List<JobInfo> hostJobs = hostScheduler.getAllPendingJobs();
        assertEquals(1, hostJobs.size());
        JobInfo proxy = hostJobs.get(0);
        // The host id comes from hostJobId for this uid and app id, and the service is the host's
        // ProxyJobService rather than the app's.
        assertEquals(JobProxyInfo.hostJobId(UID, 5), proxy.getId());
        assertEquals(new ComponentName(host, ProxyJobService.class), proxy.getService());
        assertEquals(5, proxy.getExtras().getInt("__job_id__"));
        assertEquals(UID, proxy.getExtras().getInt("__job_uid__"));
        assertEquals(APP_JOB.getClassName(), proxy.getExtras().getString("__job_component_class__"));
    }

    @Test
    public void pendingJobsShowTheAppItsOwnJobsOnly() throws Exception {
        scheduler.schedule(UID, appJob(5));
        scheduler.schedule(UID + 1, appJob(6));

        // Only the job scheduled under UID comes back, and in its app form: app id 5, the app's
        // component, and no uid extra.
        List<?> mine = scheduler.getAllPendingJobs(UID).getList();
        assertEquals(1, mine.size());
        assertEquals(5, ((JobInfo) mine.get(0)).getId());
        assertEquals(APP_JOB, ((JobInfo) mine.get(0)).getService());
        assertFalse(((JobInfo) mine.get(0)).getExtras().containsKey("__job_uid__"));
        assertEquals(APP_JOB, scheduler.getPendingJob(UID, 5).getService());
    }

    @Test
    public void cancelRemovesOneJobAndAnUnknownIdChangesNothing() throws Exception {
        scheduler.schedule(UID, appJob(5));
        scheduler.schedule(UID, appJob(7));

        // An id that was never scheduled leaves both jobs in place.
        scheduler.cancel(UID, 99);
        assertEquals(2, hostScheduler.getAllPendingJobs().size());
        scheduler.cancel(UID, 5);
        assertNull(scheduler.getPendingJob(UID, 5));
        assertEquals(7, scheduler.getPendingJob(UID, 7).getId());
    }

    @Test
    public void cancelAllLeavesOtherAppsJobs() throws Exception {
        scheduler.schedule(UID, appJob(5));
        scheduler.schedule(UID, appJob(7));
        scheduler.schedule(UID + 1, appJob(5));

        // Only UID's two jobs go; the job with the same id 5 under UID + 1 stays.
        scheduler.cancelAll(UID);
        assertEquals(0, scheduler.getAllPendingJobs(UID).getList().size());
        assertEquals(1, scheduler.getAllPendingJobs(UID + 1).getList().size());
    }

    /**
     * The app's own job service: it finishes each job at once. It is a CustomJobService, since
     * Robolectric's shadow of JobService keeps jobFinished from reaching the callback.
     */
    public static class AppJobService extends CustomJobService {
        /**
         * Shared by both job service classes and cleared at the start of each runProxyJob, so each
         * test reads only its own starts.
         */
        static final List<android.app.job.JobParameters> started = new ArrayList<>();

        @Override
        public boolean onStartJob(android.app.job.JobParameters params) {
            started.add(params);
            // The job is finished inside onStartJob with no reschedule, so the host should see a
            // finished call with false.
            jobFinished(params, false);
            return true;
        }

        @Override
        public boolean onStopJob(android.app.job.JobParameters params) {
            return false;
        }
    }

    /** The host's side of a running job. */
    static class HostCallback extends IJobCallback.Stub {
        /**
         * Each callback records one string, and the tests look for the finished entry they expect
         * among them.
         */
        final List<String> calls = new ArrayList<>();

        @Override public void acknowledgeStartMessage(int jobId, boolean ongoing) { calls.add("start " + jobId); }
        @Override public void acknowledgeStopMessage(int jobId, boolean reschedule) { calls.add("stop " + jobId); }
        @Override public void jobFinished(int jobId, boolean reschedule) { calls.add("finished " + jobId + " " + reschedule); }
        @Override public JobWorkItem dequeueWork(int jobId) { return null; }
        @Override public boolean completeWork(int jobId, int workId) { return true; }
        @Override public void acknowledgeGetTransferredDownloadBytesMessage(int a, int b, long c) { }
        @Override public void acknowledgeGetTransferredUploadBytesMessage(int a, int b, long c) { }
        @Override public void updateEstimatedNetworkBytes(int a, JobWorkItem b, long c, long d) { }
        @Override public void updateTransferredNetworkBytes(int a, JobWorkItem b, long c, long d) { }
        @Override public void setNotification(int a, int b, android.app.Notification c, int d) { }
    }

    /** An app job service that keeps its job running. */
    public static class LongJobService extends AppJobService {
        @Override
        public boolean onStartJob(android.app.job.JobParameters params) {
            // No jobFinished call, so the job stays running until the connection drops.
            started.add(params);
            return true;
        }
    }

    /** The host runs the proxy job of app job 5, with the app's job service bound, until the app job starts; returns the host's id. */
    private int runProxyJob(CustomJobService app, HostCallback hostCallback) throws Exception {
        AppJobService.started.clear();
        scheduler.schedule(UID, appJob(5));
        JobInfo proxy = hostScheduler.getAllPendingJobs().get(0);
        // With this off, unbindService no longer triggers onServiceDisconnected, so a disconnect
        // happens only when a test calls it.
        shadowOf(host).setUnbindServiceCallsOnServiceDisconnected(false); // as on a device
        // Binding any intent for APP_JOB hands back the app service's binder, which is how
        // ProxyJobService reaches the app's job.
        shadowOf(host).setComponentNameAndServiceForBindServiceForIntent(
                new Intent().setComponent(APP_JOB), APP_JOB, app.onBind(null));
        // The parameters use the proxy's host id and extras and carry the recording callback, as
        // the system would send them.
        android.app.job.JobParameters params = new android.app.job.JobParameters(hostCallback, null, proxy.getId(),
                proxy.getExtras(), null, null, 0, false, false, false, null, null, null);

        ProxyJobService proxyService = Robolectric.buildService(ProxyJobService.class).create().get();
        IJobService.Stub.asInterface(proxyService.onBind(null)).startJob(params);
        // Binding and starting go through the main looper, so the loop idles it and sleeps for up
        // to 500 × 20 ms, about 10 s, until the app job starts.
        for (int i = 0; i < 500 && AppJobService.started.isEmpty(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        // One more idle flushes work posted after the start, such as the finished call to the host
        // callback.
        shadowOf(Looper.getMainLooper()).idle();
        return proxy.getId();
    }

    @Test
    public void runningTheProxyJobStartsTheAppJobUnderItsOwnId() throws Exception {
        HostCallback hostCallback = new HostCallback();
        int hostId = runProxyJob(Robolectric.buildService(AppJobService.class).create().get(), hostCallback);

        assertEquals(5, AppJobService.started.get(0).getJobId());
        // The app sees its own id 5, and its extras have lost the reserved keys.
        assertFalse(AppJobService.started.get(0).getExtras().containsKey("__job_id__"));
        assertTrue(hostCallback.calls.toString(), hostCallback.calls.contains("finished " + hostId + " false"));
    }

    @Test
    public void anAppJobWhoseProcessDiesIsFinishedToRunAgain() throws Exception {
        HostCallback hostCallback = new HostCallback();
        int hostId = runProxyJob(Robolectric.buildService(LongJobService.class).create().get(), hostCallback);
        // The connection ProxyJobService opened to the app's job service.
        ServiceConnection connection = shadowOf(host).getBoundServiceConnections().get(0);

        // The disconnect stands for the app's process dying while its job is running.
        connection.onServiceDisconnected(APP_JOB);
        // The host is told the job finished with reschedule true, and the connection is unbound.
        assertTrue(hostCallback.calls.toString(), hostCallback.calls.contains("finished " + hostId + " true"));
        assertTrue(shadowOf(host).getUnboundServiceConnections().contains(connection));
    }
}
