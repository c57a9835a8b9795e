package o;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ApplicationInfo;
import android.content.pm.ParceledListSlice;
import android.content.pm.PermissionInfo;
import android.content.pm.ProviderInfo;
import android.content.pm.ResolveInfo;
import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * A Binder interface whose proxy marshals package-manager style queries, such as application,
 * activity, receiver, provider and permission info, and intent resolution.
 */
public interface ActivityTransitionCoordinator extends IInterface {

    /**
     * A Binder subclass that also implements the interface. Application is its nested client-side
     * proxy.
     */
    public static abstract class Activity extends Binder implements ActivityTransitionCoordinator {
        static final int asBinder = 31;
        static final int asInterface = 4;
        static final int getDefaultImpl = 1;
        static final int setDefaultImpl = 3;

        /**
         * Client proxy for this interface. Each method writes the token and its arguments,
         * transacts on asInterface under a fixed code, and either parses the reply or, when
         * transact returns false and a default exists, forwards the same arguments to
         * Activity.getDefaultImpl().
         */
        static class Application implements ActivityTransitionCoordinator {
            /**
             * These counters are static, so every instance and every method shares them. Each
             * update is taken mod 128, which keeps them in 0..127 as long as they start
             * non-negative.
             */
            private static int asBinder = 1;
            private static int setDefaultImpl;
            private IBinder asInterface;

            @Override
            public ApplicationInfo getApplicationInfo(String packageName, int flags) throws RemoteException {
                try {
                    int step = asBinder + 43;
                    setDefaultImpl = step % 128;
                    int parity = step % 2;
                    // Both parcels come from the shared pool and must be recycled exactly once on
                    // every path. The catch below recycles them before rethrowing, and the normal
                    // path recycles them after the result has been fully read.
                    Parcel data = Parcel.obtain();
                    Parcel reply = Parcel.obtain();
                    ApplicationInfo applicationInfo;
                    boolean delegated = false;
                    boolean fault = false;
                    try {
                        // The interface token must be written first, and the arguments must follow
                        // in the order the receiving side reads them. Reordering these writes
                        // breaks the call without any compile error.
                        data.writeInterfaceToken("com.calvitia.sdk.server.virtualservice.pm.IPackageManager");
                        data.writeString(packageName);
                        data.writeInt(flags);
                        boolean handled;
                        // The counter picks the transaction code. With asBinder at its initial 1,
                        // step is 1 + 43 = 44, so setDefaultImpl becomes 44, parity is 0, and the
                        // request goes out as transaction 24. An odd step would send it as 123
                        // instead.
                        if (parity != 0) {
                            handled = asInterface.transact(123, data, reply, 0);
                        } else {
                            handled = asInterface.transact(24, data, reply, 0);
                        }
                        // The call is handed to the default implementation only when transact
                        // returns false and getDefaultImpl() is non-null. If transact fails and
                        // there is no default, the reply is still read. An empty reply reads as 0
                        // at both reads, so the result is null.
                        if (!handled) {
                            setDefaultImpl = (asBinder + 69) % 128;
                            delegated = Activity.getDefaultImpl() != null;
                        }
                        if (delegated) {
                            int next = setDefaultImpl + 47;
                            asBinder = next % 128;
                            fault = next % 2 == 0;
                            applicationInfo = Activity.getDefaultImpl().getApplicationInfo(packageName, flags);
                        } else {
                            // readException goes before any result read, so an exception the
                            // service wrote into the reply is rethrown here instead of being
                            // parsed as data.
                            reply.readException();
                            // The leading int is a presence flag. 0 means null, and any other
                            // value means a parcelled ApplicationInfo follows.
                            applicationInfo = reply.readInt() != 0
                                    ? ApplicationInfo.CREATOR.createFromParcel(reply) : null;
                        }
                    } catch (Throwable t) {
                        reply.recycle();
                        data.recycle();
                        throw t;
                    }
                    reply.recycle();
                    data.recycle();
                    if (fault) {
                        // Throws NullPointerException on this path.
                        int length = ((Object[]) null).length;
                    }
                    return applicationInfo;
                } catch (Throwable thrown) {
                    throw rethrow$(thrown);
                }
            }

            @Override
            public ApplicationInfo getApplicationInfoAsUser(String packageName, int flags, int userId)
                    throws RemoteException {
                try {
                    asBinder = (setDefaultImpl + 79) % 128;
                    Parcel data = Parcel.obtain();
                    Parcel reply = Parcel.obtain();
                    ApplicationInfo applicationInfo;
                    try {
                        data.writeInterfaceToken("com.calvitia.sdk.server.virtualservice.pm.IPackageManager");
                        data.writeString(packageName);
                        data.writeInt(flags);
                        data.writeInt(userId);
                        // Transaction 25 sends userId after flags. Apart from that, the layout
                        // matches getApplicationInfo.
                        if (!asInterface.transact(25, data, reply, 0) && Activity.getDefaultImpl() != null) {
                            applicationInfo = Activity.getDefaultImpl().getApplicationInfoAsUser(packageName, flags, userId);
                        } else {
                            reply.readException();
                            // A 0 flag means the service returned null, and nothing more is read
                            // from the reply.
                            if (reply.readInt() == 0) {
                                applicationInfo = null;
                            } else {
                                setDefaultImpl = (asBinder + 57) % 128;
                                applicationInfo = ApplicationInfo.CREATOR.createFromParcel(reply);
                                setDefaultImpl = (asBinder + 9) % 128;
                            }
                        }
                    } catch (Throwable t) {
                        reply.recycle();
                        data.recycle();
                        throw t;
                    }
                    reply.recycle();
                    data.recycle();
                    return applicationInfo;
                } catch (Throwable thrown) {
                    throw rethrow$(thrown);
                }
            }

            /**
             * The result stays null when the service reports no activity, since info is only
             * assigned on the parse or delegate paths.
             */
            @Override
            public ActivityInfo getActivityInfo(ComponentName name, int flags, int userId) throws RemoteException {
                try {
                    Parcel data = Parcel.obtain();
                    Parcel reply = Parcel.obtain();
                    ActivityInfo info = null;
                    boolean delegated;
                    boolean parsed = false;
                    int step = 0;
                    try {
                        data.writeInterfaceToken("com.calvitia.sdk.server.virtualservice.pm.IPackageManager");
                        // A null ComponentName is sent as a 0 marker with no body, and a non-null
                        // one as 1 followed by the component. The receiver must read the marker
                        // before the flags.
                        if (name != null) {
                            data.writeInt(1);
                            name.writeToParcel(data, 0);
                        } else {
                            data.writeInt(0);
                        }
                        data.writeInt(flags);
                        data.writeInt(userId);
                        // Because of short-circuit evaluation, getDefaultImpl() is only consulted
                        // when transact returns false.
                        delegated = !asInterface.transact(26, data, reply, 0) && Activity.getDefaultImpl() != null;
                        if (delegated) {
                            step = setDefaultImpl + 69;
                            asBinder = step % 128;
                            info = Activity.getDefaultImpl().getActivityInfo(name, flags, userId);
                        } else {
                            reply.readException();
                            if (reply.readInt() != 0) {
                                step = setDefaultImpl + 67;
                                asBinder = step % 128;
                                info = ActivityInfo.CREATOR.createFromParcel(reply);
                                parsed = true;
                            }
                        }
                    } catch (Throwable t) {
                        reply.recycle();
                        data.recycle();
                        throw t;
                    }
                    if (parsed) {
                        if (step % 2 == 0) {
                            // Throws NullPointerException on this path, before the parcels are recycled.
                            int length = ((Object[]) null).length;
                        }
                        setDefaultImpl = (asBinder + 31) % 128;
                    }
                    reply.recycle();
                    data.recycle();
                    if (delegated && step % 2 == 0) {
                        // Throws ArithmeticException on this path.
                        int fault = 74 / 0;
                    }
                    return info;
                } catch (Throwable thrown) {
                    throw rethrow$(thrown);
                }
            }

            /**
             * The result comes back as a ParceledListSlice rather than a list, so the caller
             * unpacks the ResolveInfo entries from the slice.
             */
            @Override
            public ParceledListSlice<ResolveInfo> queryIntentActivities(Intent intent, String resolvedType, int flags,
                    int userId) throws RemoteException {
                try {
                    setDefaultImpl = (asBinder + 71) % 128;
                    Parcel data = Parcel.obtain();
                    Parcel reply = Parcel.obtain();
                    ParceledListSlice<ResolveInfo> slice;
                    boolean delegated = false;
                    try {
                        data.writeInterfaceToken("com.calvitia.sdk.server.virtualservice.pm.IPackageManager");
                        // A null Intent is sent as a 0 marker with no body, and a non-null one as
                        // 1 followed by the parcelled Intent.
                        if (intent != null) {
                            data.writeInt(1);
                            intent.writeToParcel(data, 0);
                        } else {
                            data.writeInt(0);
                        }
                        // resolvedType is written as a plain string and may be null.
                        data.writeString(resolvedType);
                        data.writeInt(flags);
                        data.writeInt(userId);
                        // The reply is parsed when transact succeeds, and also when it fails with
                        // no default implementation. Only a failed transact with a default present
                        // takes the else branch.
                        if (asInterface.transact(27, data, reply, 0) || Activity.getDefaultImpl() == null) {
                            reply.readException();
                            if (reply.readInt() != 0) {
                                asBinder = (setDefaultImpl + 123) % 128;
                                slice = ParceledListSlice.CREATOR.createFromParcel(reply);
                            } else {
                                slice = null;
                            }
                        } else {
                            delegated = true;
                            slice = Activity.getDefaultImpl().queryIntentActivities(intent, resolvedType, flags, userId);
                        }
                    } catch (Throwable t) {
                        reply.recycle();
                        data.recycle();
                        throw t;
                    }
                    reply.recycle();
                    data.recycle();
                    // The counter advances here only when the reply was parsed, not when the call
                    // was delegated.
                    if (!delegated) {
                        setDefaultImpl = (asBinder + 67) % 128;
                    }
                    return slice;
                } catch (Throwable thrown) {
                    throw rethrow$(thrown);
                }
            }

            @Override
            public ParceledListSlice<ProviderInfo> queryContentProviders(String processName, int uid, int flags)
                    throws RemoteException {
                try {
                    Parcel data = Parcel.obtain();
                    Parcel reply = Parcel.obtain();
                    ParceledListSlice<ProviderInfo> slice;
                    try {
                        data.writeInterfaceToken("com.calvitia.sdk.server.virtualservice.pm.IPackageManager");
                        data.writeString(processName);
                        data.writeInt(uid);
                        data.writeInt(flags);
                        boolean delegated = false;
                        // delegated stays false unless transact fails, so a successful transact
                        // always leads to parsing the reply.
                        if (!asInterface.transact(28, data, reply, 0)) {
                            setDefaultImpl = (asBinder + 95) % 128;
                            delegated = Activity.getDefaultImpl() != null;
                        }
                        if (delegated) {
                            slice = Activity.getDefaultImpl().queryContentProviders(processName, uid, flags);
                        } else {
                            reply.readException();
                            if (reply.readInt() != 0) {
                                slice = ParceledListSlice.CREATOR.createFromParcel(reply);
                            } else {
                                slice = null;
                                asBinder = (setDefaultImpl + 49) % 128;
                            }
                        }
                    } catch (Throwable t) {
                        reply.recycle();
                        data.recycle();
                        throw t;
                    }
                    reply.recycle();
                    data.recycle();
                    return slice;
                } catch (Throwable thrown) {
                    throw rethrow$(thrown);
                }
            }

            @Override
            public PermissionInfo getPermissionInfo(String permissionName, int flags) throws RemoteException {
                try {
                    setDefaultImpl = (asBinder + 77) % 128;
                    Parcel data = Parcel.obtain();
                    Parcel reply = Parcel.obtain();
                    PermissionInfo info = null;
                    boolean delegated = false;
                    try {
                        data.writeInterfaceToken("com.calvitia.sdk.server.virtualservice.pm.IPackageManager");
                        data.writeString(permissionName);
                        data.writeInt(flags);
                        // This branch only decides whether to delegate. The reply is read below
                        // whenever no delegation happened.
                        if (!asInterface.transact(29, data, reply, 0)) {
                            int step = asBinder + 95;
                            setDefaultImpl = step % 128;
                            if (step % 2 != 0) {
                                ActivityTransitionCoordinator defaultImpl = Activity.getDefaultImpl();
                                // Throws NullPointerException on this path.
                                ((Application) null).super$hashCode();
                                delegated = defaultImpl != null;
                            } else {
                                delegated = Activity.getDefaultImpl() != null;
                            }
                            if (delegated) {
                                info = Activity.getDefaultImpl().getPermissionInfo(permissionName, flags);
                            }
                        }
                        // This is reached both after a successful transact and after a failed one
                        // with no default implementation.
                        if (!delegated) {
                            reply.readException();
                            if (reply.readInt() != 0) {
                                info = PermissionInfo.CREATOR.createFromParcel(reply);
                            } else {
                                asBinder = (setDefaultImpl + 75) % 128;
                            }
                        }
                    } catch (Throwable t) {
                        reply.recycle();
                        data.recycle();
                        throw t;
                    }
                    reply.recycle();
                    data.recycle();
                    // The counter advances here only when the reply was parsed.
                    if (!delegated) {
                        asBinder = (setDefaultImpl + 55) % 128;
                    }
                    return info;
                } catch (Throwable thrown) {
                    throw rethrow$(thrown);
                }
            }

            @Override
            public ActivityInfo getReceiverInfo(ComponentName name, int flags, int userId) throws RemoteException {
                try {
                    Parcel data = Parcel.obtain();
                    Parcel reply = Parcel.obtain();
                    ActivityInfo info = null;
                    boolean delegated;
                    boolean parsed = false;
                    int step = 0;
                    try {
                        data.writeInterfaceToken("com.calvitia.sdk.server.virtualservice.pm.IPackageManager");
                        // The null marker is written before flags and userId, the same layout
                        // getActivityInfo uses.
                        if (name == null) {
                            data.writeInt(0);
                        } else {
                            data.writeInt(1);
                            name.writeToParcel(data, 0);
                        }
                        data.writeInt(flags);
                        data.writeInt(userId);
                        // Transaction 30 shares its argument layout with getActivityInfo (26) and
                        // differs only in the code sent.
                        delegated = !asInterface.transact(30, data, reply, 0) && Activity.getDefaultImpl() != null;
                        if (delegated) {
                            info = Activity.getDefaultImpl().getReceiverInfo(name, flags, userId);
                        } else {
                            reply.readException();
                            if (reply.readInt() != 0) {
                                step = setDefaultImpl + 123;
                                asBinder = step % 128;
                                info = ActivityInfo.CREATOR.createFromParcel(reply);
                                parsed = true;
                            } else {
                                setDefaultImpl = (asBinder + 65) % 128;
                            }
                        }
                    } catch (Throwable t) {
                        reply.recycle();
                        data.recycle();
                        throw t;
                    }
                    if (parsed && step % 2 == 0) {
                        // Throws NullPointerException on this path, before the parcels are recycled.
                        int length = ((Object[]) null).length;
                    }
                    reply.recycle();
                    data.recycle();
                    // The counter advances after recycling, and only on the delegated path.
                    if (delegated) {
                        step = asBinder + 97;
                        setDefaultImpl = step % 128;
                        if (step % 2 != 0) {
                            // Throws NullPointerException on this path.
                            int length = ((Object[]) null).length;
                        }
                    }
                    return info;
                } catch (Throwable thrown) {
                    throw rethrow$(thrown);
                }
            }
        }
    }
}
