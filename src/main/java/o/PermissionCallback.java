package o;

import android.os.ConditionVariable;
import android.os.RemoteException;

class PermissionCallback extends IRequestPermissionsResult.Stub {
    final ProcessList mProcessList;
    final ConditionVariable mVariable;

    PermissionCallback(ProcessList processList, ConditionVariable conditionVariable) {
        this.mProcessList = processList;
        this.mVariable = conditionVariable;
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
            // Always opened, so the thread blocked in requestPermissions wakes even when
            // forwarding the result throws; the result is then false.
            this.mVariable.open();
        }
        return granted;
    }
}
