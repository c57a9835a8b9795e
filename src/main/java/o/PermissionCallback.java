package o;

import android.os.ConditionVariable;
import android.os.RemoteException;

class PermissionCallback extends AnimationHandler.StateListAnimator {
    final ProcessList mCheckResult;
    final ConditionVariable mVariable;

    PermissionCallback(ProcessList checkResult, ConditionVariable conditionVariable) {
        this.mCheckResult = checkResult;
        this.mVariable = conditionVariable;
    }

    @Override
    public boolean onResult(int i, String[] strArr, int[] iArr) throws RemoteException {
        boolean z = false;
        try {
            Widget.getDefault().onHostRequestPermissionsResult(strArr, iArr);
            z = ViewTreeObserver.onTransact(iArr);
        } catch (Exception e) {
            FilePermission.asInterface(e);
        } finally {
            // Always opened, so the thread blocked in requestPermissions wakes even when
            // forwarding the result throws; the result is then false.
            this.mVariable.open();
        }
        return z;
    }
}
