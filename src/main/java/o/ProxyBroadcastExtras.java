package o;

import android.content.Intent;

/**
 * What a broadcast redirected through the host carries for the virtual app that receives it:
 * the user, the original intent and the target package, as extras of the host intent.
 */
public final class ProxyBroadcastExtras {
    public final int userId;
    public final Intent intent;
    public final String packageName;

    public ProxyBroadcastExtras(int userId, Intent intent, String packageName) {
        this.userId = userId;
        this.intent = intent;
        this.packageName = packageName;
    }

    public void putInto(Intent target) {
        target.putExtra("_calvitia_user_id_", userId);
        target.putExtra("_calvitia_intent_", intent);
        target.putExtra("_calvitia_package_", packageName);
    }
}
