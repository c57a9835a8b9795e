/*
 * Wraps the binder of the host's notification listener so each incoming system transaction passes
 * through Forwarder first. The first call code is read for its ranking update. Later codes within
 * the user call range are replayed one-way to each listener NotificationManagerService returns.
 * Any other code, such as the interface query, goes straight through. Every call then reaches the
 * host binder with the parcel rewound.
 */
package com.calvitia.sdk.proxy;

import android.content.Intent;
import android.os.Binder;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;
import android.service.notification.NotificationListenerService;
import android.service.notification.NotificationRankingUpdate;

import o.ServerLog;
import o.NotificationManagerService;

/**
 * The host's notification listener. Once the user enables it, the system's calls reach the
 * virtual apps' listeners too: the first (onListenerConnected) gives NotificationManagerService the ranking update
 * it replays to each virtual listener as it binds, the others are copied to every bound one.
 */
public class NotificationServiceStub extends NotificationListenerService {
    private static final String DESCRIPTOR = "android.service.notification.INotificationListener";

    @Override
    public IBinder onBind(Intent intent) {
        IBinder own = super.onBind(intent);
        // A null binder from the platform is passed through as null instead of being wrapped.
        return own == null ? null : new Forwarder(own);
    }

    static final class Forwarder extends Binder {
        private final IBinder own;

        Forwarder(IBinder own) {
            this.own = own;
        }

        @Override
        protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            // Each read moves the parcel position, so it is saved here to rewind the data for each
            // listener and for the host binder.
            int start = data.dataPosition();
            if (code == FIRST_CALL_TRANSACTION) {
                data.enforceInterface(DESCRIPTOR);
                NotificationRankingUpdate update = data.readInt() != 0
                        ? NotificationRankingUpdate.CREATOR.createFromParcel(data) : null;
                NotificationManagerService.getDefault().onListenerConnected(update);
            } else if (code > FIRST_CALL_TRANSACTION && code <= LAST_CALL_TRANSACTION) {
                for (IBinder listener : NotificationManagerService.getDefault().getAllListeners()) {
                    if (listener == null) {
                        continue;
                    }
                    data.setDataPosition(start);
                    try {
                        // One-way with no reply parcel, so a slow or dead listener cannot hold up
                        // the system's call; a failure is logged and the loop goes on.
                        listener.transact(code, data, null, FLAG_ONEWAY);
                    } catch (RemoteException e) {
                        ServerLog.warn("notification listener gone", e);
                    }
                }
            }
            data.setDataPosition(start);
            return own.transact(code, data, reply, flags);
        }
    }
}
