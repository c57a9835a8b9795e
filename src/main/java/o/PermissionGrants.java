package o;

import android.content.Context;
import android.content.pm.PackageManager;

import java.util.Arrays;
import java.util.List;

/** Permission request results. */
public final class PermissionGrants {
    private PermissionGrants() {
    }

    /** Whether the request gave results and all of them are grants. */
    public static boolean allGranted(int[] grantResults) {
        if (grantResults == null || grantResults.length == 0) {
            return false;
        }
        for (int result : grantResults) {
            if (result != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    /** Whether the host holds all of the permissions. */
    public static boolean hostHoldsAll(String[] permissions) {
        Context context = ServerProcess.getContext();
        for (String permission : permissions) {
            if (context.checkSelfPermission(permission) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    /** Whether the host may ask for one of them: only permissions its manifest declares can be asked. */
    public static boolean hostDeclaresAny(String[] permissions) {
        try {
            String[] declared = ServerProcess.getContext().getPackageManager()
                    .getPackageInfo(ServerProcess.getHostPackageName(), PackageManager.GET_PERMISSIONS)
                    .requestedPermissions;
            if (declared == null) {
                return false;
            }
            List<String> declaredList = Arrays.asList(declared);
            for (String permission : permissions) {
                if (declaredList.contains(permission)) {
                    return true;
                }
            }
        } catch (PackageManager.NameNotFoundException e) {
            ServerLog.error(e);
        }
        return false;
    }
}
