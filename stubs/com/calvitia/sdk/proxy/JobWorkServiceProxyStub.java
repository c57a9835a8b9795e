package com.calvitia.sdk.proxy;

import android.app.Service;
import android.app.job.JobParameters;
import android.os.RemoteException;

import o.ServerLog;

/**
 * Stand-in for the SDK client's job work proxy, which is not part of this server. It runs no work:
 * a start is answered at once as a job that is not running, and a stop as one that needs no
 * reschedule, so the host does not wait on JobServiceProxyStub.
 */
public final class JobWorkServiceProxyStub {
    private JobWorkServiceProxyStub() {
    }

    public static void asInterface(Service service, JobParameters params) {
        try {
            params.getCallback().acknowledgeStartMessage(params.getJobId(), false);
        } catch (RemoteException e) {
            ServerLog.error(e);
        }
    }

    public static void setDefaultImpl(Service service, JobParameters params) {
        try {
            params.getCallback().acknowledgeStopMessage(params.getJobId(), false);
        } catch (RemoteException e) {
            ServerLog.error(e);
        }
    }
}
