package o;

import android.app.job.JobInfo;
import android.app.job.JobScheduler;
import android.app.job.JobWorkItem;
import android.content.Context;

import java.util.List;

/**
 * The host's JobScheduler, reached through the app context; it holds the proxy jobs that stand for
 * the virtual apps' jobs.
 */
public final class HostJobScheduler {
    private static final HostJobScheduler INSTANCE = new HostJobScheduler();

    public static HostJobScheduler onTransact() {
        return INSTANCE;
    }

    private HostJobScheduler() {
    }

    private static JobScheduler scheduler() {
        return (JobScheduler) AccessibilityEventSource.setDefaultImpl().getSystemService(Context.JOB_SCHEDULER_SERVICE);
    }

    public int onTransact(JobInfo jobInfo) {
        return scheduler().schedule(jobInfo);
    }

    public int onTransact(JobInfo jobInfo, JobWorkItem jobWorkItem) {
        return scheduler().enqueue(jobInfo, jobWorkItem);
    }

    public void asInterface(int jobId) {
        scheduler().cancel(jobId);
    }

    public List<JobInfo> setDefaultImpl() {
        return scheduler().getAllPendingJobs();
    }

    public JobInfo asBinder(int jobId) {
        return scheduler().getPendingJob(jobId);
    }
}
