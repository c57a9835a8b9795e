package o;

import android.content.pm.ComponentInfo;
import android.content.pm.PackageManager;

/**
 * Component matching for queries.
 */
public class LayoutParams {

    /**
     * Whether the component answers a query with these flags: it and its application must be
     * enabled, and with MATCH_SYSTEM_ONLY its application must be a system one.
     */
    public static boolean asInterface(ComponentInfo info, int flags, int userId) {
        if ((flags & PackageManager.MATCH_SYSTEM_ONLY) != 0 && (info.applicationInfo == null || !info.applicationInfo.isSystemApp())) {
            return false;
        }
        return info.enabled && (info.applicationInfo == null || info.applicationInfo.enabled);
    }
}
