package com.calvitia.sdk.server.virtualservice.job;

import android.app.job.IJobCallback;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.RemoteException;
import android.util.SparseArray;

import app.JobEndListener;
import app.JobServiceContext;
import o.FilePermission;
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
        JobParametersCheck.asBinder();
        // A single thread runs every start and stop in the order they were posted. A stop posted
        // after a start therefore runs after it.
        HandlerThread handlerThread = new HandlerThread("ProxyJobService");
        handlerThread.start();
        this.handler = new Handler(handlerThread.getLooper());
    }

    @Override
    public boolean onStartJob(android.app.job.JobParameters jobParameters) {
        return startJobInternal(jobParameters);
    }

    @Override
    public boolean onStopJob(android.app.job.JobParameters jobParameters) {
        return stopJob(jobParameters);
    }

    public void onDestroy() {
        super.onDestroy();
        if (this.handler != null) {
            // quitSafely still runs messages that are already due. Clearing the field makes later
            // stop calls skip posting.
            this.handler.getLooper().quitSafely();
            this.handler = null;
        }
    }

    private boolean startJobInternal(android.app.job.JobParameters jobParameters) {
        try {
            StringBuilder sb = new StringBuilder("JobSchedulerService startJobInternal [");
            sb.append(this);
            sb.append("] ");
            sb.append(LogFormatter.onTransact(jobParameters));
            FilePermission.asBinder(sb.toString());
            int jobId = jobParameters.getJobId();
            JobProxyInfo remoteJobParams = JobProxyInfo.onTransact(jobParameters);
            JobProxyInfo.asInterface(jobParameters);
            // With no matching job, returning false reports the job as not running.
            if (remoteJobParams == null) {
                FilePermission.onTransact("JobSchedulerService startJobInternal: no job for id " + jobId);
                return false;
            } else {
                // Returning true reports the job as still running. The wrapper is created later,
                // on the handler thread.
                this.handler.post(() -> runStartJob(jobId, jobParameters, remoteJobParams));
                return true;
            }
        } catch (Exception e) {
            FilePermission.asInterface(e);
            jobFinished(jobParameters, false);
            return false;
        }
    }

    private void runStartJob(int i, android.app.job.JobParameters jobParameters, JobProxyInfo remoteJobInfo) {
        JobServiceContext wrapper;
        // The entry is read and removed under one lock, so a concurrent stop cannot stop the same
        // wrapper a second time.
        synchronized (pendingJobs) {
            wrapper = pendingJobs.get(i);
            pendingJobs.remove(i);
        }
        // An older wrapper for this id is stopped before it is replaced. If that stop fails, the
        // failure is only logged and the new start still goes ahead.
        if (wrapper != null) {
            try {
                wrapper.stopJob();
            } catch (Throwable th) {
                FilePermission.getDefaultImpl(th);
            }
        }

        JobServiceContext newWrapper = createJobWrapper(jobParameters, remoteJobInfo);
        // The wrapper is registered before binding, so its completion callback can find the entry
        // by id and remove it.
        synchronized (pendingJobs) {
            pendingJobs.put(i, newWrapper);
        }
        // If binding fails, the host is told the start did not happen and the job is cancelled.
        if (!newWrapper.bindJobService()) {
            try {
                newWrapper.acknowledgeStartMessage(i, false);
            } catch (RemoteException e2) {
                e2.printStackTrace();
            }
            JobSchedulerService.getDefault().cancel(remoteJobInfo.setDefaultImpl(), remoteJobInfo.asBinder());
        }
    }

    // Replaces the parameters' job id and callback so the wrapper sits between the host and the job
    private JobServiceContext createJobWrapper(android.app.job.JobParameters jobParameters, JobProxyInfo remoteJobInfo) {
        // The host callback must be read before the callback at 112 overwrites it. Otherwise the
        // wrapper would get its own binder as the host callback.
        IJobCallback existingCallback = IJobCallback.Stub.asInterface(JobParametersFields.callback.get(jobParameters));
        JobParametersFields.jobId.set(jobParameters, remoteJobInfo.asBinder());
        JobServiceContext wrapper = new JobServiceContext(jobParameters, remoteJobInfo, existingCallback, new JobEndListener() {
            @Override
            public void onJobEnded(int i) {
                synchronized (pendingJobs) {
                    pendingJobs.remove(i);
                }
            }
        });
        JobParametersFields.callback.set(jobParameters, wrapper.asBinder());
        return wrapper;
    }

    /**
     * Rewires fresh parameters onto an existing wrapper in the same order as createJobWrapper:
     * read the callback, set the id, then swap in the wrapper.
     */
    private void attachWrapper(JobServiceContext wrapper, android.app.job.JobParameters jobParameters, JobProxyInfo remoteJobInfo) {
        wrapper.setHostRunningCallback(IJobCallback.Stub.asInterface(JobParametersFields.callback.get(jobParameters)));
        JobParametersFields.jobId.set(jobParameters, remoteJobInfo.asBinder());
        JobParametersFields.callback.set(jobParameters, wrapper.asBinder());
        wrapper.setParams(jobParameters);
    }

    /**
     * Always returns true at once. The stop runs later on the handler thread, and nothing is
     * posted after onDestroy.
     */
    private boolean stopJob(final android.app.job.JobParameters jobParameters) {
        if (this.handler != null) {
            this.handler.post(() ->
                    stopJobInternal(jobParameters));
        }
        return true;
    }

    private void stopJobInternal(android.app.job.JobParameters jobParameters) {
        StringBuilder sb = new StringBuilder("JobSchedulerService stopJobInternal [");
        sb.append(this);
        sb.append("] ");
        sb.append(LogFormatter.onTransact(jobParameters));
        FilePermission.asBinder(sb.toString());
        try {
            int jobId = jobParameters.getJobId();
            JobProxyInfo.asInterface(jobParameters);
            JobServiceContext existingWrapper = null;
            synchronized (pendingJobs) {
                JobServiceContext wrapperRef = pendingJobs.get(jobId);
                pendingJobs.remove(jobId);
                if (wrapperRef != null) {
                    existingWrapper = wrapperRef;
                }
            }
            if (existingWrapper != null) {
                existingWrapper.stopJob();
            }
        } catch (Exception e) {
            FilePermission.getDefaultImpl(e);
        }
    }
}
