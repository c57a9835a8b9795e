package o;

import android.os.IBinder;
import android.os.IInterface;

/**
 * The installer that the package service hands out (getPackageInstaller).
 */
public interface ActivityView extends IInterface {

    class TaskDescription {
        /**
         * The installer behind the binder: the local object when it lives in this process, else
         * one that only carries the binder.
         */
        public static ActivityView asInterface(IBinder binder) {
            if (binder == null) {
                return null;
            }
            IInterface local = binder.queryLocalInterface("com.calvitia.sdk.server.virtualservice.pm.IPackageInstaller");
            if (local instanceof ActivityView) {
                return (ActivityView) local;
            }
            return () -> binder;
        }
    }
}
