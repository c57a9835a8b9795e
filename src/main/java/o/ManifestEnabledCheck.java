package o;

import android.content.pm.ComponentInfo;

/** Flag checks of the package queries. */
final class ManifestEnabledCheck {
    private ManifestEnabledCheck() {
    }

    /** True when the component and its application are enabled, so a query without MATCH_DISABLED_COMPONENTS lists it. */
    static boolean isEnabled(ComponentInfo info, int flags, int userId) {
        return info.enabled && (info.applicationInfo == null || info.applicationInfo.enabled);
    }
}
