package o;

import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.IPackageDataObserver;
import android.content.pm.ParceledListSlice;
import android.content.pm.ResolveInfo;
import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;
import com.calvitia.sdk.model.PackageDetailInfo;

/**
 * Client-side contract for a package-manager service reached over Binder; each method marshals its
 * arguments into a Parcel and sends them as one transaction.
 */
public interface ActivityTransitionCoordinator extends IInterface {

    /**
     * Binder-side base for the interface; the int constants are kept as they stand and are not
     * referenced in the methods shown here.
     */
    abstract class Activity extends Binder implements ActivityTransitionCoordinator {
        static final int asBinder = 31;
        static final int asInterface = 4;
        static final int getDefaultImpl = 1;
        static final int setDefaultImpl = 3;

        /**
         * Proxy that forwards every call to the remote binder held in asInterface, falling back to
         * getDefaultImpl() when the remote side reports the transaction as unhandled.
         */
        static class Application implements ActivityTransitionCoordinator {
            private static int asBinder = 1;
            private static int setDefaultImpl;
            private IBinder asInterface;

            @Override
            public ParceledListSlice<ResolveInfo> queryIntentServices(Intent intent, String resolvedType, int flags,
                    int userId) throws RemoteException {
                try {
                    asBinder = (setDefaultImpl + 115) % 128;
                    Parcel _data = Parcel.obtain();
                    Parcel _reply = Parcel.obtain();
                    ParceledListSlice<ResolveInfo> slice;
                    boolean trap = false;
                    try {
                        // The interface token must come first and must equal the descriptor the
                        // receiving stub checks, or the call is rejected on the other side.
                        _data.writeInterfaceToken("com.calvitia.sdk.server.virtualservice.pm.IPackageManager");
                        if (intent == null) {
                            _data.writeInt(0);
                        } else {
                            int next = setDefaultImpl + 125;
                            asBinder = next % 128;
                            if (next % 2 == 0) {
                                _data.writeInt(0);
                            } else {
                                _data.writeInt(1);
                            }
                            intent.writeToParcel(_data, 0);
                        }
                        // Write order (token, intent flag and body, resolvedType, flags, userId)
                        // is the wire format; the receiver reads fields in this same order, so
                        // reordering or inserting a field breaks every call.
                        _data.writeString(resolvedType);
                        _data.writeInt(flags);
                        _data.writeInt(userId);
                        // Fall back to the default implementation when the remote side did not handle the call
                        if (!asInterface.transact(45, _data, _reply, 0) && getDefaultImpl() != null) {
                            setDefaultImpl = (asBinder + 33) % 128;
                            slice = getDefaultImpl().queryIntentServices(intent, resolvedType, flags, userId);
                        } else {
                            // readException comes before any result field: it rethrows an
                            // exception the remote side wrote, and otherwise consumes the status
                            // header so the next readInt is the result marker.
                            _reply.readException();
                            // A 0 marker means the remote returned null and no list body follows.
                            if (_reply.readInt() == 0) {
                                slice = null;
                            } else {
                                int next = asBinder + 9;
                                setDefaultImpl = next % 128;
                                slice = ParceledListSlice.CREATOR.createFromParcel(_reply);
                                trap = next % 2 != 0;
                            }
                        }
                    } catch (Throwable e) {
                        // Both parcels are pooled objects and are recycled on every exit path,
                        // including when marshalling or the transaction throws.
                        _reply.recycle();
                        _data.recycle();
                        throw e;
                    }
                    if (trap) {
                        int unused = 80 / 0;
                    }
                    _reply.recycle();
                    _data.recycle();
                    return slice;
                } catch (Throwable undeclared) {
                    // Any throwable, checked or not, is routed through rethrow$ so it can leave a
                    // method declaring only RemoteException.
                    throw rethrow$(undeclared);
                }
            }

            @Override
            public ParceledListSlice<ResolveInfo> queryIntentReceivers(Intent intent, String resolvedType, int flags,
                    int userId) throws RemoteException {
                try {
                    Parcel _data = Parcel.obtain();
                    Parcel _reply = Parcel.obtain();
                    boolean handled;
                    try {
                        _data.writeInterfaceToken("com.calvitia.sdk.server.virtualservice.pm.IPackageManager");
                        // Nullable parcelables are preceded by a presence int: 1 followed by the
                        // object, or 0 alone for null.
                        if (intent != null) {
                            _data.writeInt(1);
                            intent.writeToParcel(_data, 0);
                        } else {
                            _data.writeInt(0);
                        }
                        _data.writeString(resolvedType);
                        _data.writeInt(flags);
                        _data.writeInt(userId);
                        // transact returns false when the remote did not handle code 46; the reply
                        // is only trusted once this is checked.
                        handled = asInterface.transact(46, _data, _reply, 0);
                    } catch (Throwable e) {
                        _reply.recycle();
                        _data.recycle();
                        throw e;
                    }
                    // Fallback is taken only when the remote did not handle the call and a default
                    // implementation is registered.
                    if (!handled) {
                        int next = asBinder + 77;
                        setDefaultImpl = next % 128;
                        ParceledListSlice<ResolveInfo> slice = null;
                        boolean hasDefault;
                        try {
                            if (next % 2 != 0) {
                                ActivityTransitionCoordinator defaultImpl = getDefaultImpl();
                                int unused = 25 / 0;
                                hasDefault = defaultImpl != null;
                            } else {
                                hasDefault = getDefaultImpl() != null;
                            }
                            if (hasDefault) {
                                slice = getDefaultImpl().queryIntentReceivers(intent, resolvedType, flags, userId);
                            }
                        } catch (Throwable e) {
                            _reply.recycle();
                            _data.recycle();
                            throw e;
                        }
                        if (hasDefault) {
                            _reply.recycle();
                            _data.recycle();
                            asBinder = (setDefaultImpl + 33) % 128;
                            return slice;
                        }
                    }
                    // Reached when the remote handled the call, or when it did not and no default
                    // exists; in the latter case the reply is still read as if it had been filled.
                    ParceledListSlice<ResolveInfo> slice = null;
                    boolean trap = false;
                    try {
                        _reply.readException();
                        if (_reply.readInt() != 0) {
                            int next = setDefaultImpl + 25;
                            asBinder = next % 128;
                            slice = ParceledListSlice.CREATOR.createFromParcel(_reply);
                            trap = next % 2 == 0;
                        }
                    } catch (Throwable e) {
                        _reply.recycle();
                        _data.recycle();
                        throw e;
                    }
                    if (trap) {
                        int length = ((Object[]) null).length;
                    }
                    _reply.recycle();
                    _data.recycle();
                    return slice;
                } catch (Throwable undeclared) {
                    throw rethrow$(undeclared);
                }
            }

            @Override
            public ParceledListSlice<ResolveInfo> queryIntentContentProviders(Intent intent, String resolvedType,
                    int flags, int userId) throws RemoteException {
                try {
                    int next = asBinder + 99;
                    setDefaultImpl = next % 128;
                    Parcel _data = Parcel.obtain();
                    Parcel _reply = Parcel.obtain();
                    try {
                        _data.writeInterfaceToken("com.calvitia.sdk.server.virtualservice.pm.IPackageManager");
                        if (next % 2 != 0) {
                            int unused = 12 / 0;
                        }
                        if (intent != null) {
                            _data.writeInt(1);
                            intent.writeToParcel(_data, 0);
                            asBinder = (setDefaultImpl + 109) % 128;
                        } else {
                            _data.writeInt(0);
                        }
                        _data.writeString(resolvedType);
                        _data.writeInt(flags);
                        _data.writeInt(userId);
                        // Remote reply is used when the transaction was handled, or when there is
                        // no default to fall back to.
                        if (asInterface.transact(47, _data, _reply, 0) || getDefaultImpl() == null) {
                            _reply.readException();
                            return _reply.readInt() != 0 ? ParceledListSlice.CREATOR.createFromParcel(_reply) : null;
                        }
                        return getDefaultImpl().queryIntentContentProviders(intent, resolvedType, flags, userId);
                    } finally {
                        _reply.recycle();
                        _data.recycle();
                    }
                } catch (Throwable undeclared) {
                    throw rethrow$(undeclared);
                }
            }

            @Override
            public boolean activitySupportsIntent(ComponentName component, Intent intent, String resolvedType)
                    throws RemoteException {
                try {
                    setDefaultImpl = (asBinder + 13) % 128;
                    Parcel _data = Parcel.obtain();
                    Parcel _reply = Parcel.obtain();
                    try {
                        _data.writeInterfaceToken("com.calvitia.sdk.server.virtualservice.pm.IPackageManager");
                        // A null component is sent as a single 0; the receiver must check the
                        // marker before reading a ComponentName.
                        if (component == null) {
                            _data.writeInt(0);
                        } else {
                            int next = setDefaultImpl + 37;
                            asBinder = next % 128;
                            if (next % 2 == 0) {
                                _data.writeInt(1);
                                component.writeToParcel(_data, 1);
                            } else {
                                _data.writeInt(1);
                                component.writeToParcel(_data, 0);
                            }
                        }
                        if (intent != null) {
                            _data.writeInt(1);
                            intent.writeToParcel(_data, 0);
                        } else {
                            _data.writeInt(0);
                        }
                        _data.writeString(resolvedType);
                        // Code 48 is this method's slot in the transaction table; codes 45 to 51
                        // must match the receiving stub one for one.
                        if (!asInterface.transact(48, _data, _reply, 0) && getDefaultImpl() != null) {
                            return getDefaultImpl().activitySupportsIntent(component, intent, resolvedType);
                        }
                        _reply.readException();
                        // The boolean result travels as an int; any non-zero value reads as true.
                        return _reply.readInt() != 0;
                    } finally {
                        _reply.recycle();
                        _data.recycle();
                    }
                } catch (Throwable undeclared) {
                    throw rethrow$(undeclared);
                }
            }

            @Override
            public ParceledListSlice<ApplicationInfo> getInstalledApplications(int flags) throws RemoteException {
                try {
                    Parcel _data = Parcel.obtain();
                    Parcel _reply = Parcel.obtain();
                    try {
                        _data.writeInterfaceToken("com.calvitia.sdk.server.virtualservice.pm.IPackageManager");
                        _data.writeInt(flags);
                        // Only flags is sent, so the result is not scoped by a user id in this
                        // call.
                        if (!asInterface.transact(49, _data, _reply, 0) && getDefaultImpl() != null) {
                            return getDefaultImpl().getInstalledApplications(flags);
                        }
                        _reply.readException();
                        // A non-zero marker means a list follows; otherwise the method returns
                        // null rather than an empty list.
                        if (_reply.readInt() != 0) {
                            setDefaultImpl = (asBinder + 15) % 128;
                            return ParceledListSlice.CREATOR.createFromParcel(_reply);
                        }
                        asBinder = (setDefaultImpl + 39) % 128;
                        return null;
                    } finally {
                        _reply.recycle();
                        _data.recycle();
                    }
                } catch (Throwable undeclared) {
                    throw rethrow$(undeclared);
                }
            }

            @Override
            public void clearApplicationUserData(String packageName, IPackageDataObserver observer, int userId)
                    throws RemoteException {
                try {
                    Parcel _data = Parcel.obtain();
                    Parcel _reply = Parcel.obtain();
                    boolean useDefault;
                    try {
                        _data.writeInterfaceToken("com.calvitia.sdk.server.virtualservice.pm.IPackageManager");
                        _data.writeString(packageName);
                        IBinder binder;
                        // The observer crosses the process boundary as its binder so the remote
                        // side can call back into it; null is written as a null binder.
                        if (observer != null) {
                            binder = observer.asBinder();
                        } else {
                            asBinder = (setDefaultImpl + 125) % 128;
                            binder = null;
                        }
                        _data.writeStrongBinder(binder);
                        _data.writeInt(userId);
                        // useDefault is decided once, so the fallback and the reply read are
                        // mutually exclusive.
                        useDefault = !asInterface.transact(50, _data, _reply, 0) && getDefaultImpl() != null;
                        if (!useDefault) {
                            // No result payload is expected; only the exception header is read.
                            _reply.readException();
                        }
                    } catch (Throwable e) {
                        _reply.recycle();
                        _data.recycle();
                        throw e;
                    }
                    // Remote path finishes here after recycling; only the fallback path continues
                    // past this point.
                    if (!useDefault) {
                        _reply.recycle();
                        _data.recycle();
                        return;
                    }
                    int next = asBinder + 19;
                    setDefaultImpl = next % 128;
                    try {
                        // The default implementation receives the original arguments, not the
                        // marshalled parcel.
                        getDefaultImpl().clearApplicationUserData(packageName, observer, userId);
                    } catch (Throwable e) {
                        _reply.recycle();
                        _data.recycle();
                        throw e;
                    }
                    _reply.recycle();
                    _data.recycle();
                    if (next % 2 != 0) {
                        ((ActivityTransitionCoordinator.Activity.Application) null).super$hashCode();
                    }
                } catch (Throwable undeclared) {
                    throw rethrow$(undeclared);
                }
            }

            @Override
            public AlertDialog<PackageDetailInfo> getInstalledPackageDetails(int userId) throws RemoteException {
                try {
                    Parcel _data = Parcel.obtain();
                    Parcel _reply = Parcel.obtain();
                    boolean handled;
                    try {
                        _data.writeInterfaceToken("com.calvitia.sdk.server.virtualservice.pm.IPackageManager");
                        _data.writeInt(userId);
                        // Only the transaction is guarded here; the fallback and reply reading
                        // below have their own recycle-and-rethrow handlers.
                        handled = asInterface.transact(51, _data, _reply, 0);
                    } catch (Throwable e) {
                        _reply.recycle();
                        _data.recycle();
                        throw e;
                    }
                    if (!handled) {
                        int next = setDefaultImpl + 93;
                        asBinder = next % 128;
                        AlertDialog<PackageDetailInfo> details = null;
                        boolean hasDefault;
                        try {
                            if (next % 2 != 0) {
                                hasDefault = getDefaultImpl() != null;
                            } else {
                                ActivityTransitionCoordinator defaultImpl = getDefaultImpl();
                                int unused = 4 / 0;
                                hasDefault = defaultImpl != null;
                            }
                            if (hasDefault) {
                                details = getDefaultImpl().getInstalledPackageDetails(userId);
                            }
                        } catch (Throwable e) {
                            _reply.recycle();
                            _data.recycle();
                            throw e;
                        }
                        // Returning here skips the reply read below, since the remote never filled
                        // _reply.
                        if (hasDefault) {
                            _reply.recycle();
                            _data.recycle();
                            return details;
                        }
                    }
                    AlertDialog<PackageDetailInfo> dialog = null;
                    boolean trap = false;
                    try {
                        _reply.readException();
                        // A zero marker leaves dialog null, which is what the caller receives.
                        if (_reply.readInt() != 0) {
                            int next = asBinder + 11;
                            setDefaultImpl = next % 128;
                            dialog = AlertDialog.CREATOR.createFromParcel(_reply);
                            trap = next % 2 != 0;
                        }
                    } catch (Throwable e) {
                        _reply.recycle();
                        _data.recycle();
                        throw e;
                    }
                    if (trap) {
                        int length = ((Object[]) null).length;
                    }
                    _reply.recycle();
                    _data.recycle();
                    return dialog;
                } catch (Throwable undeclared) {
                    throw rethrow$(undeclared);
                }
            }
        }
    }
}
