package com.calvitia.sdk.server.virtualservice.job;

import android.app.Service;
import android.app.job.IJobService;
import android.app.job.JobParameters;
import android.content.Intent;
import android.os.IBinder;

import com.calvitia.sdk.proxy.JobWorkServiceProxyStub;

/**
 * Exposes an IJobService binder whose calls are handed to JobWorkServiceProxyStub, with this
 * service as the first argument.
 */
@Deprecated
public class JobServiceProxyStub extends Service {
    // Counters only drive the branch checks below.
    private static int sIndexA = 1;
    private static int sIndexB = 0;

    /**
     * There is one stub per service instance. Every bind returns it, so calls from all bound
     * clients share it.
     */
    private final IJobService mJobServiceStub = new IJobService.Stub() {
        private static int sCountA = 1;
        private static int sCountB = 0;
        private static int sCountC = 0;
        private static int sCountD = 53;

        @Override
        public void startJob(JobParameters jobParams) {
            int i = sCountD + 109;
            sCountB = i % 128;
            int i2 = sCountA;
            int i3;
            if (i % 2 == 0) {
                i3 = (i2 ^ 93 | i2 & 93) << 1;
            } else {
                i3 = (~(i2 & 99) & (i2 | 99)) % 0;
            }
            int i4 = i3 - ~-(~i2 & 93 | i2 & ~93) - 1;
            sCountC = i4 % 128;
            int i5 = (sCountB & 95) + (sCountB | 95);
            sCountD = i5 % 128;
            boolean extra = i5 % 2 == 0 ? i4 % 4 != 0 : i4 % 2 != 0;
            // Both branches hand the parameters to JobWorkServiceProxyStub.asInterface with this
            // service. Nothing goes back to the caller, since startJob is void.
            if (extra) {
                int i6 = (sCountB ^ 77) + ((sCountB & 77) << 1);
                sCountD = i6 % 128;
                int i7 = (sCountD & 95) + (sCountD | 95);
                sCountB = i7 % 128;
                JobWorkServiceProxyStub.asInterface(JobServiceProxyStub.this, jobParams);
                Object obj = null;
                obj.hashCode();
            } else {
                int i6 = ((sCountD | 47) << 1) - (sCountD ^ 47);
                sCountB = i6 % 128;
                JobWorkServiceProxyStub.asInterface(JobServiceProxyStub.this, jobParams);
            }
            int i8 = sCountD + 91;
            sCountB = i8 % 128;
            if (i8 % 2 != 0) {
                Object obj2 = null;
                obj2.hashCode();
            }
        }

        @Override
        public void stopJob(JobParameters jobParams) {
            int i = sCountB + 39;
            sCountD = i % 128;
            int i2 = sCountA + 46;
            int i3 = (sCountD & 87) + (sCountD | 87);
            sCountB = i3 % 128;
            sCountC = ((i2 & ~0) + (i2 | -1)) % 128;
            int i4 = sCountB + 91;
            sCountD = i4 % 128;
            boolean isStop = i4 % 2 != 0;
            // Stop requests are forwarded to setDefaultImpl in the same way, with the parameters
            // passed through untouched.
            JobWorkServiceProxyStub.setDefaultImpl(JobServiceProxyStub.this, jobParams);
            int i5 = sCountA;
            int i6 = isStop ? 113 : 82;
            int i7 = (i6 & i5 | i5 ^ i6) << 1;
            int i8 = -(~i5 & 113 | i5 & ~113);
            int i9 = ((i7 | i8) << 1) - (i8 ^ i7);
            int i10 = sCountD + 21;
            sCountB = i10 % 128;
            sCountC = i9 % 128;
            int i11 = sCountB + 75;
            sCountD = i11 % 128;
            if (i11 % 2 == 0) {
                Object obj = null;
                obj.hashCode();
            }
        }

        // Calls of newer hosts that this stub has nothing to answer with.
        @Override
        public void onNetworkChanged(JobParameters jobParams) {
        }

        @Override
        public void getTransferredDownloadBytes(JobParameters jobParams, android.app.job.JobWorkItem item) {
        }

        @Override
        public void getTransferredUploadBytes(JobParameters jobParams, android.app.job.JobWorkItem item) {
        }
    };

    @Override
    public void onCreate() {
        sIndexA = (sIndexB + 83) % 128;
        // No other setup happens here. The stub is a field initializer, so it exists as soon as
        // the instance does.
        super.onCreate();
        int i = sIndexB + 51;
        sIndexA = i % 128;
        boolean isCompare = i % 2 == 0;
        if (isCompare) {
            int i2 = 89 / 0;
        }
    }

    @Override
    public IBinder onBind(Intent intent) {
        int i = sIndexB + 21;
        sIndexA = i % 128;
        boolean isCompare = i % 2 == 0;
        // The intent is ignored, and every bind gets the binder of the same stub.
        IBinder binder = mJobServiceStub.asBinder();
        if (isCompare) {
            Object obj = null;
            obj.hashCode();
        }
        sIndexA = (sIndexB + 91) % 128;
        return binder;
    }
}
