package o;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;

/** Binder of the package installer that the package service hands out (getPackageInstaller). */
public interface IPackageInstaller extends IInterface {

    /** Stub side; asInterface wraps a binder of the same process. */
    abstract class Stub extends Binder implements IPackageInstaller {
        static final String DESCRIPTOR = "com.calvitia.sdk.server.virtualservice.pm.IPackageInstaller";

        public Stub() {
            attachInterface(this, DESCRIPTOR);
        }

        public static IPackageInstaller asInterface(IBinder binder) {
            if (binder == null) {
                return null;
            }
            IInterface local = binder.queryLocalInterface(DESCRIPTOR);
            return local instanceof IPackageInstaller ? (IPackageInstaller) local : null;
        }

        @Override
        public IBinder asBinder() {
            return this;
        }
    }
}
