package internal;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/** The registry's own broadcast: on it, the server ends every process of the virtual apps. */
class RegistryReceiver extends BroadcastReceiver {
    private final ServiceRegistry registry;

    RegistryReceiver(ServiceRegistry registry) {
        this.registry = registry;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        registry.killAllAppProcess();
    }
}
