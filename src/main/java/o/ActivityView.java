package o;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;

/** Binder of the package installer that the package service hands out (getPackageInstaller). */
public interface ActivityView extends IInterface {

    /** Stub side; asInterface wraps a binder of the same process. */
    abstract class TaskDescription extends Binder implements ActivityView {
        static final String DESCRIPTOR = "com.calvitia.sdk.server.virtualservice.pm.IPackageInstaller";

        public TaskDescription() {
            attachInterface(this, DESCRIPTOR);
        }

        public static ActivityView asInterface(IBinder binder) {
            if (binder == null) {
                return null;
            }
            IInterface local = binder.queryLocalInterface(DESCRIPTOR);
            return local instanceof ActivityView ? (ActivityView) local : null;
        }

        @Override
        public IBinder asBinder() {
            return this;
        }
    }
}
