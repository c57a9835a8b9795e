package o;
import android.content.pm.ResolveInfo;
import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;
import com.calvitia.sdk.server.virtualservice.am.LaunchActivityInfo;
import com.calvitia.sdk.server.virtualservice.pm.ReceiverInfo;

/**
 * The binder interface for the package manager service. Both sides must agree on the descriptor
 * string, the transaction codes and the field order.
 */
public interface ActivityTransitionCoordinator extends IInterface {

    abstract class Activity extends Binder implements ActivityTransitionCoordinator {
        static final int asBinder = 31;
        static final int asInterface = 4;
        static final int getDefaultImpl = 1;
        static final int setDefaultImpl = 3;

        /**
         * The client-side proxy. Each method writes the descriptor and its arguments in a fixed
         * order, sends them under a per-method code, and reads back an exception slot followed by
         * the result.
         */
        static class Application implements ActivityTransitionCoordinator {
            private static int asBinder = 1;
            private static int setDefaultImpl;
            /**
             * The remote binder that every call in this proxy is transacted on.
             */
            private IBinder asInterface;

            @Override
            public boolean uninstallPackage(String packageName, boolean flag) throws RemoteException {
                try {
                    // The static counters are shared by every proxy instance and are reduced mod
                    // 128, so they stay in 0..127. For example, asBinder at 1 gives counter 28,
                    // and setDefaultImpl becomes 28.
                    int counter = asBinder + 27;
                    setDefaultImpl = counter % 128;
                    Parcel data = Parcel.obtain();
                    Parcel reply = Parcel.obtain();
                    try {
                        // The descriptor token must match the one the service checks before it
                        // reads the arguments. A mismatch makes the service reject the
                        // transaction.
                        data.writeInterfaceToken("com.calvitia.sdk.server.virtualservice.pm.IPackageManager");
                        data.writeString(packageName);
                        // The boolean travels as an int, 1 or 0, so the receiver must read it with
                        // readInt and treat nonzero as true.
                        data.writeInt(flag ? 1 : 0);
                        // transact returns false when the remote side does not handle this code.
                        // Only then, and only if a default implementation is registered, is the
                        // call handed to it and the reply parcel left unread.
                        if (!asInterface.transact(2, data, reply, 0)
                                && ActivityTransitionCoordinator.Activity.getDefaultImpl() != null) {
                            int next = setDefaultImpl + 21;
                            asBinder = next % 128;
                            boolean result = ActivityTransitionCoordinator.Activity.getDefaultImpl()
                                    .uninstallPackage(packageName, flag);
                            if (next % 2 == 0) {
                                ((ActivityTransitionCoordinator.Activity.Application) null).super$hashCode();
                            }
                            return result;
                        }
                        // readException must come before the result. It rethrows an exception the
                        // service wrote in place of a result.
                        reply.readException();
                        boolean result = false;
                        // Any nonzero int from the service counts as true. A 0 reply means false.
                        if (reply.readInt() != 0) {
                            asBinder = (setDefaultImpl + 103) % 128;
                            result = true;
                        }
                        return result;
                    } finally {
                        // Both parcels go back to the pool in finally, so they are released even
                        // when transact or unparcelling throws.
                        reply.recycle();
                        data.recycle();
                    }
                } catch (Throwable undeclared$) {
                    // Every Throwable, checked or not, leaves this method through rethrow$.
                    throw rethrow$(undeclared$);
                }
            }

            @Override
            public boolean isPackageInstalled(String packageName) throws RemoteException {
                try {
                    Parcel data = Parcel.obtain();
                    Parcel reply = Parcel.obtain();
                    try {
                        data.writeInterfaceToken("com.calvitia.sdk.server.virtualservice.pm.IPackageManager");
                        data.writeString(packageName);
                        if (!asInterface.transact(3, data, reply, 0)
                                && ActivityTransitionCoordinator.Activity.getDefaultImpl() != null) {
                            asBinder = (setDefaultImpl + 125) % 128;
                            return ActivityTransitionCoordinator.Activity.getDefaultImpl().isPackageInstalled(packageName);
                        }
                        reply.readException();
                        boolean result = false;
                        if (reply.readInt() != 0) {
                            result = true;
                        } else {
                            setDefaultImpl = (asBinder + 43) % 128;
                        }
                        return result;
                    } finally {
                        reply.recycle();
                        data.recycle();
                    }
                } catch (Throwable undeclared$) {
                    throw rethrow$(undeclared$);
                }
            }

            @Override
            public LaunchActivityInfo getLaunchActivityInfoForPackage(String packageName) throws RemoteException {
                try {
                    asBinder = (setDefaultImpl + 107) % 128;
                    Parcel data = Parcel.obtain();
                    Parcel reply = Parcel.obtain();
                    try {
                        data.writeInterfaceToken("com.calvitia.sdk.server.virtualservice.pm.IPackageManager");
                        data.writeString(packageName);
                        if (!asInterface.transact(4, data, reply, 0)) {
                            int counter = asBinder + 79;
                            setDefaultImpl = counter % 128;
                            if (counter % 2 != 0) {
                                ActivityTransitionCoordinator defaultImpl = ActivityTransitionCoordinator.Activity.getDefaultImpl();
                                ((ActivityTransitionCoordinator.Activity.Application) null).super$hashCode();
                                if (defaultImpl != null) {
                                    return ActivityTransitionCoordinator.Activity.getDefaultImpl()
                                            .getLaunchActivityInfoForPackage(packageName);
                                }
                            } else if (ActivityTransitionCoordinator.Activity.getDefaultImpl() != null) {
                                return ActivityTransitionCoordinator.Activity.getDefaultImpl()
                                        .getLaunchActivityInfoForPackage(packageName);
                            }
                        }
                        reply.readException();
                        LaunchActivityInfo result = null;
                        // A zero flag means no LaunchActivityInfo for this package, so null is
                        // returned without reading further.
                        if (reply.readInt() != 0) {
                            asBinder = (setDefaultImpl + 31) % 128;
                            result = LaunchActivityInfo.CREATOR.createFromParcel(reply);
                        }
                        return result;
                    } finally {
                        reply.recycle();
                        data.recycle();
                    }
                } catch (Throwable undeclared$) {
                    throw rethrow$(undeclared$);
                }
            }

            @Override
            public ResolveInfo resolveActivityAsUser(android.content.Intent intent, int flags, int userId)
                    throws RemoteException {
                try {
                    asBinder = (setDefaultImpl + 29) % 128;
                    Parcel data = Parcel.obtain();
                    Parcel reply = Parcel.obtain();
                    try {
                        data.writeInterfaceToken("com.calvitia.sdk.server.virtualservice.pm.IPackageManager");
                        // A 1 or 0 presence flag goes before the intent so the receiver knows
                        // whether a parcelable follows. A null intent sends only the 0.
                        if (intent != null) {
                            data.writeInt(1);
                            intent.writeToParcel(data, 0);
                        } else {
                            data.writeInt(0);
                        }
                        // flags and userId must follow the intent in this order, because the
                        // receiver reads the fields positionally.
                        data.writeInt(flags);
                        data.writeInt(userId);
                        if (!asInterface.transact(5, data, reply, 0)) {
                            setDefaultImpl = (asBinder + 37) % 128;
                            if (ActivityTransitionCoordinator.Activity.getDefaultImpl() != null) {
                                return ActivityTransitionCoordinator.Activity.getDefaultImpl()
                                        .resolveActivityAsUser(intent, flags, userId);
                            }
                        }
                        reply.readException();
                        // A 0 presence flag means the service returned no ResolveInfo, so the
                        // caller gets null and nothing more is read.
                        if (reply.readInt() == 0) {
                            return null;
                        }
                        ResolveInfo result = ResolveInfo.CREATOR.createFromParcel(reply);
                        asBinder = (setDefaultImpl + 35) % 128;
                        return result;
                    } finally {
                        reply.recycle();
                        data.recycle();
                    }
                } catch (Throwable undeclared$) {
                    throw rethrow$(undeclared$);
                }
            }

            @Override
            public AlertDialog<ReceiverInfo> getReceiverInfos(String packageName, String name, int value, boolean flag)
                    throws RemoteException {
                try {
                    Parcel data = Parcel.obtain();
                    Parcel reply = Parcel.obtain();
                    try {
                        data.writeInterfaceToken("com.calvitia.sdk.server.virtualservice.pm.IPackageManager");
                        data.writeString(packageName);
                        data.writeString(name);
                        data.writeInt(value);
                        data.writeInt(flag ? 1 : 0);
                        if (!asInterface.transact(6, data, reply, 0)
                                && ActivityTransitionCoordinator.Activity.getDefaultImpl() != null) {
                            AlertDialog result = ActivityTransitionCoordinator.Activity.getDefaultImpl()
                                    .getReceiverInfos(packageName, name, value, flag);
                            asBinder = (setDefaultImpl + 125) % 128;
                            return result;
                        }
                        reply.readException();
                        AlertDialog result = null;
                        // The result is unparcelled only when the service wrote a nonzero presence
                        // flag. Otherwise null is returned.
                        if (reply.readInt() != 0) {
                            setDefaultImpl = (asBinder + 41) % 128;
                            result = AlertDialog.CREATOR.createFromParcel(reply);
                        }
                        asBinder = (setDefaultImpl + 67) % 128;
                        return result;
                    } finally {
                        reply.recycle();
                        data.recycle();
                    }
                } catch (Throwable undeclared$) {
                    throw rethrow$(undeclared$);
                }
            }

            @Override
            public String[] getDangerousPermissions(String packageName) throws RemoteException {
                try {
                    int counter = asBinder + 11;
                    setDefaultImpl = counter % 128;
                    Parcel data = Parcel.obtain();
                    Parcel reply = Parcel.obtain();
                    try {
                        data.writeInterfaceToken("com.calvitia.sdk.server.virtualservice.pm.IPackageManager");
                        data.writeString(packageName);
                        // the transaction code depends on the counter's parity
                        boolean transacted;
                        // The code sent depends on the parity of counter. For example, with
                        // asBinder at 1, counter is 12, which is even, so code 8 is sent. The
                        // service must handle both codes for the call to reach it.
                        if (counter % 2 != 0) {
                            transacted = asInterface.transact(77, data, reply, 0);
                        } else {
                            transacted = asInterface.transact(8, data, reply, 0);
                        }
                        if (!transacted && ActivityTransitionCoordinator.Activity.getDefaultImpl() != null) {
                            return ActivityTransitionCoordinator.Activity.getDefaultImpl()
                                    .getDangerousPermissions(packageName);
                        }
                        reply.readException();
                        // createStringArray yields null when the service wrote a negative length,
                        // so callers must handle a null array as well as an empty one.
                        String[] result = reply.createStringArray();
                        asBinder = (setDefaultImpl + 53) % 128;
                        return result;
                    } finally {
                        reply.recycle();
                        data.recycle();
                    }
                } catch (Throwable undeclared$) {
                    throw rethrow$(undeclared$);
                }
            }

            @Override
            public int getUidForSharedUser(String sharedUserName) throws RemoteException {
                try {
                    int counter = setDefaultImpl + 47;
                    asBinder = counter % 128;
                    Parcel data = Parcel.obtain();
                    Parcel reply = Parcel.obtain();
                    try {
                        data.writeInterfaceToken("com.calvitia.sdk.server.virtualservice.pm.IPackageManager");
                        data.writeString(sharedUserName);
                        // the transaction code depends on the counter's parity
                        boolean transacted;
                        // Here too the parity picks the code. With setDefaultImpl at its initial
                        // 0, counter is 47, which is odd, so code 9 is sent.
                        if (counter % 2 != 0) {
                            transacted = asInterface.transact(9, data, reply, 0);
                        } else {
                            transacted = asInterface.transact(49, data, reply, 0);
                        }
                        if (!transacted && ActivityTransitionCoordinator.Activity.getDefaultImpl() != null) {
                            asBinder = (setDefaultImpl + 41) % 128;
                            return ActivityTransitionCoordinator.Activity.getDefaultImpl()
                                    .getUidForSharedUser(sharedUserName);
                        }
                        reply.readException();
                        // The uid comes back as a plain int with no presence flag, so every value,
                        // including 0, is a result.
                        return reply.readInt();
                    } finally {
                        reply.recycle();
                        data.recycle();
                    }
                } catch (Throwable undeclared$) {
                    throw rethrow$(undeclared$);
                }
            }
        }
    }
}
