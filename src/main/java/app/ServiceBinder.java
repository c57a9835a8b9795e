/*
 * Keeps one shared instance that passes bind and unbind calls straight to the given Context.
 * bindService returns whether the system accepted the binding, and unbindService takes the same
 * connection object that was bound.
 */
package app;

import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;

/**
 * Binds and unbinds the job services that JobServiceContext runs, through the given context.
 */
public final class ServiceBinder {
    private static final ServiceBinder INSTANCE = new ServiceBinder();

    public static ServiceBinder getDefault() {
        return INSTANCE;
    }

    private ServiceBinder() {
    }

    public boolean bindService(Context context, Intent intent, ServiceConnection connection, int flags) {
        return context.bindService(intent, connection, flags);
    }

    public void unbindService(Context context, ServiceConnection connection) {
        context.unbindService(connection);
    }
}
