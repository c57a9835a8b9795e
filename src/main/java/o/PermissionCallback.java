/*
 * Receives the result of a permission request over binder, forwards it to PermissionManagerService
 * and wakes the thread blocked in ProcessList.requestPermissions, returning the
 * PermissionGrants.allGranted verdict, or false when forwarding throws.
 */
package o;

import android.os.ConditionVariable;
import android.os.RemoteException;

class PermissionCallback extends IRequestPermissionsResult.Stub {
    final ProcessList mProcessList;
    final ConditionVariable mResultDelivered;

    PermissionCallback(ProcessList processList, ConditionVariable resultDelivered) {
        this.mProcessList = processList;
        this.mResultDelivered = resultDelivered;
    }

    @Override
    public boolean onResult(int requestCode, String[] permissions, int[] grantResults) throws RemoteException {
        boolean granted = false;
        try {
            PermissionManagerService.getDefault().onHostRequestPermissionsResult(permissions, grantResults);
            granted = PermissionGrants.allGranted(grantResults);
        } catch (Exception e) {
            ServerLog.error(e);
        } finally {
            // Opened in finally so the waiting start is released even when forwarding or the grant
            // check throws.
            this.mResultDelivered.open();
        }
        return granted;
    }
}
