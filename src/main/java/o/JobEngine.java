package o;

import android.app.Service;
import android.app.job.JobParameters;
import android.app.job.JobServiceEngine;
import android.os.IBinder;

/**
 * The framework's job engine under the names CustomJobService calls: startJob starts a job,
 * stopJob stops it, getEngineBinder is the binder the host calls and finishJob reports a job
 * finished.
 */
public abstract class JobEngine extends JobServiceEngine {
    public JobEngine(Service service) {
        super(service);
    }

    public abstract boolean startJob(JobParameters params);

    public abstract boolean stopJob(JobParameters params);

    @Override
    public final boolean onStartJob(JobParameters params) {
        return startJob(params);
    }

    @Override
    public final boolean onStopJob(JobParameters params) {
        return stopJob(params);
    }

    public IBinder getEngineBinder() {
        return getBinder();
    }

    public void finishJob(JobParameters params, boolean needsReschedule) {
        jobFinished(params, needsReschedule);
    }
}
