/*
 * Passes job calls through one shared instance to the platform JobScheduler taken from
 * ServerProcess.getContext(). The service is looked up anew on every call and never cached, so
 * each method depends on that context at call time.
 */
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

    public static HostJobScheduler getDefault() {
        return INSTANCE;
    }

    private HostJobScheduler() {
    }

    private static JobScheduler scheduler() {
        return (JobScheduler) ServerProcess.getContext().getSystemService(Context.JOB_SCHEDULER_SERVICE);
    }

    public int schedule(JobInfo jobInfo) {
        return scheduler().schedule(jobInfo);
    }

    public int enqueue(JobInfo jobInfo, JobWorkItem jobWorkItem) {
        // Unlike schedule, which replaces a pending job that has the same id, enqueue adds the
        // work item to the job's queue.
        return scheduler().enqueue(jobInfo, jobWorkItem);
    }

    public void cancel(int jobId) {
        scheduler().cancel(jobId);
    }

    public List<JobInfo> getAllPendingJobs() {
        return scheduler().getAllPendingJobs();
    }

    public JobInfo getPendingJob(int jobId) {
        // The platform returns null when no pending job has this id.
        return scheduler().getPendingJob(jobId);
    }
}
