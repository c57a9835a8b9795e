/*
 * Defines a three-call binder contract for requesting a network, listening for one and releasing a
 * request, with both the sending and receiving ends. Stub.asInterface turns an IBinder into this
 * interface. It returns the in-process object when one is registered under the descriptor, and
 * otherwise a Proxy that packs the arguments into a Parcel and sends them under a transaction
 * code. Stub.onTransact reads the same fields in the same order, calls the subclass's method, then
 * writes an exception marker followed by the result. Proxy and Stub share one static fallback
 * implementation, which Proxy uses only when the remote transact returns false.
 */
package o;

import android.net.NetworkCapabilities;
import android.net.NetworkRequest;
import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Messenger;
import android.os.Parcel;
import android.os.Parcelable;
import android.os.RemoteException;

public interface IConnectivityManager extends IInterface {
    /**
     * Unlike requestNetwork, this call carries no int type argument, so its parcel layout has one
     * field fewer.
     */
    NetworkRequest listenForNetwork(NetworkCapabilities networkCapabilities, Messenger messenger, IBinder binder, String name) throws RemoteException;

    boolean releaseNetworkRequest(NetworkRequest networkRequest) throws RemoteException;

    /**
     * The int type is passed to the other side unchanged; nothing here checks its range.
     */
    NetworkRequest requestNetwork(NetworkCapabilities networkCapabilities, Messenger messenger, IBinder binder, int type, String name) throws RemoteException;

    /** No-op implementation: every call returns null or false. */
    public static class Default implements IConnectivityManager {

        public IBinder asBinder() {
            return null;
        }

        public NetworkRequest listenForNetwork(NetworkCapabilities networkCapabilities, Messenger messenger, IBinder binder, String name) throws RemoteException {
            return null;
        }

        public boolean releaseNetworkRequest(NetworkRequest networkRequest) throws RemoteException {
            return false;
        }

        public NetworkRequest requestNetwork(NetworkCapabilities networkCapabilities, Messenger messenger, IBinder binder, int type, String name) throws RemoteException {
            return null;
        }
    }

    /**
     * A concrete service subclasses this and supplies the three methods. The constructor registers
     * the object under the descriptor so that asInterface in the same process returns it directly
     * instead of a Proxy.
     */
    abstract class Stub extends Binder implements IConnectivityManager {
        /**
         * These codes must match between Proxy and onTransact; renumbering one sends a caller
         * built with the old number to a different method or to the default handler.
         */
        static final int TRANSACTION_listenForNetwork = 2;
        static final int TRANSACTION_releaseNetworkRequest = 3;
        static final int TRANSACTION_requestNetwork = 1;
        /**
         * Written first into every request parcel and checked by enforceInterface, so both ends
         * must use the identical string.
         */
        private static final String DESCRIPTOR = "com.calvitia.sdk.server.virtualservice.net.IConnectivityManager";

        public Stub() {
            attachInterface(this, DESCRIPTOR);
        }

        /**
         * A null binder yields null. A same-process binder is cast and returned with no parceling,
         * and any other binder gets a new Proxy on each call.
         */
        public static IConnectivityManager asInterface(IBinder binder) {
            if (binder == null) {
                return null;
            }
            IInterface localInterface = binder.queryLocalInterface(DESCRIPTOR);
            if (localInterface != null && localInterface instanceof IConnectivityManager) {
                return (IConnectivityManager) localInterface;
            }
            return new Proxy(binder);
        }

        /**
         * Each case reads fields in exactly the order Proxy writes them, and an int flag before
         * each parcelable says whether it is present. Codes not listed go to Binder's own
         * handling.
         */
        public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            switch (code) {
                case TRANSACTION_requestNetwork: {
                    data.enforceInterface(DESCRIPTOR);
                    // With a flag of 0 nothing more is read for the capabilities, so the next int
                    // read is already the messenger flag.
                    NetworkCapabilities networkCapabilities = data.readInt() != 0 ? NetworkCapabilities.CREATOR.createFromParcel(data) : null;
                    Messenger messenger = data.readInt() != 0 ? Messenger.CREATOR.createFromParcel(data) : null;
                    IBinder binder = data.readStrongBinder();
                    int type = data.readInt();
                    String name = data.readString();
                    NetworkRequest request = requestNetwork(networkCapabilities, messenger, binder, type, name);
                    // The no-exception marker must come before the result, because Proxy calls
                    // readException before reading the flag and value.
                    reply.writeNoException();
                    if (request != null) {
                        reply.writeInt(1);
                        // PARCELABLE_WRITE_RETURN_VALUE marks the object as a return value.
                        request.writeToParcel(reply, Parcelable.PARCELABLE_WRITE_RETURN_VALUE);
                    } else {
                        reply.writeInt(0);
                    }
                    return true;
                }
                case TRANSACTION_listenForNetwork: {
                    data.enforceInterface(DESCRIPTOR);
                    NetworkCapabilities networkCapabilities = data.readInt() != 0 ? NetworkCapabilities.CREATOR.createFromParcel(data) : null;
                    Messenger messenger = data.readInt() != 0 ? Messenger.CREATOR.createFromParcel(data) : null;
                    IBinder binder = data.readStrongBinder();
                    String name = data.readString();
                    NetworkRequest request = listenForNetwork(networkCapabilities, messenger, binder, name);
                    reply.writeNoException();
                    if (request != null) {
                        reply.writeInt(1);
                        request.writeToParcel(reply, Parcelable.PARCELABLE_WRITE_RETURN_VALUE);
                    } else {
                        reply.writeInt(0);
                    }
                    return true;
                }
                case TRANSACTION_releaseNetworkRequest: {
                    data.enforceInterface(DESCRIPTOR);
                    // A 0 flag hands null straight to the implementation; nothing here rejects it.
                    NetworkRequest networkRequest = data.readInt() != 0 ? NetworkRequest.CREATOR.createFromParcel(data) : null;
                    boolean released = releaseNetworkRequest(networkRequest);
                    reply.writeNoException();
                    // The boolean travels as an int: 1 for true, 0 for false.
                    reply.writeInt(released ? 1 : 0);
                    return true;
                }
                // Answers a descriptor query without enforceInterface, since such a request
                // carries no interface token.
                case IBinder.INTERFACE_TRANSACTION:
                    reply.writeString(DESCRIPTOR);
                    return true;
                default:
                    return super.onTransact(code, data, reply, flags);
            }
        }

        /**
         * Any call made after a non-null impl has been stored throws, even when it passes null.
         * Passing null while nothing is stored returns false and leaves the slot empty, so a later
         * call can still set it.
         */
        public static boolean setDefaultImpl(IConnectivityManager impl) {
            if (Proxy.sDefaultImpl != null) {
                throw new IllegalStateException("setDefaultImpl() called twice");
            }
            if (impl != null) {
                Proxy.sDefaultImpl = impl;
                return true;
            }
            return false;
        }

        public static IConnectivityManager getDefaultImpl() {
            return Proxy.sDefaultImpl;
        }

        public IBinder asBinder() {
            return this;
        }

        /**
         * Client side: each method turns its arguments into a parcel, runs a blocking transact
         * (flags 0), then decodes the reply.
         */
        static class Proxy implements IConnectivityManager {
            /**
             * Static, so one fallback is shared by every Proxy in the process and read through
             * Stub.getDefaultImpl.
             */
            public static IConnectivityManager sDefaultImpl;
            private IBinder remote;

            Proxy(IBinder remote) {
                this.remote = remote;
            }

            public IBinder asBinder() {
                return this.remote;
            }

            public String getInterfaceDescriptor() {
                return Stub.DESCRIPTOR;
            }

            public NetworkRequest requestNetwork(NetworkCapabilities networkCapabilities, Messenger messenger, IBinder binder, int type, String name) throws RemoteException {
                // Both parcels come from the pool and are recycled in finally on every exit path,
                // including the fallback return and a thrown RemoteException.
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    // The token goes first because onTransact calls enforceInterface before it
                    // reads any argument.
                    data.writeInterfaceToken(Stub.DESCRIPTOR);
                    if (networkCapabilities != null) {
                        data.writeInt(1);
                        networkCapabilities.writeToParcel(data, 0);
                    } else {
                        data.writeInt(0);
                    }
                    if (messenger != null) {
                        data.writeInt(1);
                        messenger.writeToParcel(data, 0);
                    } else {
                        data.writeInt(0);
                    }
                    data.writeStrongBinder(binder);
                    // The type goes before the name, matching the read order in onTransact.
                    data.writeInt(type);
                    data.writeString(name);
                    // Fall back to the default implementation when the remote side does not handle the call
                    if (!this.remote.transact(TRANSACTION_requestNetwork, data, reply, 0) && Stub.getDefaultImpl() != null) {
                        return Stub.getDefaultImpl().requestNetwork(networkCapabilities, messenger, binder, type, name);
                    }
                    // Rethrows any exception the remote side recorded in place of the no-exception
                    // marker; only then are the presence flag and request read.
                    reply.readException();
                    NetworkRequest networkRequest = null;
                    if (reply.readInt() != 0) {
                        networkRequest = NetworkRequest.CREATOR.createFromParcel(reply);
                    }
                    return networkRequest;
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            /**
             * Same encoding as requestNetwork but with no type field, so the name follows the
             * binder directly.
             */
            public NetworkRequest listenForNetwork(NetworkCapabilities networkCapabilities, Messenger messenger, IBinder binder, String name) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(Stub.DESCRIPTOR);
                    if (networkCapabilities != null) {
                        data.writeInt(1);
                        networkCapabilities.writeToParcel(data, 0);
                    } else {
                        data.writeInt(0);
                    }
                    if (messenger != null) {
                        data.writeInt(1);
                        messenger.writeToParcel(data, 0);
                    } else {
                        data.writeInt(0);
                    }
                    data.writeStrongBinder(binder);
                    data.writeString(name);
                    // The fallback receives the original arguments, not the parcel, so it runs
                    // locally as if called directly.
                    if (!this.remote.transact(TRANSACTION_listenForNetwork, data, reply, 0) && Stub.getDefaultImpl() != null) {
                        return Stub.getDefaultImpl().listenForNetwork(networkCapabilities, messenger, binder, name);
                    }
                    // After the status, a flag of 1 means a NetworkRequest follows, and 0 means
                    // the result is null.
                    reply.readException();
                    NetworkRequest networkRequest = null;
                    if (reply.readInt() != 0) {
                        networkRequest = NetworkRequest.CREATOR.createFromParcel(reply);
                    }
                    return networkRequest;
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            /**
             * Returns true only when the remote side wrote a nonzero int after its status, or when
             * the fallback returns true.
             */
            public boolean releaseNetworkRequest(NetworkRequest networkRequest) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(Stub.DESCRIPTOR);
                    // A null request is sent as a single 0, which onTransact turns back into null.
                    if (networkRequest != null) {
                        data.writeInt(1);
                        networkRequest.writeToParcel(data, 0);
                    } else {
                        data.writeInt(0);
                    }
                    // A false transact falls back only when a default implementation is set;
                    // otherwise the reply is decoded as usual.
                    if (!this.remote.transact(TRANSACTION_releaseNetworkRequest, data, reply, 0) && Stub.getDefaultImpl() != null) {
                        return Stub.getDefaultImpl().releaseNetworkRequest(networkRequest);
                    }
                    reply.readException();
                    return reply.readInt() != 0;
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }
        }
    }
}
