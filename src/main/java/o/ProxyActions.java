package o;

import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.PermissionInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * The host actions that carry virtual apps' broadcasts: each begins with "_calvitia_", as do the
 * component keys of IntentUtils.getComponentAction. Also the permissions a virtual app must be
 * granted.
 */
public final class ProxyActions {
    private static final String PREFIX = "_calvitia_";

    private ProxyActions() {
    }

    /** Whether the action is already a host action. */
    public static boolean isProxyAction(String action) {
        return action.startsWith(PREFIX);
    }

    /** The host action for a virtual app's action, e.g. "_calvitia_act_com.a.PING"; null for none. */
    public static String toProxyAction(String action) {
        return action == null ? null : PREFIX + "act_" + action;
    }

    /** The dangerous permissions (as the host knows them) that the package requests; null if not installed. */
    public static String[] getDangerousPermissions(String packageName) {
        PackageInfo info = PackageManagerService.getDefault().getPackageInfo(packageName, PackageManager.GET_PERMISSIONS);
        if (info == null) {
            return null;
        }
        List<String> dangerous = new ArrayList<>();
        PackageManager pm = ServerProcess.getContext().getPackageManager();
        for (String permission : info.requestedPermissions == null ? new String[0] : info.requestedPermissions) {
            try {
                if (pm.getPermissionInfo(permission, 0).getProtection() == PermissionInfo.PROTECTION_DANGEROUS) {
                    dangerous.add(permission);
                }
            } catch (PackageManager.NameNotFoundException e) {
                // A permission the host does not know is not asked for.
            }
        }
        return dangerous.toArray(new String[0]);
    }
}
