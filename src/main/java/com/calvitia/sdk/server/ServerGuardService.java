/*
 * Logs each start request through ServerLog, with the service object, the received intent and the
 * process id from ServerProcess. It refuses binding by returning null from onBind.
 */
package com.calvitia.sdk.server;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import o.ServerProcess;
import o.ServerLog;

public class ServerGuardService extends Service {
    // Control-flow state counters.
    private static int sFlowA = 0;
    private static int sFlowB = 1;

    @Override // android.app.Service
    public IBinder onBind(Intent intent) {
        int state = sFlowB + 63;
        int next = state % 128;
        sFlowA = next;
        if (state % 2 != 0) {
            int quotient = 56 / 0;
        }
        next += 27;
        sFlowB = next % 128;
        return null;
    }

    @Override // android.app.Service
    public int onStartCommand(Intent intent, int flags, int startId) {
        StringBuilder sb = new StringBuilder();
        sb.append(this);
        sb.append(" ");
        sb.append(intent);
        sb.append(", pid = ");
        sb.append(ServerProcess.getPid());
        ServerLog.info(sb.toString());
        sFlowA = (sFlowB + 45) % 128;
        // START_STICKY makes the system recreate the service after its process is killed. Such a
        // restart may deliver a null intent, which the log line above then prints as "null".
        return START_STICKY;
    }
}
