/*
 * Implements the IJobScheduler binder interface on top of a single host scheduler, keeping callers
 * from different uids apart. Each incoming job is wrapped by JobProxyInfo into a proxy job tagged
 * with the caller's uid, and that proxy is what HostJobScheduler schedules or enqueues. Caller job
 * ids are turned into host ids for cancel and lookup. Queries run the other way: host pending jobs
 * are filtered by owner uid and turned back into the caller's original jobs. Every method except
 * getAllPendingJobs and getPendingJob catches any Throwable and logs it instead of throwing.
 */
package o;

import android.app.job.JobInfo;
import android.app.job.JobWorkItem;
import android.content.pm.ParceledListSlice;
import android.os.RemoteException;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class JobSchedulerService extends IJobScheduler.Stub {
    private static JobSchedulerService instance = null;

    public static JobSchedulerService getDefault() {
        synchronized (JobSchedulerService.class) {
            // Checked inside the class lock so that concurrent first calls create only one
            // instance.
            if (instance == null) {
                instance = new JobSchedulerService();
            }
        }
        return instance;
    }

    private JobSchedulerService() {
    }

    @Override
    public int schedule(int uid, JobInfo jobInfo) throws RemoteException {
        if (jobInfo == null) {
            // A null job is rejected with 0 and never reaches the host scheduler.
            return 0;
        }
        try {
            // Only the proxy is handed to the host. The original job is used here only for the log
            // line.
            JobInfo proxyJob = JobProxyInfo.createProxyJob(uid, jobInfo);
            if (ServerLog.isBaseEnabled()) {
                StringBuilder sb = new StringBuilder();
                sb.append("JobSchedulerService Scheduling job = ").append(jobInfo).append(", proxy job = ");
                sb.append(proxyJob);
                ServerLog.info(sb.toString());
            }
            return HostJobScheduler.getDefault().schedule(proxyJob);
        } catch (Throwable e) {
            ServerLog.error(e);
            // Any failure, including one while building the proxy, gives the same 0 as a null job.
            return 0;
        }
    }

    @Override
    public int enqueue(int uid, JobInfo jobInfo, JobWorkItem jobWorkItem) throws RemoteException {
        if (jobInfo == null) {
            return 0;
        }
        try {
            JobInfo proxyJob = JobProxyInfo.createProxyJob(uid, jobInfo);
            if (ServerLog.isBaseEnabled()) {
                StringBuilder sb = new StringBuilder();
                // Unlike schedule, this line logs the original job and the work item but not the
                // proxy.
                sb.append("JobSchedulerService Enqueueing job = ").append(jobInfo).append(" work = ").append(jobWorkItem);
                ServerLog.info(sb.toString());
            }
            return HostJobScheduler.getDefault().enqueue(proxyJob, jobWorkItem);
        } catch (Throwable e) {
            ServerLog.error(e);
            return 0;
        }
    }

    @Override
    public void cancel(int uid, int jobId) {
        try {
            // The caller's id is translated per uid, so the host only cancels the id derived from
            // this uid and jobId.
            int hostJobId = JobProxyInfo.hostJobId(uid, jobId);
            HostJobScheduler.getDefault().cancel(hostJobId);
            StringBuilder sb = new StringBuilder();
            sb.append("JobSchedulerService cancel uid = ").append(uid);
            sb.append(", jobId = ").append(jobId).append(", hostJobId = ").append(hostJobId);
            // Unlike schedule and enqueue, this log line is written without checking
            // ServerLog.isBaseEnabled().
            ServerLog.info(sb.toString());
        } catch (Throwable e) {
            ServerLog.error(e);
        }
    }

    @Override
    public void cancelAll(int uid) {
        try {
            // Proxy jobs are listed so that their host ids can be cancelled directly
            List<JobInfo> jobs = getAllPendingJobsForList(uid, false);
            Iterator<JobInfo> it = jobs.iterator();
            while (it.hasNext()) {
                JobInfo job = it.next();
                // The list holds proxy jobs, so getId here is already the host id and needs no
                // further mapping.
                HostJobScheduler.getDefault().cancel(job.getId());
            }
            StringBuilder sb = new StringBuilder();
            sb.append("JobSchedulerService cancelAll uid = ");
            sb.append(uid);
            sb.append(", jobsForUid = ").append(jobs);
            ServerLog.info(sb.toString());
        } catch (Throwable e) {
            ServerLog.error(e);
        }
    }

    @Override
    public ParceledListSlice getAllPendingJobs(int uid) throws RemoteException {
        // unwrap is true so callers get back their own JobInfo objects, not the proxies.
        List<JobInfo> allJobs = getAllPendingJobsForList(uid, true);
        return ParceledLists.wrap(allJobs);
    }

    /**
     * Collects the pending jobs owned by {@code uid} (or by any uid when it is -1).
     * With {@code unwrap} the original jobs are returned, otherwise the proxy jobs.
     */
    public List<JobInfo> getAllPendingJobsForList(int uid, boolean unwrap) {
        List<JobInfo> pendingJobs = new ArrayList<>();
        try {
            Iterator<JobInfo> it = HostJobScheduler.getDefault().getAllPendingJobs().iterator();
            while (it.hasNext()) {
                JobInfo proxyJob = it.next();
                Integer ownerUid = JobProxyInfo.getOwnerUid(proxyJob);
                // Host jobs with no owner uid are skipped.
                if (ownerUid == null) {
                    continue;
                }
                JobInfo originalJob = JobProxyInfo.restoreOriginalJob(proxyJob);
                // This check comes before the uid filter, so a job that cannot be restored is
                // dropped even when uid is -1.
                if (originalJob == null) {
                    continue;
                }
                // -1 matches every owner. For example, with uid 10005, a job owned by 10007 is
                // skipped, while uid -1 keeps both.
                if (ownerUid.intValue() != uid && uid != -1) {
                    continue;
                }
                if (!unwrap) {
                    pendingJobs.add(proxyJob);
                } else {
                    pendingJobs.add(originalJob);
                }
            }
        } catch (Throwable e) {
            // On failure, the jobs collected before the error are still returned.
            ServerLog.error(e);
        }
        return pendingJobs;
    }

    @Override
    public JobInfo getPendingJob(int uid, int jobId) throws RemoteException {
        int hostJobId = JobProxyInfo.hostJobId(uid, jobId);
        JobInfo proxyJob = HostJobScheduler.getDefault().getPendingJob(hostJobId);
        // The host's proxy is converted back so the caller sees the job it scheduled.
        return JobProxyInfo.restoreOriginalJob(proxyJob);
    }
}
