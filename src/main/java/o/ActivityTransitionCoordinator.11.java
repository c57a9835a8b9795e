package o;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.ProviderInfo;
import android.content.pm.ResolveInfo;
import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface ActivityTransitionCoordinator extends IInterface
{
    abstract class Activity extends Binder implements ActivityTransitionCoordinator
    {
        static final int asBinder = 31;

        static final int asInterface = 4;

        static final int getDefaultImpl = 1;

        static final int setDefaultImpl = 3;

        /**
         * This proxy marshals each call into a Parcel and sends it through asInterface with a
         * fixed transaction code. Each method writes the interface token, then its arguments, and
         * then reads the reply. Reply order must match what the service side writes.
         */
        static class Application implements ActivityTransitionCoordinator
        {
            // Counters stepped along the call paths; some paths throw depending on their parity.
            private static int asBinder = 1;
            private static int setDefaultImpl;

            /**
             * This is the remote binder that every call goes through. It is used without a null
             * check.
             */
            private IBinder asInterface;

            @Override
            public ResolveInfo resolveService(Intent intent, String resolvedType, int flags, int userId) throws RemoteException {
                try {
                    // These counter updates feed the parity checks in this class. Changing any
                    // added constant changes which calls throw.
                    setDefaultImpl = (asBinder + 93) % 128;
                    final Parcel obtain = Parcel.obtain();
                    final Parcel obtain2 = Parcel.obtain();
                    ResolveInfo result;
                    try {
                        // The service side checks this descriptor before reading any arguments.
                        // Every method here writes the same string.
                        obtain.writeInterfaceToken("com.calvitia.sdk.server.virtualservice.pm.IPackageManager");
                        // A 1 or 0 marker precedes the Intent so the receiver knows whether a
                        // parcelable follows. A null intent is sent as just the 0.
                        if (intent != null) {
                            asBinder = (setDefaultImpl + 79) % 128;
                            obtain.writeInt(1);
                            intent.writeToParcel(obtain, 0);
                        }
                        else {
                            obtain.writeInt(0);
                            asBinder = (setDefaultImpl + 101) % 128;
                        }
                        // The service side reads these in this order, so the write order must not
                        // change: type, then flags, then userId.
                        obtain.writeString(resolvedType);
                        obtain.writeInt(flags);
                        obtain.writeInt(userId);
                        // transact returns false when the remote side does not handle the code.
                        // Only then, and only if a default implementation is registered, is the
                        // call forwarded. Otherwise the reply is read even if nothing was written
                        // to it.
                        if (!this.asInterface.transact(37, obtain, obtain2, 0) && Activity.getDefaultImpl() != null) {
                            return Activity.getDefaultImpl().resolveService(intent, resolvedType, flags, userId);
                        }
                        // readException rethrows an exception that the service wrote into the
                        // reply before any result is read.
                        obtain2.readException();
                        // The reply carries the same presence marker. A nonzero marker means a
                        // ResolveInfo follows, and zero yields null.
                        result = obtain2.readInt() != 0 ? ResolveInfo.CREATOR.createFromParcel(obtain2) : null;
                    }
                    finally {
                        obtain2.recycle();
                        obtain.recycle();
                    }
                    asBinder = (setDefaultImpl + 35) % 128;
                    return result;
                }
                catch (Throwable undeclared) {
                    // Every throwable from this method, including RemoteException from
                    // readException, passes through rethrow$.
                    throw rethrow$(undeclared);
                }
            }

            @Override
            public int checkSignatures(String packageName1, String packageName2) throws RemoteException {
                setDefaultImpl = (asBinder + 19) % 128;
                Parcel obtain = Parcel.obtain();
                Parcel obtain2 = Parcel.obtain();
                int result;
                try {
                    obtain.writeInterfaceToken("com.calvitia.sdk.server.virtualservice.pm.IPackageManager");
                    obtain.writeString(packageName1);
                    obtain.writeString(packageName2);
                    if (!this.asInterface.transact(38, obtain, obtain2, 0) && Activity.getDefaultImpl() != null) {
                        return Activity.getDefaultImpl().checkSignatures(packageName1, packageName2);
                    }
                    obtain2.readException();
                    result = obtain2.readInt();
                } finally {
                    obtain2.recycle();
                    obtain.recycle();
                }
                // This step runs after both parcels are recycled, so a throw here discards the
                // result without leaking a parcel.
                int step = asBinder + 17;
                setDefaultImpl = step % 128;
                if (step % 2 != 0) {
                    // throws NullPointerException on this path
                    int length = ((Object[]) null).length;
                }
                return result;
            }

            @Override
            public int checkUidSignatures(int uid1, int uid2) throws RemoteException {
                try {
                    final Parcel obtain = Parcel.obtain();
                    final Parcel obtain2 = Parcel.obtain();
                    int result;
                    try {
                        obtain.writeInterfaceToken("com.calvitia.sdk.server.virtualservice.pm.IPackageManager");
                        obtain.writeInt(uid1);
                        obtain.writeInt(uid2);
                        if (!this.asInterface.transact(39, obtain, obtain2, 0)) {
                            int step = asBinder + 13;
                            setDefaultImpl = step % 128;
                            boolean hasDefault;
                            // On odd parity the default implementation is fetched, but the call
                            // throws before it can delegate.
                            if (step % 2 != 0) {
                                ActivityTransitionCoordinator defaultImpl = Activity.getDefaultImpl();
                                // throws NullPointerException on this path
                                int length = ((Object[]) null).length;
                                hasDefault = defaultImpl != null;
                            }
                            else {
                                hasDefault = Activity.getDefaultImpl() != null;
                            }
                            if (hasDefault) {
                                return Activity.getDefaultImpl().checkUidSignatures(uid1, uid2);
                            }
                        }
                        obtain2.readException();
                        result = obtain2.readInt();
                    }
                    finally {
                        obtain2.recycle();
                        obtain.recycle();
                    }
                    int step = asBinder + 3;
                    setDefaultImpl = step % 128;
                    if (step % 2 != 0) {
                        // throws NullPointerException on this path
                        int length = ((Object[]) null).length;
                    }
                    return result;
                }
                catch (Throwable undeclared) {
                    throw rethrow$(undeclared);
                }
            }

            @Override
            public void setComponentEnabledSetting(ComponentName componentName, int newState, int flags, int userId) throws RemoteException {
                try {
                    setDefaultImpl = (asBinder + 107) % 128;
                    final Parcel obtain = Parcel.obtain();
                    final Parcel obtain2 = Parcel.obtain();
                    boolean delegated;
                    try {
                        obtain.writeInterfaceToken("com.calvitia.sdk.server.virtualservice.pm.IPackageManager");
                        // A null component is sent as only the 0 marker, with no ComponentName
                        // data following it.
                        if (componentName != null) {
                            obtain.writeInt(1);
                            componentName.writeToParcel(obtain, 0);
                        }
                        else {
                            obtain.writeInt(0);
                            setDefaultImpl = (asBinder + 101) % 128;
                        }
                        obtain.writeInt(newState);
                        obtain.writeInt(flags);
                        obtain.writeInt(userId);
                        if (!this.asInterface.transact(40, obtain, obtain2, 0) && Activity.getDefaultImpl() != null) {
                            Activity.getDefaultImpl().setComponentEnabledSetting(componentName, newState, flags, userId);
                            delegated = true;
                        }
                        else {
                            // The method returns void, so the reply carries only the exception
                            // status.
                            obtain2.readException();
                            delegated = false;
                        }
                    }
                    finally {
                        obtain2.recycle();
                        obtain.recycle();
                    }
                    // Only the delegated path reaches the counter step and parity check. A handled
                    // transaction returns without touching asBinder.
                    if (!delegated) {
                        return;
                    }
                    int step = setDefaultImpl + 105;
                    asBinder = step % 128;
                    if (step % 2 == 0) {
                        // throws ArithmeticException on this path
                        int unused = 75 / 0;
                    }
                }
                catch (Throwable undeclared) {
                    throw rethrow$(undeclared);
                }
            }

            @Override
            public int getComponentEnabledSetting(ComponentName componentName, int userId) throws RemoteException {
                try {
                    final Parcel obtain = Parcel.obtain();
                    final Parcel obtain2 = Parcel.obtain();
                    int result;
                    boolean fault = false;
                    try {
                        obtain.writeInterfaceToken("com.calvitia.sdk.server.virtualservice.pm.IPackageManager");
                        if (componentName != null) {
                            obtain.writeInt(1);
                            componentName.writeToParcel(obtain, 0);
                        }
                        else {
                            obtain.writeInt(0);
                            asBinder = (setDefaultImpl + 59) % 128;
                        }
                        obtain.writeInt(userId);
                        // The reply is read when the remote handled the call, and also when there
                        // is no default implementation to forward to.
                        if (this.asInterface.transact(41, obtain, obtain2, 0) || Activity.getDefaultImpl() == null) {
                            obtain2.readException();
                            result = obtain2.readInt();
                        }
                        else {
                            int step = asBinder + 123;
                            setDefaultImpl = step % 128;
                            result = Activity.getDefaultImpl().getComponentEnabledSetting(componentName, userId);
                            // The throw is deferred through this flag so that the finally block
                            // recycles both parcels first.
                            fault = step % 2 != 0;
                        }
                    }
                    finally {
                        obtain2.recycle();
                        obtain.recycle();
                    }
                    if (fault) {
                        // throws ArithmeticException on this path
                        int unused = 97 / 0;
                    }
                    return result;
                }
                catch (Throwable undeclared) {
                    throw rethrow$(undeclared);
                }
            }

            @Override
            public String[] getPackagesForUid(int uid) throws RemoteException {
                try {
                    final Parcel obtain = Parcel.obtain();
                    final Parcel obtain2 = Parcel.obtain();
                    String[] result;
                    boolean fault = false;
                    try {
                        obtain.writeInterfaceToken("com.calvitia.sdk.server.virtualservice.pm.IPackageManager");
                        obtain.writeInt(uid);
                        boolean delegate = false;
                        if (!this.asInterface.transact(42, obtain, obtain2, 0)) {
                            setDefaultImpl = (asBinder + 25) % 128;
                            delegate = Activity.getDefaultImpl() != null;
                        }
                        if (delegate) {
                            int step = asBinder + 63;
                            setDefaultImpl = step % 128;
                            result = Activity.getDefaultImpl().getPackagesForUid(uid);
                            fault = step % 2 != 0;
                        }
                        else {
                            obtain2.readException();
                            // createStringArray returns null when the service wrote a null array,
                            // so callers can receive null as well as an empty array.
                            result = obtain2.createStringArray();
                        }
                    }
                    finally {
                        obtain2.recycle();
                        obtain.recycle();
                    }
                    if (fault) {
                        // throws ArithmeticException on this path
                        int unused = 82 / 0;
                    }
                    return result;
                }
                catch (Throwable undeclared) {
                    throw rethrow$(undeclared);
                }
            }

            @Override
            public String getNameForUid(int uid) throws RemoteException {
                try {
                    int step = asBinder + 71;
                    setDefaultImpl = step % 128;
                    final Parcel obtain = Parcel.obtain();
                    final Parcel obtain2 = Parcel.obtain();
                    String result;
                    boolean fault = false;
                    try {
                        obtain.writeInterfaceToken("com.calvitia.sdk.server.virtualservice.pm.IPackageManager");
                        obtain.writeInt(uid);
                        boolean handled;
                        // On odd parity this sends code 115 with flag 1, which is
                        // IBinder.FLAG_ONEWAY, instead of code 43 with flag 0. A one-way call
                        // returns without reply data, yet the reply is still read below.
                        if (step % 2 != 0) {
                            handled = this.asInterface.transact(115, obtain, obtain2, 1);
                        }
                        else {
                            handled = this.asInterface.transact(43, obtain, obtain2, 0);
                        }
                        if (!handled && Activity.getDefaultImpl() != null) {
                            // This method throws when this step is even, which is the reverse of
                            // the odd checks in most other methods here.
                            int next = setDefaultImpl + 123;
                            asBinder = next % 128;
                            result = Activity.getDefaultImpl().getNameForUid(uid);
                            fault = next % 2 == 0;
                        }
                        else {
                            obtain2.readException();
                            result = obtain2.readString();
                        }
                    }
                    finally {
                        obtain2.recycle();
                        obtain.recycle();
                    }
                    if (fault) {
                        // throws ArithmeticException on this path
                        int unused = 93 / 0;
                    }
                    return result;
                }
                catch (Throwable undeclared) {
                    throw rethrow$(undeclared);
                }
            }

            @Override
            public ProviderInfo resolveContentProvider(String name, int flags, int userId) throws RemoteException {
                try {
                    final Parcel obtain = Parcel.obtain();
                    final Parcel obtain2 = Parcel.obtain();
                    // The result starts as null so that a zero presence marker in the reply
                    // returns null without further reads.
                    ProviderInfo result = null;
                    boolean fault = false;
                    try {
                        obtain.writeInterfaceToken("com.calvitia.sdk.server.virtualservice.pm.IPackageManager");
                        obtain.writeString(name);
                        obtain.writeInt(flags);
                        obtain.writeInt(userId);
                        boolean delegate = false;
                        if (!this.asInterface.transact(44, obtain, obtain2, 0)) {
                            int step = setDefaultImpl + 67;
                            asBinder = step % 128;
                            ActivityTransitionCoordinator defaultImpl = Activity.getDefaultImpl();
                            // When this throws, the default implementation has already been
                            // fetched but is never called.
                            if (step % 2 == 0) {
                                // throws ArithmeticException on this path
                                int unused = 13 / 0;
                            }
                            delegate = defaultImpl != null;
                        }
                        if (delegate) {
                            result = Activity.getDefaultImpl().resolveContentProvider(name, flags, userId);
                        }
                        else {
                            obtain2.readException();
                            // A nonzero marker means a ProviderInfo follows in the reply.
                            if (obtain2.readInt() != 0) {
                                int step = asBinder + 31;
                                setDefaultImpl = step % 128;
                                result = ProviderInfo.CREATOR.createFromParcel(obtain2);
                                fault = step % 2 != 0;
                            }
                        }
                    }
                    catch (Throwable failure) {
                        obtain2.recycle();
                        obtain.recycle();
                        throw failure;
                    }
                    if (fault) {
                        // throws NullPointerException before the parcels are recycled
                        ((Activity.Application) null).super$hashCode();
                    }
                    obtain2.recycle();
                    obtain.recycle();
                    return result;
                }
                catch (Throwable undeclared) {
                    throw rethrow$(undeclared);
                }
            }
        }
    }
}
