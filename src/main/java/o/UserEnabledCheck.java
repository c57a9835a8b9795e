package o;

import android.content.ComponentName;
import android.content.pm.ComponentInfo;
import android.content.pm.PackageManager;

/** Whether a virtual app's component counts for a query, after its enabled state for the user. */
public final class UserEnabledCheck {
    private UserEnabledCheck() {
    }

    public static boolean isEnabled(ComponentInfo info, int flags, int userId) {
        if ((flags & PackageManager.MATCH_DISABLED_COMPONENTS) != 0) {
            return true;
        }
        int state = ComponentStateStore.getInstance(userId).getState(new ComponentName(info.packageName, info.name));
        if (state == PackageManager.COMPONENT_ENABLED_STATE_DEFAULT) {
            return info.enabled && info.applicationInfo.enabled;
        }
        return state == PackageManager.COMPONENT_ENABLED_STATE_ENABLED;
    }
}
