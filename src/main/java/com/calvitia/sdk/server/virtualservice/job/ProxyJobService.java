/*
 * Runs hosted jobs by starting each one on a private handler thread, which must be created in
 * onCreate before any start call. startJobInternal reads the proxy info carried in the host's
 * JobParameters, strips it, and posts runStartJob. runStartJob stops any earlier wrapper for the
 * same host job id, then builds a JobServiceContext that rewrites the parameters' job id and
 * callback. It records the wrapper in pendingJobs and binds it. A failed bind reports the start as
 * failed to the host and cancels the job in JobSchedulerService. A wrapper leaves pendingJobs when
 * a stop call arrives or when its JobEndListener fires.
 */
package com.calvitia.sdk.server.virtualservice.job;

import android.app.job.IJobCallback;
import android.app.job.JobParameters;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.RemoteException;
import android.util.SparseArray;

import app.JobEndListener;
import app.JobServiceContext;
import o.ServerLog;
import o.JobParametersCheck;
import o.JobParametersFields;
import o.JobSchedulerService;
import o.LogFormatter;
import o.JobProxyInfo;

/**
 * Receives job start and stop calls from the host and runs them on one private handler thread.
 * pendingJobs keeps at most one JobServiceContext per job id.
 */
public class ProxyJobService extends CustomJobService {
    private Handler handler;
    /**
     * Static, so every instance of the service shares it. It is always accessed under its own lock
     * because the handler thread and the JobEndListener callback both change it.
     */
    private static final SparseArray<JobServiceContext> pendingJobs = new SparseArray<>();

    public void onCreate() {
        super.onCreate();
        JobParametersCheck.fieldsReachable();
        // Start and stop work for every job runs one message at a time on this single looper, so
        // calls for the same id are handled in the order they were posted.
        HandlerThread handlerThread = new HandlerThread("ProxyJobService");
        handlerThread.start();
        this.handler = new Handler(handlerThread.getLooper());
    }

    @Override
    public boolean onStartJob(JobParameters jobParameters) {
        return startJobInternal(jobParameters);
    }

    @Override
    public boolean onStopJob(JobParameters jobParameters) {
        return stopJob(jobParameters);
    }

    public void onDestroy() {
        super.onDestroy();
        if (this.handler != null) {
            // quitSafely still delivers messages that are already due; after this, stopJob posts
            // nothing because handler is null.
            this.handler.getLooper().quitSafely();
            this.handler = null;
        }
    }

    private boolean startJobInternal(JobParameters jobParameters) {
        try {
            StringBuilder sb = new StringBuilder("JobSchedulerService startJobInternal [");
            sb.append(this);
            sb.append("] ");
            sb.append(LogFormatter.format(jobParameters));
            ServerLog.info(sb.toString());
            // The host job id is read here, before createJobWrapper overwrites it, and it is the
            // key used in pendingJobs.
            int jobId = jobParameters.getJobId();
            JobProxyInfo proxyInfo = JobProxyInfo.fromParameters(jobParameters);
            // The extras are stripped before the null check, so they are gone even when no proxied
            // job is found.
            JobProxyInfo.removeStoredExtras(jobParameters);
            if (proxyInfo == null) {
                ServerLog.warn("JobSchedulerService startJobInternal: no job for id " + jobId);
                return false;
            } else {
                // Returning true tells the system the job is still running after this method
                // returns, so the work can finish on the handler thread.
                this.handler.post(() -> runStartJob(jobId, jobParameters, proxyInfo));
                return true;
            }
        } catch (Exception e) {
            ServerLog.error(e);
            // This runs if the handler is already gone, since post on null throws; false means the
            // job is not rescheduled.
            jobFinished(jobParameters, false);
            return false;
        }
    }

    private void runStartJob(int jobId, JobParameters jobParameters, JobProxyInfo proxyInfo) {
        JobServiceContext wrapper;
        // The old wrapper is taken out under the lock but stopped outside it, so the lock is not
        // held while stopJob runs.
        synchronized (pendingJobs) {
            wrapper = pendingJobs.get(jobId);
            pendingJobs.remove(jobId);
        }
        if (wrapper != null) {
            try {
                wrapper.stopJob();
            } catch (Throwable e) {
                ServerLog.exception(e);
            }
        }

        JobServiceContext newWrapper = createJobWrapper(jobParameters, proxyInfo);
        synchronized (pendingJobs) {
            pendingJobs.put(jobId, newWrapper);
        }
        // On a failed bind, jobId is the host id passed back to the host, while the cancel uses
        // the proxied uid and job id.
        if (!newWrapper.bindJobService()) {
            try {
                newWrapper.acknowledgeStartMessage(jobId, false);
            } catch (RemoteException e) {
                e.printStackTrace();
            }
            JobSchedulerService.getDefault().cancel(proxyInfo.getUid(), proxyInfo.getJobId());
        }
    }

    // Replaces the parameters' job id and callback so the wrapper sits between the host and the job
    private JobServiceContext createJobWrapper(JobParameters jobParameters, JobProxyInfo proxyInfo) {
        // The host callback must be read before the wrapper's binder overwrites it. Otherwise the
        // wrapper would get its own binder as the host callback.
        IJobCallback existingCallback = IJobCallback.Stub.asInterface(JobParametersFields.callback.get(jobParameters));
        // From here on the job sees its proxied id. The map and the end listener keep using the
        // host id.
        JobParametersFields.jobId.set(jobParameters, proxyInfo.getJobId());
        JobServiceContext wrapper = new JobServiceContext(jobParameters, proxyInfo, existingCallback, new JobEndListener() {
            @Override
            public void onJobEnded(int hostJobId) {
                synchronized (pendingJobs) {
                    // hostJobId is the key that runStartJob used, so this drops exactly the
                    // wrapper's own entry.
                    pendingJobs.remove(hostJobId);
                }
            }
        });
        // The callback is swapped last, after existingCallback has been read above.
        JobParametersFields.callback.set(jobParameters, wrapper.asBinder());
        return wrapper;
    }

    /**
     * Performs the same rewrite as createJobWrapper, but on an existing wrapper: it reads the host
     * callback first, then installs the proxied id and the wrapper's binder, then hands over the
     * parameters.
     */
    private void attachWrapper(JobServiceContext wrapper, JobParameters jobParameters, JobProxyInfo proxyInfo) {
        wrapper.setHostCallback(IJobCallback.Stub.asInterface(JobParametersFields.callback.get(jobParameters)));
        JobParametersFields.jobId.set(jobParameters, proxyInfo.getJobId());
        JobParametersFields.callback.set(jobParameters, wrapper.asBinder());
        wrapper.setParams(jobParameters);
    }

    private boolean stopJob(final JobParameters jobParameters) {
        if (this.handler != null) {
            this.handler.post(() ->
                    stopJobInternal(jobParameters));
        }
        // Returns true even when handler is null; for onStopJob, true asks the system to
        // reschedule the job.
        return true;
    }

    private void stopJobInternal(JobParameters jobParameters) {
        StringBuilder sb = new StringBuilder("JobSchedulerService stopJobInternal [");
        sb.append(this);
        sb.append("] ");
        sb.append(LogFormatter.format(jobParameters));
        ServerLog.info(sb.toString());
        try {
            int jobId = jobParameters.getJobId();
            // Stripping the stored extras matches startJobInternal, so a stop call leaves the
            // parameters in the same form.
            JobProxyInfo.removeStoredExtras(jobParameters);
            JobServiceContext existingWrapper;
            synchronized (pendingJobs) {
                existingWrapper = pendingJobs.get(jobId);
                pendingJobs.remove(jobId);
            }
            // The wrapper is null when no start was recorded for this id, or when the job already
            // ended through its JobEndListener.
            if (existingWrapper != null) {
                existingWrapper.stopJob();
            }
        } catch (Exception e) {
            ServerLog.exception(e);
        }
    }
}
