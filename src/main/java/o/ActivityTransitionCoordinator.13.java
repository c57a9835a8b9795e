package o;

import android.content.ComponentName;
import android.content.pm.InstrumentationInfo;
import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import com.calvitia.sdk.model.EnvironmentInfo;
import com.calvitia.sdk.model.PackageDetailInfo;
import com.calvitia.sdk.model.ResultParcel;
import com.calvitia.sdk.server.virtualservice.pm.ReceiverInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * Binder contract for a package service whose descriptor is
 * "com.calvitia.sdk.server.virtualservice.pm.IPackageManager". Stub and proxy must agree on that
 * descriptor, on each transaction code and on the order in which arguments are written.
 */
public interface ActivityTransitionCoordinator extends IInterface {

    /**
     * Server-side base. The nested Application class is the client proxy that marshals each call
     * into a transaction on a remote binder.
     */
    abstract class Activity extends Binder implements ActivityTransitionCoordinator {
        static final int asBinder = 31;

        static final int asInterface = 4;

        static final int getDefaultImpl = 1;

        static final int setDefaultImpl = 3;

        /**
         * Client proxy. Every method writes the interface token first, then the arguments in
         * declaration order. The receiving side reads them back in that same order, so reordering
         * writes corrupts every later field.
         */
        static class Application implements ActivityTransitionCoordinator {
            /**
             * These two static counters only change by taking a non-negative sum % 128. Starting
             * from 1 and 0, they therefore stay within 0..127.
             */
            private static int asBinder = 1;

            private static int setDefaultImpl;

            /**
             * Remote binder that every call is sent through.
             */
            private IBinder asInterface;

            @Override
            public PackageDetailInfo getPackageDetailInfo(String packageName, int flags) throws RemoteException {
                Parcel obtain = Parcel.obtain();
                Parcel obtain2 = Parcel.obtain();
                PackageDetailInfo _result = null;
                try {
                    // The token must come before any argument, because the receiving side checks
                    // it before reading the rest.
                    obtain.writeInterfaceToken("com.calvitia.sdk.server.virtualservice.pm.IPackageManager");
                    obtain.writeString(packageName);
                    obtain.writeInt(flags);
                    // Code 59 selects this method on the remote side. Flag 0 makes the call
                    // synchronous, so the reply parcel is filled when transact returns. A false
                    // result means the remote did not handle the code.
                    boolean transact = this.asInterface.transact(59, obtain, obtain2, 0);
                    if (!transact) {
                        setDefaultImpl = (asBinder + 121) % 128;
                    }
                    // When the remote did not handle the call and a default implementation is
                    // registered, the call is delegated to it and the reply parcel is not read.
                    if (!transact && getDefaultImpl() != null) {
                        _result = Activity.getDefaultImpl().getPackageDetailInfo(packageName, flags);
                    } else {
                        // This must run before any payload read. A remote exception is rethrown
                        // here rather than its bytes being read as a result.
                        obtain2.readException();
                        // A leading int marks whether a PackageDetailInfo follows. A value of 0
                        // means the remote returned null.
                        if (obtain2.readInt() != 0) {
                            setDefaultImpl = (asBinder + 123) % 128;
                            _result = PackageDetailInfo.CREATOR.createFromParcel(obtain2);
                        } else {
                            asBinder = (setDefaultImpl + 31) % 128;
                        }
                    }
                } finally {
                    // Both parcels come from the shared pool and go back on every path, including
                    // early returns and exceptions. Neither may be used after this point.
                    obtain2.recycle();
                    obtain.recycle();
                }
                return _result;
            }

            @Override
            public EnvironmentInfo getPackageEnvironmentInfo(String packageName) throws RemoteException {
                Parcel obtain = Parcel.obtain();
                Parcel obtain2 = Parcel.obtain();
                try {
                    obtain.writeInterfaceToken("com.calvitia.sdk.server.virtualservice.pm.IPackageManager");
                    obtain.writeString(packageName);
                    // Code 58. The same fallback rule applies: delegate only when transact
                    // returned false and a default exists.
                    if (!this.asInterface.transact(58, obtain, obtain2, 0) && getDefaultImpl() != null) {
                        asBinder = (setDefaultImpl + 65) % 128;
                        return getDefaultImpl().getPackageEnvironmentInfo(packageName);
                    }
                    obtain2.readException();
                    if (obtain2.readInt() == 0) {
                        return null;
                    }
                    int i1 = asBinder + 73;
                    setDefaultImpl = i1 % 128;
                    EnvironmentInfo _result = EnvironmentInfo.CREATOR.createFromParcel(obtain2);
                    if (i1 % 2 != 0) {
                        // throws NullPointerException
                        ((Application) null).super$hashCode();
                    }
                    return _result;
                } finally {
                    obtain2.recycle();
                    obtain.recycle();
                }
            }

            @Override
            public InstrumentationInfo getInstrumentationInfo(ComponentName className, int flags) throws RemoteException {
                asBinder = (setDefaultImpl + 121) % 128;
                Parcel obtain = Parcel.obtain();
                Parcel obtain2 = Parcel.obtain();
                InstrumentationInfo _result;
                try {
                    obtain.writeInterfaceToken("com.calvitia.sdk.server.virtualservice.pm.IPackageManager");
                    // A nullable Parcelable argument is sent as a presence int, 1 followed by the
                    // object or just 0. The receiver reads the int to decide whether to unpack a
                    // ComponentName.
                    if (className != null) {
                        obtain.writeInt(1);
                        className.writeToParcel(obtain, 0);
                    } else {
                        obtain.writeInt(0);
                    }
                    obtain.writeInt(flags);
                    // Code 57. The reply is read when the remote handled the call or when there is
                    // no default to fall back to.
                    if (this.asInterface.transact(57, obtain, obtain2, 0) || getDefaultImpl() == null) {
                        obtain2.readException();
                        return obtain2.readInt() != 0 ? InstrumentationInfo.CREATOR.createFromParcel(obtain2) : null;
                    }
                    _result = Activity.getDefaultImpl().getInstrumentationInfo(className, flags);
                } finally {
                    obtain2.recycle();
                    obtain.recycle();
                }
                setDefaultImpl = (asBinder + 117) % 128;
                return _result;
            }

            @Override
            public ReceiverInfo getReceiverInfoFromComponent(ComponentName componentName, int flags, int userId) throws RemoteException {
                asBinder = (setDefaultImpl + 95) % 128;
                Parcel obtain = Parcel.obtain();
                Parcel obtain2 = Parcel.obtain();
                try {
                    obtain.writeInterfaceToken("com.calvitia.sdk.server.virtualservice.pm.IPackageManager");
                    // Same presence-flag encoding as above, so a null componentName reaches the
                    // remote as null.
                    if (componentName != null) {
                        setDefaultImpl = (asBinder + 69) % 128;
                        obtain.writeInt(1);
                        componentName.writeToParcel(obtain, 0);
                    } else {
                        obtain.writeInt(0);
                    }
                    obtain.writeInt(flags);
                    obtain.writeInt(userId);
                    // Code 56. The reply fields that follow are readException, then a presence
                    // int, then a ReceiverInfo.
                    if (!this.asInterface.transact(56, obtain, obtain2, 0) && getDefaultImpl() != null) {
                        return getDefaultImpl().getReceiverInfoFromComponent(componentName, flags, userId);
                    }
                    obtain2.readException();
                    ReceiverInfo _result = null;
                    if (obtain2.readInt() != 0) {
                        int i2 = asBinder + 83;
                        setDefaultImpl = i2 % 128;
                        _result = ReceiverInfo.CREATOR.createFromParcel(obtain2);
                        if (i2 % 2 != 0) {
                            // throws NullPointerException
                            ((Application) null).super$hashCode();
                        }
                        asBinder = (setDefaultImpl + 69) % 128;
                    }
                    return _result;
                } finally {
                    obtain2.recycle();
                    obtain.recycle();
                }
            }

            @Override
            public String getInstallerPackageName(String str) throws RemoteException {
                Parcel obtain = Parcel.obtain();
                Parcel obtain2 = Parcel.obtain();
                String _result;
                int i1;
                try {
                    obtain.writeInterfaceToken("com.calvitia.sdk.server.virtualservice.pm.IPackageManager");
                    obtain.writeString(str);
                    // Code 55. The reply is a plain string, with no presence int, and may be null.
                    if (this.asInterface.transact(55, obtain, obtain2, 0) || getDefaultImpl() == null) {
                        obtain2.readException();
                        return obtain2.readString();
                    }
                    i1 = setDefaultImpl + 53;
                    asBinder = i1 % 128;
                    _result = getDefaultImpl().getInstallerPackageName(str);
                } finally {
                    obtain2.recycle();
                    obtain.recycle();
                }
                if (i1 % 2 == 0) {
                    // throws NullPointerException
                    ((Application) null).super$hashCode();
                }
                int i3 = asBinder + 33;
                setDefaultImpl = i3 % 128;
                if (i3 % 2 != 0) {
                    // throws ArithmeticException
                    int i4 = 13 / 0;
                }
                return _result;
            }

            @Override
            public boolean isPackageInstallationInProgress(String packageName) throws RemoteException {
                Parcel obtain = Parcel.obtain();
                Parcel obtain2 = Parcel.obtain();
                boolean _result3;
                try {
                    obtain.writeInterfaceToken("com.calvitia.sdk.server.virtualservice.pm.IPackageManager");
                    obtain.writeString(packageName);
                    // Code 54. The boolean result travels as an int, and any nonzero value means
                    // true.
                    if (!this.asInterface.transact(54, obtain, obtain2, 0)) {
                        int i1 = asBinder + 111;
                        setDefaultImpl = i1 % 128;
                        boolean hasDefault;
                        if (i1 % 2 != 0) {
                            ActivityTransitionCoordinator defaultImpl = getDefaultImpl();
                            // throws ArithmeticException
                            int i3 = 9 / 0;
                            hasDefault = defaultImpl != null;
                        } else {
                            hasDefault = getDefaultImpl() != null;
                        }
                        if (hasDefault) {
                            boolean _result = getDefaultImpl().isPackageInstallationInProgress(packageName);
                            setDefaultImpl = (asBinder + 103) % 128;
                            return _result;
                        }
                    }
                    obtain2.readException();
                    _result3 = obtain2.readInt() != 0;
                } finally {
                    obtain2.recycle();
                    obtain.recycle();
                }
                int i4 = asBinder + 61;
                setDefaultImpl = i4 % 128;
                if (i4 % 2 != 0) {
                    // throws NullPointerException
                    int length = ((Object[]) null).length;
                }
                return _result3;
            }

            @Override
            public ResultParcel installPackageFromConfig(String packageName, String appFolderName, String configFileName) throws RemoteException {
                ResultParcel parcel;
                asBinder = (setDefaultImpl + 3) % 128;
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken("com.calvitia.sdk.server.virtualservice.pm.IPackageManager");
                    _data.writeString(packageName);
                    _data.writeString(appFolderName);
                    _data.writeString(configFileName);
                    // Code 53. The three strings are written in the order packageName,
                    // appFolderName, configFileName, which the receiver must match.
                    if (!this.asInterface.transact(53, _data, _reply, 0)) {
                        asBinder = (setDefaultImpl + 53) % 128;
                        if (getDefaultImpl() != null) {
                            return getDefaultImpl().installPackageFromConfig(packageName, appFolderName, configFileName);
                        }
                    }
                    _reply.readException();
                    parcel = null;
                    // A ResultParcel is read only when the presence int is nonzero. Otherwise null
                    // is returned.
                    if (_reply.readInt() != 0) {
                        setDefaultImpl = (asBinder + 5) % 128;
                        parcel = ResultParcel.CREATOR.createFromParcel(_reply);
                    }
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
                int i = setDefaultImpl + 15;
                asBinder = i % 128;
                if (i % 2 == 0) {
                    // throws NullPointerException
                    ((Application) null).super$hashCode();
                }
                return parcel;
            }

            @Override
            public List<String> getNamesForReferrer(String ref) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                ArrayList<String> _result;
                try {
                    _data.writeInterfaceToken("com.calvitia.sdk.server.virtualservice.pm.IPackageManager");
                    _data.writeString(ref);
                    // Code 52.
                    if (!this.asInterface.transact(52, _data, _reply, 0) && getDefaultImpl() != null) {
                        asBinder = (setDefaultImpl + 53) % 128;
                        return Activity.getDefaultImpl().getNamesForReferrer(ref);
                    }
                    _reply.readException();
                    // The reply carries a string list written with its length first. A list sent
                    // as null comes back as null rather than empty.
                    _result = _reply.createStringArrayList();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
                asBinder = (setDefaultImpl + 115) % 128;
                return _result;
            }

            // Rethrows any throwable without declaring it.
            private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
                // The unchecked cast lets a checked Throwable escape without a throws clause,
                // since generics are erased at runtime.
                throw (T) thrown;
            }

            private int super$hashCode() {
                return super.hashCode();
            }
        }

        private int super$hashCode() {
            return super.hashCode();
        }
    }
}
