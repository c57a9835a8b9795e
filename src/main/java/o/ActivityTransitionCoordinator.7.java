package o;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.ParceledListSlice;
import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;
import java.util.List;

public interface ActivityTransitionCoordinator extends IInterface {

    public static abstract class Activity extends Binder implements ActivityTransitionCoordinator {
        static final int asBinder = 31;
        static final int asInterface = 4;
        static final int getDefaultImpl = 1;
        static final int setDefaultImpl = 3;

        /**
         * Client-side proxy that forwards each call over the binder held in asInterface. Each
         * method writes the token and arguments, sends a transaction, and reads the reply. If the
         * remote end does not handle the code, the method falls back to Activity.getDefaultImpl().
         */
        static class Application implements ActivityTransitionCoordinator {
            // Call counters; their parity selects the path a call takes.
            private static int asBinder = 1;
            private static int setDefaultImpl;
            /**
             * Every method dereferences this binder, so it must be non-null before any call is
             * made.
             */
            private IBinder asInterface;

            @Override
            public String getReferrer(String packageName) throws RemoteException {
                try {
                    int counter = setDefaultImpl + 103;
                    asBinder = counter % 128;
                    Parcel _data = Parcel.obtain();
                    Parcel _reply = Parcel.obtain();
                    String _result;
                    boolean _delegated;
                    try {
                        // The token must match the descriptor the receiving stub checks. Every
                        // method here writes this same token first, before any argument.
                        _data.writeInterfaceToken("com.calvitia.sdk.server.virtualservice.pm.IPackageManager");
                        _data.writeString(packageName);
                        boolean _status;
                        // With setDefaultImpl at its initial 0, counter is 103, which is odd, so
                        // the first call goes out as code 10 with flags 0 and waits for a reply.
                        if (counter % 2 == 0) {
                            _status = this.asInterface.transact(88, _data, _reply, 1);
                        } else {
                            _status = this.asInterface.transact(10, _data, _reply, 0);
                        }
                        // transact returns false when the remote end does not handle the code.
                        // Only then, and only if a default implementation is registered, does the
                        // call go to that implementation, and the reply parcel is left unread.
                        _delegated = !_status && Activity.getDefaultImpl() != null;
                        if (_delegated) {
                            asBinder = (setDefaultImpl + 15) % 128;
                            _result = Activity.getDefaultImpl().getReferrer(packageName);
                        } else {
                            // readException rethrows any exception the remote side wrote into the
                            // reply, so the string is read only after the remote call completed
                            // normally.
                            _reply.readException();
                            _result = _reply.readString();
                        }
                    } catch (Throwable t) {
                        // Recycle order is reply first, then data, matching the success path
                        // below.
                        _reply.recycle();
                        _data.recycle();
                        throw t;
                    }
                    _reply.recycle();
                    _data.recycle();
                    // A delegated result returns here without the second counter update below.
                    if (_delegated) {
                        return _result;
                    }
                    int counter2 = setDefaultImpl + 11;
                    asBinder = counter2 % 128;
                    if (counter2 % 2 == 0) {
                        int length = ((Object[]) null).length;
                    }
                    return _result;
                } catch (Throwable thrown) {
                    throw rethrow$(thrown);
                }
            }

            @Override
            public String getHostPackageName(String packageName) throws RemoteException {
                try {
                    asBinder = (setDefaultImpl + 11) % 128;
                    Parcel _data = Parcel.obtain();
                    Parcel _reply = Parcel.obtain();
                    String _result;
                    boolean _delegated;
                    int counter = 0;
                    try {
                        _data.writeInterfaceToken("com.calvitia.sdk.server.virtualservice.pm.IPackageManager");
                        _data.writeString(packageName);
                        _delegated = !this.asInterface.transact(11, _data, _reply, 0)
                                && Activity.getDefaultImpl() != null;
                        if (_delegated) {
                            counter = asBinder + 5;
                            setDefaultImpl = counter % 128;
                            _result = Activity.getDefaultImpl().getHostPackageName(packageName);
                        } else {
                            _reply.readException();
                            // The result is whatever string the remote wrote. A null string
                            // written remotely comes back as null.
                            _result = _reply.readString();
                        }
                    } catch (Throwable t) {
                        _reply.recycle();
                        _data.recycle();
                        throw t;
                    }
                    _reply.recycle();
                    _data.recycle();
                    if (_delegated && counter % 2 != 0) {
                        ((Application) null).super$hashCode();
                    }
                    return _result;
                } catch (Throwable thrown) {
                    throw rethrow$(thrown);
                }
            }

            @Override
            public String getServerPackageName() throws RemoteException {
                try {
                    Parcel _data = Parcel.obtain();
                    Parcel _reply = Parcel.obtain();
                    String _result;
                    boolean _delegated;
                    int counter = 0;
                    try {
                        _data.writeInterfaceToken("com.calvitia.sdk.server.virtualservice.pm.IPackageManager");
                        // Only the interface token is written. This call takes no arguments.
                        _delegated = !this.asInterface.transact(12, _data, _reply, 0)
                                && Activity.getDefaultImpl() != null;
                        if (_delegated) {
                            counter = asBinder + 71;
                            setDefaultImpl = counter % 128;
                            _result = Activity.getDefaultImpl().getServerPackageName();
                        } else {
                            _reply.readException();
                            _result = _reply.readString();
                        }
                    } catch (Throwable t) {
                        _reply.recycle();
                        _data.recycle();
                        throw t;
                    }
                    _reply.recycle();
                    _data.recycle();
                    // The counter is updated only when the remote handled the call.
                    if (!_delegated) {
                        asBinder = (setDefaultImpl + 77) % 128;
                    } else if (counter % 2 != 0) {
                        int trap = 59 / 0;
                    }
                    return _result;
                } catch (Throwable thrown) {
                    throw rethrow$(thrown);
                }
            }

            @Override
            public int getPackageUid(String packageName, int flags, int userId) throws RemoteException {
                try {
                    Parcel _data = Parcel.obtain();
                    Parcel _reply = Parcel.obtain();
                    int _result;
                    boolean _delegated = false;
                    try {
                        _data.writeInterfaceToken("com.calvitia.sdk.server.virtualservice.pm.IPackageManager");
                        // The arguments go out in the order packageName, flags, userId. The
                        // receiving side must read them in that same order, or the values are
                        // misassigned.
                        _data.writeString(packageName);
                        _data.writeInt(flags);
                        _data.writeInt(userId);
                        // _delegated stays false when transact succeeds, so the reply is read. It
                        // becomes true only when the code is unhandled and a default
                        // implementation exists.
                        if (!this.asInterface.transact(13, _data, _reply, 0)) {
                            setDefaultImpl = (asBinder + 59) % 128;
                            _delegated = Activity.getDefaultImpl() != null;
                        }
                        if (_delegated) {
                            _result = Activity.getDefaultImpl().getPackageUid(packageName, flags, userId);
                        } else {
                            _reply.readException();
                            // No presence marker precedes the int. The reply holds exactly one int
                            // after the exception header.
                            _result = _reply.readInt();
                        }
                    } catch (Throwable t) {
                        _reply.recycle();
                        _data.recycle();
                        throw t;
                    }
                    _reply.recycle();
                    _data.recycle();
                    // The counter is updated only after a delegated call.
                    if (_delegated) {
                        setDefaultImpl = (asBinder + 69) % 128;
                    }
                    return _result;
                } catch (Throwable thrown) {
                    throw rethrow$(thrown);
                }
            }

            @Override
            public ActivityView getPackageInstaller() throws RemoteException {
                try {
                    Parcel _data = Parcel.obtain();
                    Parcel _reply = Parcel.obtain();
                    ActivityView _result;
                    boolean _delegated = false;
                    try {
                        _data.writeInterfaceToken("com.calvitia.sdk.server.virtualservice.pm.IPackageManager");
                        if (!this.asInterface.transact(14, _data, _reply, 0)) {
                            asBinder = (setDefaultImpl + 109) % 128;
                            _delegated = Activity.getDefaultImpl() != null;
                        }
                        if (_delegated) {
                            setDefaultImpl = (asBinder + 113) % 128;
                            _result = Activity.getDefaultImpl().getPackageInstaller();
                        } else {
                            _reply.readException();
                            // The reply carries a binder rather than flattened data. It is wrapped
                            // so later calls on the result go through it.
                            _result = ActivityView.TaskDescription.asInterface(_reply.readStrongBinder());
                        }
                    } catch (Throwable t) {
                        _reply.recycle();
                        _data.recycle();
                        throw t;
                    }
                    _reply.recycle();
                    _data.recycle();
                    // The counter is updated only when the reply was read from the remote.
                    if (!_delegated) {
                        setDefaultImpl = (asBinder + 21) % 128;
                    }
                    return _result;
                } catch (Throwable thrown) {
                    throw rethrow$(thrown);
                }
            }

            @Override
            public Intent getLaunchIntentForPackage(String packageName) throws RemoteException {
                try {
                    Parcel _data = Parcel.obtain();
                    Parcel _reply = Parcel.obtain();
                    Intent _result;
                    try {
                        _data.writeInterfaceToken("com.calvitia.sdk.server.virtualservice.pm.IPackageManager");
                        _data.writeString(packageName);
                        // Here the fallback decision is made inline. Neither counter changes on
                        // the fallback path.
                        if (!this.asInterface.transact(15, _data, _reply, 0) && Activity.getDefaultImpl() != null) {
                            _result = Activity.getDefaultImpl().getLaunchIntentForPackage(packageName);
                        } else {
                            _reply.readException();
                            // A leading int marks whether a value is present. 0 means the remote
                            // returned no Intent, so the result is null. Any other value means an
                            // Intent follows in the parcel.
                            if (_reply.readInt() != 0) {
                                setDefaultImpl = (asBinder + 101) % 128;
                                _result = Intent.CREATOR.createFromParcel(_reply);
                            } else {
                                _result = null;
                                asBinder = (setDefaultImpl + 5) % 128;
                            }
                        }
                    } catch (Throwable t) {
                        _reply.recycle();
                        _data.recycle();
                        throw t;
                    }
                    _reply.recycle();
                    _data.recycle();
                    return _result;
                } catch (Throwable thrown) {
                    throw rethrow$(thrown);
                }
            }

            @Override
            public ParceledListSlice<PackageInfo> getInstalledPackages(int flags) throws RemoteException {
                try {
                    Parcel _data = Parcel.obtain();
                    Parcel _reply = Parcel.obtain();
                    ParceledListSlice<PackageInfo> _result = null;
                    boolean _trap = false;
                    try {
                        _data.writeInterfaceToken("com.calvitia.sdk.server.virtualservice.pm.IPackageManager");
                        _data.writeInt(flags);
                        boolean _delegated = false;
                        if (!this.asInterface.transact(16, _data, _reply, 0)) {
                            asBinder = (setDefaultImpl + 3) % 128;
                            _delegated = Activity.getDefaultImpl() != null;
                        }
                        if (_delegated) {
                            asBinder = (setDefaultImpl + 63) % 128;
                            // On fallback the default implementation's result is returned as is,
                            // including null.
                            _result = Activity.getDefaultImpl().getInstalledPackages(flags);
                        } else {
                            _reply.readException();
                            // Same presence marker as for the Intent. On 0 the result stays null
                            // and nothing more is read.
                            if (_reply.readInt() != 0) {
                                int counter = asBinder + 79;
                                setDefaultImpl = counter % 128;
                                _result = ParceledListSlice.CREATOR.createFromParcel(_reply);
                                _trap = counter % 2 != 0;
                            }
                        }
                    } catch (Throwable t) {
                        _reply.recycle();
                        _data.recycle();
                        throw t;
                    }
                    // This check runs after the try block, so the parcels have not been recycled
                    // yet when it triggers.
                    if (_trap) {
                        // Thrown before the parcels are recycled.
                        int length = ((Object[]) null).length;
                    }
                    _reply.recycle();
                    _data.recycle();
                    return _result;
                } catch (Throwable thrown) {
                    throw rethrow$(thrown);
                }
            }

            @Override
            public List<String> getInstalledPackageNames() throws RemoteException {
                try {
                    // With setDefaultImpl at its initial 0, counter is 77, which is odd, so the
                    // call goes out as code 17 with flags 0.
                    int counter = setDefaultImpl + 77;
                    asBinder = counter % 128;
                    Parcel _data = Parcel.obtain();
                    Parcel _reply = Parcel.obtain();
                    List<String> _result;
                    try {
                        _data.writeInterfaceToken("com.calvitia.sdk.server.virtualservice.pm.IPackageManager");
                        boolean _status;
                        if (counter % 2 == 0) {
                            _status = this.asInterface.transact(121, _data, _reply, 1);
                        } else {
                            _status = this.asInterface.transact(17, _data, _reply, 0);
                        }
                        boolean _delegated = false;
                        // The default implementation is looked up only when the remote did not
                        // handle the code.
                        if (!_status) {
                            int counter2 = setDefaultImpl + 109;
                            asBinder = counter2 % 128;
                            if (counter2 % 2 == 0) {
                                ActivityTransitionCoordinator defaultImpl = Activity.getDefaultImpl();
                                ((Application) null).super$hashCode();
                                _delegated = defaultImpl != null;
                            } else {
                                _delegated = Activity.getDefaultImpl() != null;
                            }
                        }
                        if (_delegated) {
                            _result = Activity.getDefaultImpl().getInstalledPackageNames();
                        } else {
                            _reply.readException();
                            // createStringArrayList returns null when the remote wrote a null
                            // list, so callers can receive null as well as an empty list.
                            _result = _reply.createStringArrayList();
                        }
                    } catch (Throwable t) {
                        _reply.recycle();
                        _data.recycle();
                        throw t;
                    }
                    _reply.recycle();
                    _data.recycle();
                    return _result;
                } catch (Throwable thrown) {
                    throw rethrow$(thrown);
                }
            }
        }

    }
}
