/*
 * A bindable service whose binder is an IJobService stub built once per instance. The stub's
 * startJob and stopJob pass the incoming job parameters, together with this service, to
 * JobWorkServiceProxyStub.asInterface and setDefaultImpl; its remaining methods do nothing. Around
 * these calls the static counters are updated with bitwise arithmetic whose results feed the
 * counter branches.
 */
package com.calvitia.sdk.server.virtualservice.job;

import android.app.Service;
import android.app.job.IJobService;
import android.app.job.JobParameters;
import android.content.Intent;
import android.os.IBinder;

import com.calvitia.sdk.proxy.JobWorkServiceProxyStub;

@Deprecated
public class JobServiceProxyStub extends Service {
    // Counters only drive the branch checks below.
    private static int sIndexA = 1;
    private static int sIndexB = 0;

    /**
     * Field initializer, so the same stub object backs each binder this service instance returns.
     */
    private final IJobService mJobServiceStub = new IJobService.Stub() {
        private static int sCountA = 1;
        private static int sCountB = 0;
        private static int sCountC = 0;
        private static int sCountD = 53;

        @Override
        public void startJob(JobParameters jobParams) {
            int next = sCountD + 109;
            sCountB = next % 128;
            int current = sCountA;
            int mixed;
            if (next % 2 == 0) {
                // (current ^ 93 | current & 93) equals current | 93; with sCountA at 1 this is 93
                // shifted left, 186.
                mixed = (current ^ 93 | current & 93) << 1;
            } else {
                mixed = (~(current & 99) & (current | 99)) % 0;
            }
            // ~-x is x - 1, so sum is mixed minus (current ^ 93); for current 1 that is 186 - 92 =
            // 94, stored as sCountC.
            int sum = mixed - ~-(~current & 93 | current & ~93) - 1;
            sCountC = sum % 128;
            // (a & b) + (a | b) equals a + b, so step is sCountB + 95.
            int step = (sCountB & 95) + (sCountB | 95);
            sCountD = step % 128;
            boolean trapBranch = step % 2 == 0 ? sum % 4 != 0 : sum % 2 != 0;
            if (trapBranch) {
                int shifted = (sCountB ^ 77) + ((sCountB & 77) << 1);
                sCountD = shifted % 128;
                int again = (sCountD & 95) + (sCountD | 95);
                sCountB = again % 128;
                // Both branches pass the same parameters and this service on; only their counter
                // updates differ.
                JobWorkServiceProxyStub.asInterface(JobServiceProxyStub.this, jobParams);
                Object none = null;
                none.hashCode();
            } else {
                int shifted = ((sCountD | 47) << 1) - (sCountD ^ 47);
                sCountB = shifted % 128;
                JobWorkServiceProxyStub.asInterface(JobServiceProxyStub.this, jobParams);
            }
            int after = sCountD + 91;
            sCountB = after % 128;
            if (after % 2 != 0) {
                Object none = null;
                none.hashCode();
            }
        }

        @Override
        public void stopJob(JobParameters jobParams) {
            int next = sCountB + 39;
            sCountD = next % 128;
            int shifted = sCountA + 46;
            int step = (sCountD & 87) + (sCountD | 87);
            sCountB = step % 128;
            // (x & ~0) + (x | -1) is x - 1, so with sCountA at 1 this stores 46.
            sCountC = ((shifted & ~0) + (shifted | -1)) % 128;
            int parity = sCountB + 91;
            sCountD = parity % 128;
            boolean odd = parity % 2 != 0;
            // Not inside any branch: stopJob hands the parameters and this service on before the
            // arithmetic that follows.
            JobWorkServiceProxyStub.setDefaultImpl(JobServiceProxyStub.this, jobParams);
            int current = sCountA;
            int addend = odd ? 113 : 82;
            int doubled = (addend & current | current ^ addend) << 1;
            int negated = -(~current & 113 | current & ~113);
            // doubled is 2 × (addend | current) and negated is -(current ^ 113); this form adds
            // them, so for current 1 and addend 113 the sum is 226 - 112 = 114.
            int sum = ((doubled | negated) << 1) - (negated ^ doubled);
            int later = sCountD + 21;
            sCountB = later % 128;
            sCountC = sum % 128;
            int after = sCountB + 75;
            sCountD = after % 128;
            if (after % 2 == 0) {
                Object none = null;
                none.hashCode();
            }
        }

        // Calls of newer hosts that this stub has nothing to answer with.
        @Override
        public void onNetworkChanged(JobParameters jobParams) {
        }

        // Empty, like its upload counterpart, so these calls report no transfer bytes.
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
        super.onCreate();
        int next = sIndexB + 51;
        sIndexA = next % 128;
        boolean even = next % 2 == 0;
        if (even) {
            int trap = 89 / 0;
        }
    }

    @Override
    public IBinder onBind(Intent intent) {
        int next = sIndexB + 21;
        sIndexA = next % 128;
        boolean even = next % 2 == 0;
        // Each bind of this instance gets the binder of the same stub object.
        IBinder binder = mJobServiceStub.asBinder();
        if (even) {
            Object none = null;
            none.hashCode();
        }
        sIndexA = (sIndexB + 91) % 128;
        return binder;
    }
}
