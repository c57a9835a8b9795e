/*
 * Lets a subclass act as a job service by implementing only the start and stop callbacks. On the
 * first bind it builds one JobEngine whose startJob and stopJob call back into the subclass, and
 * it returns that engine's binder. The subclass later reports completion through jobFinished,
 * which hands the result to the same engine, so a bind must come before any jobFinished call.
 */
package com.calvitia.sdk.server.virtualservice.job;

import android.app.Service;
import android.app.job.JobParameters;
import android.content.Intent;
import android.os.IBinder;

import o.JobEngine;

public abstract class CustomJobService extends Service {
    // Counters only drive the branch checks below.
    private static int sIndexA = 0;
    private static int sIndexB = 1;
    /**
     * Platform permission that a job service's manifest entry declares so that only the system may
     * bind it.
     */
    public static final String BIND_PERMISSION =
            "android.permission.BIND_JOB_SERVICE";
    private static final String SERVICE_NAME = "JobService";

    /**
     * Null until the first onBind; later binds reuse it, and jobFinished uses it without a null
     * check.
     */
    private JobEngine mEngine;

    /**
     * Its result goes back unchanged as the engine's startJob result; stopJob likewise returns
     * onStopJob's result.
     */
    public abstract boolean onStartJob(JobParameters params);

    public abstract boolean onStopJob(JobParameters params);

    @Override
    public final IBinder onBind(Intent intent) {
        sIndexB = (sIndexA + 71) % 128;
        // Created once per service instance, so repeated binds return the binder of the same
        // engine.
        if (mEngine == null) {
            mEngine = new JobEngine(this) {
                private static int sIndexA = 1;
                private static int sIndexB = 0;

                @Override
                public boolean startJob(JobParameters params) {
                    int next = sIndexA + 43;
                    sIndexB = next % 128;
                    boolean even = (next % 2 != 0 ? 'C' : 18) == 18;
                    // The subclass decides here whether the job keeps running; the value is held
                    // and returned after the counter update.
                    boolean running = CustomJobService.this.onStartJob(params);
                    if (!even) {
                        Object none = null;
                        none.hashCode();
                    }
                    sIndexA = (sIndexB + 5) % 128;
                    return running;
                }

                @Override
                public boolean stopJob(JobParameters params) {
                    int next = sIndexB + 15;
                    sIndexA = next % 128;
                    boolean odd = (next % 2 == 0 ? 'H' : '4') ==
                            '4';
                    boolean reschedule = CustomJobService.this.onStopJob(params);
                    if (!odd) {
                        Object none = null;
                        none.hashCode();
                    }
                    return reschedule;
                }
            };
        }
        IBinder binder = mEngine.getEngineBinder();
        int next = sIndexA + 87;
        sIndexB = next % 128;
        if (next % 2 == 0) {
            Object none = null;
            none.hashCode();
        }
        return binder;
    }

    /**
     * Both branches pass the parameters and reschedule flag to the engine; calling this before
     * onBind leaves mEngine null.
     */
    public final void jobFinished(JobParameters params, boolean needsReschedule) {
        int marker;
        int next = sIndexB + 69;
        sIndexA = next % 128;
        if (next % 2 != 0) {
            marker = 86/32;
        } else {
            marker = '%';
        }
        if (marker != '%') {
            mEngine.finishJob(params, needsReschedule);
            Object none = null;
            none.hashCode();
        } else {
            mEngine.finishJob(params, needsReschedule);
        }
        int after = sIndexB + 19;
        sIndexA = after % 128;
        if (after % 2 != 0) {
            int trap = 93 / 0;
        }
    }
}
