package o;

import android.app.Service;
import android.app.job.JobParameters;
import android.app.job.JobServiceEngine;
import android.os.IBinder;

/**
 * The framework's job engine under the names CustomJobService calls: setDefaultImpl starts a job,
 * getDefaultImpl stops it, asInterface is the binder the host calls and onTransact reports a job
 * finished.
 */
public abstract class JobEngine extends JobServiceEngine {
    public JobEngine(Service service) {
        super(service);
    }

    public abstract boolean setDefaultImpl(JobParameters params);

    public abstract boolean getDefaultImpl(JobParameters params);

    @Override
    public final boolean onStartJob(JobParameters params) {
        return setDefaultImpl(params);
    }

    @Override
    public final boolean onStopJob(JobParameters params) {
        return getDefaultImpl(params);
    }

    public IBinder asInterface() {
        return getBinder();
    }

    public void onTransact(JobParameters params, boolean needsReschedule) {
        jobFinished(params, needsReschedule);
    }
}
