package o;

import android.content.pm.ActivityInfo;
import android.content.pm.PackageInfo;
import android.content.pm.ProviderInfo;
import android.content.pm.ServiceInfo;
import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * Binder interface for package manager queries. Each method sends the package name and flags to a
 * remote binder and returns the parcelled result, or null.
 */
public interface ActivityTransitionCoordinator extends IInterface {
    /**
     * Abstract binder base for this interface. The int constants are kept as declared.
     */
    abstract class Activity extends Binder implements ActivityTransitionCoordinator {
        static final int asBinder = 31;
        static final int asInterface = 4;
        static final int getDefaultImpl = 1;
        static final int setDefaultImpl = 3;

        // Proxy that sends package queries to the remote package manager and falls back to the default implementation
        static class Application implements ActivityTransitionCoordinator {
            /**
             * Both counters are static, so all proxy instances share them. Each update takes the
             * result modulo 128, keeping the value in 0..127.
             */
            private static int asBinder = 1;
            private static int setDefaultImpl;
            /**
             * Remote binder that every query below is sent through with transact.
             */
            private IBinder asInterface;

            @Override
            public PackageInfo getPackageInfo(String packageName, int flags) throws RemoteException {
                // Any Throwable from the body, checked or not, is passed through rethrow$ before
                // leaving the method.
                try {
                    // Both parcels come from the Parcel pool. Every exit path recycles them, reply
                    // first and then data, including each catch that rethrows.
                    Parcel data = Parcel.obtain();
                    Parcel reply = Parcel.obtain();
                    useDefault: {
                        PackageInfo info;
                        try {
                            // The interface token goes first, then the arguments in the order the
                            // remote side reads them: string, then int. Reordering these writes
                            // breaks unmarshalling on the other end.
                            data.writeInterfaceToken("com.calvitia.sdk.server.virtualservice.pm.IPackageManager");
                            data.writeString(packageName);
                            data.writeInt(flags);
                            // transact returns false when the remote side did not handle the code.
                            // In that case the call goes to the registered default implementation,
                            // if there is one.
                            if (!asInterface.transact(18, data, reply, 0)
                                    && ActivityTransitionCoordinator.Activity.getDefaultImpl() != null) {
                                break useDefault;
                            }
                            // This must run before the payload is read, because it rethrows an
                            // exception the remote side wrote at the head of the reply.
                            reply.readException();
                            // A leading int of 0 marks a null result. Any other value means a
                            // parcelled PackageInfo follows.
                            if (reply.readInt() == 0) {
                                info = null;
                            } else {
                                info = PackageInfo.CREATOR.createFromParcel(reply);
                            }
                        } catch (Throwable failure) {
                            reply.recycle();
                            data.recycle();
                            throw failure;
                        }
                        reply.recycle();
                        data.recycle();
                        // Example: with asBinder at 1, counter is 4 and setDefaultImpl becomes 4.
                        int counter = asBinder + 3;
                        setDefaultImpl = counter % 128;
                        if (counter % 2 != 0) {
                            // throws ArithmeticException
                            int unused = 66 / 0;
                        }
                        return info;
                    }
                    // Default path: the parcels were filled but their contents are unused here.
                    // They are still recycled after delegating.
                    setDefaultImpl = (asBinder + 123) % 128;
                    PackageInfo packageInfo;
                    try {
                        packageInfo = ActivityTransitionCoordinator.Activity.getDefaultImpl()
                                .getPackageInfo(packageName, flags);
                    } catch (Throwable failure) {
                        reply.recycle();
                        data.recycle();
                        throw failure;
                    }
                    reply.recycle();
                    data.recycle();
                    return packageInfo;
                } catch (Throwable undeclared) {
                    throw rethrow$(undeclared);
                }
            }

            @Override
            public AlertDialog<ActivityInfo> getPackageInfoActivities(String packageName, int flags)
                    throws RemoteException {
                try {
                    // The parity of counter picks the transaction. Odd sends code 45 with flag 1;
                    // even sends code 19 with flag 0. Example: asBinder 0 gives 89, which is odd.
                    int counter = asBinder + 89;
                    setDefaultImpl = counter % 128;
                    Parcel data;
                    Parcel reply;
                    AlertDialog result;
                    done: {
                        readReply: {
                            if (counter % 2 != 0) {
                                data = Parcel.obtain();
                                reply = Parcel.obtain();
                                try {
                                    data.writeInterfaceToken("com.calvitia.sdk.server.virtualservice.pm.IPackageManager");
                                    data.writeString(packageName);
                                    data.writeInt(flags);
                                    if (asInterface.transact(45, data, reply, 1)) {
                                        break readReply;
                                    }
                                } catch (Throwable failure) {
                                    reply.recycle();
                                    data.recycle();
                                    throw failure;
                                }
                            } else {
                                data = Parcel.obtain();
                                reply = Parcel.obtain();
                                try {
                                    data.writeInterfaceToken("com.calvitia.sdk.server.virtualservice.pm.IPackageManager");
                                    data.writeString(packageName);
                                    data.writeInt(flags);
                                    if (asInterface.transact(19, data, reply, 0)) {
                                        break readReply;
                                    }
                                } catch (Throwable failure) {
                                    reply.recycle();
                                    data.recycle();
                                    throw failure;
                                }
                            }
                            // Reached only when transact returned false. A non-null default
                            // implementation answers the query instead of the reply.
                            try {
                                if (ActivityTransitionCoordinator.Activity.getDefaultImpl() != null) {
                                    result = ActivityTransitionCoordinator.Activity.getDefaultImpl()
                                            .getPackageInfoActivities(packageName, flags);
                                    break done;
                                }
                            } catch (Throwable failure) {
                                reply.recycle();
                                data.recycle();
                                throw failure;
                            }
                        }
                        // Reached when transact returned true, or when no default implementation
                        // is registered.
                        boolean hasResult;
                        try {
                            // Rethrow any remote exception before checking the null marker.
                            reply.readException();
                            hasResult = reply.readInt() != 0;
                        } catch (Throwable failure) {
                            reply.recycle();
                            data.recycle();
                            throw failure;
                        }
                        if (hasResult) {
                            setDefaultImpl = (asBinder + 95) % 128;
                            try {
                                // A nonzero marker means an AlertDialog follows in the reply.
                                result = AlertDialog.CREATOR.createFromParcel(reply);
                            } catch (Throwable failure) {
                                reply.recycle();
                                data.recycle();
                                throw failure;
                            }
                            break done;
                        }
                        // A zero marker means the remote side returned null.
                        result = null;
                        asBinder = (setDefaultImpl + 7) % 128;
                    }
                    reply.recycle();
                    data.recycle();
                    return result;
                } catch (Throwable undeclared) {
                    throw rethrow$(undeclared);
                }
            }

            @Override
            public AlertDialog<ServiceInfo> getPackageInfoServices(String packageName, int flags)
                    throws RemoteException {
                try {
                    // This counter comes from setDefaultImpl, not asBinder. Odd values send code
                    // 20 and even values send code 21.
                    int counter = setDefaultImpl + 57;
                    asBinder = counter % 128;
                    Parcel data;
                    Parcel reply;
                    Throwable failure;
                    // Failures are collected into failure and this block is left. The parcels are
                    // then recycled once, below, before the throwable is rethrown.
                    failed: {
                        readReply: {
                            if (counter % 2 != 0) {
                                data = Parcel.obtain();
                                reply = Parcel.obtain();
                                try {
                                    data.writeInterfaceToken("com.calvitia.sdk.server.virtualservice.pm.IPackageManager");
                                    data.writeString(packageName);
                                    data.writeInt(flags);
                                    if (asInterface.transact(20, data, reply, 0)) {
                                        break readReply;
                                    }
                                } catch (Throwable caught) {
                                    failure = caught;
                                    break failed;
                                }
                            } else {
                                data = Parcel.obtain();
                                reply = Parcel.obtain();
                                try {
                                    data.writeInterfaceToken("com.calvitia.sdk.server.virtualservice.pm.IPackageManager");
                                    data.writeString(packageName);
                                    data.writeInt(flags);
                                    if (asInterface.transact(21, data, reply, 0)) {
                                        break readReply;
                                    }
                                } catch (Throwable caught) {
                                    failure = caught;
                                    break failed;
                                }
                            }
                            try {
                                if (ActivityTransitionCoordinator.Activity.getDefaultImpl() == null) {
                                    break readReply;
                                }
                            } catch (Throwable caught) {
                                failure = caught;
                                break failed;
                            }
                            // Example: setDefaultImpl 10 gives 15, so asBinder becomes 15.
                            int defaultCounter = setDefaultImpl + 5;
                            asBinder = defaultCounter % 128;
                            AlertDialog<ServiceInfo> services;
                            try {
                                services = ActivityTransitionCoordinator.Activity.getDefaultImpl()
                                        .getPackageInfoServices(packageName, flags);
                            } catch (Throwable caught) {
                                failure = caught;
                                break failed;
                            }
                            reply.recycle();
                            data.recycle();
                            // The parcels are already recycled at this point, so later steps must
                            // not touch them.
                            if (defaultCounter % 2 == 0) {
                                // throws NullPointerException
                                int length = ((Object[]) null).length;
                            }
                            return services;
                        }
                        // Same reply layout as the other queries: exception header, int null
                        // marker, then the parcelled AlertDialog.
                        AlertDialog result;
                        try {
                            reply.readException();
                            result = reply.readInt() != 0 ? AlertDialog.CREATOR.createFromParcel(reply) : null;
                        } catch (Throwable caught) {
                            failure = caught;
                            break failed;
                        }
                        reply.recycle();
                        data.recycle();
                        return result;
                    }
                    // The single cleanup point for every failure captured in the block above.
                    reply.recycle();
                    data.recycle();
                    throw failure;
                } catch (Throwable undeclared) {
                    throw rethrow$(undeclared);
                }
            }

            @Override
            public AlertDialog<ActivityInfo> getPackageInfoReceivers(String packageName, int flags)
                    throws RemoteException {
                try {
                    Parcel data = Parcel.obtain();
                    Parcel reply = Parcel.obtain();
                    AlertDialog dialog;
                    readReply: {
                        try {
                            data.writeInterfaceToken("com.calvitia.sdk.server.virtualservice.pm.IPackageManager");
                            data.writeString(packageName);
                            data.writeInt(flags);
                            // Code 21 is the same transaction code sent by the even branch of
                            // getPackageInfoServices.
                            boolean handled = asInterface.transact(21, data, reply, 0);
                            // dialog starts as null, so the reply path returns null when the
                            // marker is zero.
                            dialog = null;
                            if (handled) {
                                break readReply;
                            }
                        } catch (Throwable failure) {
                            reply.recycle();
                            data.recycle();
                            throw failure;
                        }
                        // Only reached when transact returned false.
                        int counter = setDefaultImpl + 3;
                        asBinder = counter % 128;
                        AlertDialog<ActivityInfo> receivers;
                        try {
                            if (counter % 2 != 0) {
                                if (ActivityTransitionCoordinator.Activity.getDefaultImpl() == null) {
                                    break readReply;
                                }
                            } else {
                                ActivityTransitionCoordinator defaultImpl = ActivityTransitionCoordinator.Activity.getDefaultImpl();
                                // throws NullPointerException
                                int length = ((Object[]) null).length;
                                if (defaultImpl == null) {
                                    break readReply;
                                }
                            }
                            receivers = ActivityTransitionCoordinator.Activity.getDefaultImpl()
                                    .getPackageInfoReceivers(packageName, flags);
                        } catch (Throwable failure) {
                            reply.recycle();
                            data.recycle();
                            throw failure;
                        }
                        reply.recycle();
                        data.recycle();
                        return receivers;
                    }
                    // Reached when transact returned true, or when no default implementation
                    // exists on the odd branch.
                    boolean hasResult;
                    try {
                        reply.readException();
                        hasResult = reply.readInt() != 0;
                    } catch (Throwable failure) {
                        reply.recycle();
                        data.recycle();
                        throw failure;
                    }
                    if (hasResult) {
                        // Example: asBinder 5 gives 44, so setDefaultImpl becomes 44.
                        int counter = asBinder + 39;
                        setDefaultImpl = counter % 128;
                        try {
                            dialog = AlertDialog.CREATOR.createFromParcel(reply);
                        } catch (Throwable failure) {
                            reply.recycle();
                            data.recycle();
                            throw failure;
                        }
                        if (counter % 2 != 0) {
                            // throws ArithmeticException
                            int unused = 33 / 0;
                        }
                        // Overwrites the counter set just above, so only this value survives a
                        // normal return.
                        setDefaultImpl = (asBinder + 113) % 128;
                    }
                    reply.recycle();
                    data.recycle();
                    return dialog;
                } catch (Throwable undeclared) {
                    throw rethrow$(undeclared);
                }
            }

            @Override
            public AlertDialog<ProviderInfo> getPackageInfoProviders(String packageName, int flags)
                    throws RemoteException {
                try {
                    Parcel data = Parcel.obtain();
                    Parcel reply = Parcel.obtain();
                    useDefault: {
                        AlertDialog dialog;
                        boolean hasResult;
                        try {
                            data.writeInterfaceToken("com.calvitia.sdk.server.virtualservice.pm.IPackageManager");
                            data.writeString(packageName);
                            data.writeInt(flags);
                            // Code 22. dialog is preset to null so a zero marker yields null.
                            boolean handled = asInterface.transact(22, data, reply, 0);
                            dialog = null;
                            // Delegation needs both an unhandled transact and a registered
                            // default. Otherwise the reply is parsed.
                            if (!handled && ActivityTransitionCoordinator.Activity.getDefaultImpl() != null) {
                                break useDefault;
                            }
                            reply.readException();
                            hasResult = reply.readInt() != 0;
                        } catch (Throwable failure) {
                            reply.recycle();
                            data.recycle();
                            throw failure;
                        }
                        // The parcelled providers are read only when the marker is nonzero.
                        if (hasResult) {
                            int counter = setDefaultImpl + 123;
                            asBinder = counter % 128;
                            try {
                                dialog = AlertDialog.CREATOR.createFromParcel(reply);
                            } catch (Throwable failure) {
                                reply.recycle();
                                data.recycle();
                                throw failure;
                            }
                            if (counter % 2 == 0) {
                                // throws NullPointerException
                                ((ActivityTransitionCoordinator.Activity.Application) null).super$hashCode();
                            }
                        }
                        reply.recycle();
                        data.recycle();
                        // Example: setDefaultImpl 9 gives asBinder 32.
                        asBinder = (setDefaultImpl + 23) % 128;
                        return dialog;
                    }
                    // Default path. The counter is updated before delegating, and the parcels are
                    // recycled after the default call returns.
                    int counter = setDefaultImpl + 67;
                    asBinder = counter % 128;
                    AlertDialog<ProviderInfo> providers;
                    try {
                        providers = ActivityTransitionCoordinator.Activity.getDefaultImpl()
                                .getPackageInfoProviders(packageName, flags);
                    } catch (Throwable failure) {
                        reply.recycle();
                        data.recycle();
                        throw failure;
                    }
                    reply.recycle();
                    data.recycle();
                    if (counter % 2 == 0) {
                        // throws NullPointerException
                        int length = ((Object[]) null).length;
                    }
                    return providers;
                } catch (Throwable undeclared) {
                    throw rethrow$(undeclared);
                }
            }

            /**
             * Same as getPackageInfo, with userId written after flags. The remote side must read
             * it in that position.
             */
            @Override
            public PackageInfo getPackageInfoAsUser(String packageName, int flags, int userId)
                    throws RemoteException {
                try {
                    int counter = setDefaultImpl + 93;
                    asBinder = counter % 128;
                    Parcel data;
                    Parcel reply;
                    readReply: {
                        // Odd counter sends code 23 with flag 0. Even counter sends code 108 with
                        // flag 1.
                        if (counter % 2 != 0) {
                            data = Parcel.obtain();
                            reply = Parcel.obtain();
                            try {
                                data.writeInterfaceToken("com.calvitia.sdk.server.virtualservice.pm.IPackageManager");
                                data.writeString(packageName);
                                data.writeInt(flags);
                                data.writeInt(userId);
                                if (asInterface.transact(23, data, reply, 0)) {
                                    break readReply;
                                }
                            } catch (Throwable failure) {
                                reply.recycle();
                                data.recycle();
                                throw failure;
                            }
                        } else {
                            data = Parcel.obtain();
                            reply = Parcel.obtain();
                            try {
                                data.writeInterfaceToken("com.calvitia.sdk.server.virtualservice.pm.IPackageManager");
                                data.writeString(packageName);
                                data.writeInt(flags);
                                data.writeInt(userId);
                                if (asInterface.transact(108, data, reply, 1)) {
                                    break readReply;
                                }
                            } catch (Throwable failure) {
                                reply.recycle();
                                data.recycle();
                                throw failure;
                            }
                        }
                        // Reached only when transact returned false. A null default implementation
                        // falls through to parsing the reply.
                        PackageInfo packageInfo;
                        try {
                            if (ActivityTransitionCoordinator.Activity.getDefaultImpl() == null) {
                                break readReply;
                            }
                            packageInfo = ActivityTransitionCoordinator.Activity.getDefaultImpl()
                                    .getPackageInfoAsUser(packageName, flags, userId);
                        } catch (Throwable failure) {
                            reply.recycle();
                            data.recycle();
                            throw failure;
                        }
                        reply.recycle();
                        data.recycle();
                        // Example: setDefaultImpl 2 gives 35, so asBinder becomes 35.
                        int defaultCounter = setDefaultImpl + 33;
                        asBinder = defaultCounter % 128;
                        if (defaultCounter % 2 == 0) {
                            // throws ArithmeticException
                            int unused = 53 / 0;
                        }
                        return packageInfo;
                    }
                    // Reply layout: exception header, int marker (0 means null), then the
                    // PackageInfo.
                    PackageInfo info;
                    try {
                        reply.readException();
                        if (reply.readInt() != 0) {
                            info = PackageInfo.CREATOR.createFromParcel(reply);
                        } else {
                            info = null;
                        }
                    } catch (Throwable failure) {
                        reply.recycle();
                        data.recycle();
                        throw failure;
                    }
                    reply.recycle();
                    data.recycle();
                    // Example: asBinder 17 gives 128, so setDefaultImpl wraps to 0.
                    int replyCounter = asBinder + 111;
                    setDefaultImpl = replyCounter % 128;
                    if (replyCounter % 2 != 0) {
                        // throws ArithmeticException
                        int unused = 49 / 0;
                    }
                    return info;
                } catch (Throwable undeclared) {
                    throw rethrow$(undeclared);
                }
            }
        }
    }
}
