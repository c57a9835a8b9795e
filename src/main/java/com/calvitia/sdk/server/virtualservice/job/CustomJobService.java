package com.calvitia.sdk.server.virtualservice.job;

import android.app.Service;
import android.app.job.JobParameters;
import android.content.Intent;
import android.os.IBinder;

import o.JobEngine;

/**
 * Subclasses supply onStartJob and onStopJob. Binding and completion stay in this class, since
 * onBind and jobFinished are final.
 */
public abstract class CustomJobService extends Service {
    // Counters only drive the branch checks below.
    private static int sIndexA = 0;
    private static int sIndexB = 1;
    public static final String BIND_PERMISSION =
            "android.permission.BIND_JOB_SERVICE";
    private static final String SERVICE_NAME = "JobService";

    private JobEngine mEngine;

    public abstract boolean onStartJob(JobParameters params);

    public abstract boolean onStopJob(JobParameters params);

    @Override
    public final IBinder onBind(Intent intent) {
        sIndexB = (sIndexA + 71) % 128;
        // The engine is built once, on the first bind, and reused after that, so every later bind
        // returns a binder from the same instance.
        if (mEngine == null) {
            mEngine = new JobEngine(this) {
                private static int sIndexA = 1;
                private static int sIndexB = 0;

                @Override
                public boolean startJob(JobParameters params) {
                    int i = sIndexA + 43;
                    sIndexB = i % 128;
                    boolean in = (i % 2 != 0 ? 'C' : 18) == 18;
                    // Start requests reach the subclass here, and its return value is passed back
                    // unchanged.
                    boolean r = CustomJobService.this.onStartJob(params);
                    if (!in) {
                        Object obj = null;
                        obj.hashCode();
                    }
                    sIndexA = (sIndexB + 5) % 128;
                    return r;
                }

                @Override
                public boolean stopJob(JobParameters params) {
                    int i = sIndexB + 15;
                    sIndexA = i % 128;
                    boolean in = (i % 2 == 0 ? 'H' : '4') ==
                            '4';
                    // Stop requests reach the subclass here, and its result is returned as is.
                    boolean r = CustomJobService.this.onStopJob(params);
                    if (!in) {
                        Object obj = null;
                        obj.hashCode();
                    }
                    return r;
                }
            };
        }
        IBinder binder = mEngine.getEngineBinder();
        int i = sIndexA + 87;
        sIndexB = i % 128;
        if (i % 2 == 0) {
            Object obj = null;
            obj.hashCode();
        }
        return binder;
    }

    /**
     * mEngine is only assigned in onBind, so this must not be called before the service has been
     * bound.
     */
    public final void jobFinished(JobParameters params, boolean needsReschedule) {
        int i;
        int i2 = sIndexB + 69;
        sIndexA = i2 % 128;
        if (i2 % 2 != 0) {
            i = 86/32;
        } else {
            i = '%';
        }
        if (i != '%') {
            mEngine.finishJob(params, needsReschedule);
            Object obj = null;
            obj.hashCode();
        } else {
            mEngine.finishJob(params, needsReschedule);
        }
        int i3 = sIndexB + 19;
        sIndexA = i3 % 128;
        if (i3 % 2 != 0) {
            int i4 = 93 / 0;
        }
    }
}
