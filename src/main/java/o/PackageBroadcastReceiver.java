package o;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/** Receives the package broadcast that the registry registers it for, and logs it. */
public class PackageBroadcastReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        ServerLog.info("package broadcast " + intent.getAction() + " " + intent.getData());
    }
}
