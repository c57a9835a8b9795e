/*
 * Defines a Binder interface with one call, onResult, which passes a request code, an array of
 * permission names and an array of grant codes and returns a boolean. Stub is the receiving side:
 * it registers itself under DESCRIPTOR so asInterface can hand back the local object, and
 * onTransact unpacks incoming parcels into onResult. Proxy is the sending side: it writes the same
 * three values in the same order, transacts with code 1 and reads back a status and an int flag. A
 * process-wide default implementation, set once through setDefaultImpl, takes the call when the
 * remote side reports it unhandled.
 */
package o;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface IRequestPermissionsResult extends IInterface {
    boolean onResult(int requestCode, String[] permissions, int[] grantResults) throws RemoteException;

    public static abstract class Stub extends Binder implements IRequestPermissionsResult {
        /**
         * Both sides must use this exact string: the proxy writes it as the interface token and
         * onTransact checks it with enforceInterface, so a mismatch makes the call fail.
         */
        private static final String DESCRIPTOR = "com.calvitia.sdk.server.IRequestPermissionsResult";
        /**
         * Proxy sends this code and onTransact dispatches on it.
         */
        static final int TRANSACTION_onResult = 1;
        /**
         * Static counters rewritten by most Stub methods; each update takes the result modulo 128.
         */
        private static int opIndex = 1;
        private static int opNext = 0;

        /**
         * Registering this object under DESCRIPTOR is what lets queryLocalInterface in asInterface
         * find it.
         */
        public Stub() {
            attachInterface(this, DESCRIPTOR);
        }

        /**
         * A null binder gives null. A binder whose local interface is an IRequestPermissionsResult
         * is returned as is, so calls stay plain method calls. Anything else, including a local
         * object of another type, is wrapped in a Proxy that marshals each call.
         */
        public static IRequestPermissionsResult asInterface(IBinder binder) {
            int next = (opIndex + 57) % 128;
            opNext = next;
            if (binder == null) {
                opNext = (opIndex + 115) % 128;
                return null;
            }
            IInterface local = binder.queryLocalInterface(DESCRIPTOR);
            if (local == null || !(local instanceof IRequestPermissionsResult)) {
                return new Proxy(binder);
            }
            opNext = (opIndex + 73) % 128;
            return (IRequestPermissionsResult) local;
        }

        public IBinder asBinder() {
            int next = opNext + 19;
            opIndex = next % 128;
            if (next % 2 == 0) {
                Object[] array = null;
                int length = array.length;
            }
            int after = opIndex + 83;
            opNext = after % 128;
            if (after % 2 != 0) {
                Object[] array = null;
                int length = array.length;
            }
            return this;
        }

        /**
         * TRANSACTION_onResult runs onResult. INTERFACE_TRANSACTION is answered with the
         * descriptor. All other codes go to Binder.onTransact.
         */
        public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            int next = (opNext + 15) % 128;
            opIndex = next;
            boolean interfaceQuery = true;
            int marker = 44;
            if (code != TRANSACTION_onResult) {
                marker = 22;
            }
            if (marker != 44) {
                if (code != INTERFACE_TRANSACTION) {
                    interfaceQuery = false;
                }
                if (!interfaceQuery) {
                    int after = next + 65;
                    opNext = after % 128;
                    if (after % 2 == 0) {
                        return super.onTransact(code, data, reply, flags);
                    }
                    boolean handled = super.onTransact(code, data, reply, flags);
                    Object[] array = null;
                    int length = array.length;
                    return handled;
                }
                // The interface query is answered with the descriptor and reported as handled.
                reply.writeString(DESCRIPTOR);
                return true;
            }
            // Parcels whose interface token is not DESCRIPTOR are rejected before any argument is
            // read.
            data.enforceInterface(DESCRIPTOR);
            // Arguments are read in the order the proxy writes them: int, string array, int array.
            // Changing one side alone misreads the rest.
            boolean result = onResult(data.readInt(), data.createStringArray(), data.createIntArray());
            // The success status goes ahead of the result, because the proxy's readException
            // consumes it before readInt.
            reply.writeNoException();
            // The boolean travels as an int, 1 for true and 0 for false.
            reply.writeInt(result ? 1 : 0);
            return true;
        }

        static class Proxy implements IRequestPermissionsResult {
            private static int opIndex = 1;
            /**
             * Fallback used when the remote binder returns false from transact; it is stored by
             * Stub.setDefaultImpl.
             */
            public static IRequestPermissionsResult sDefaultImpl;
            private static int opNext = 0;
            private IBinder remote;

            Proxy(IBinder remote) {
                this.remote = remote;
            }

            public IBinder asBinder() {
                int next = (opIndex + 91) % 128;
                opNext = next;
                IBinder binder = this.remote;
                opIndex = (next + 37) % 128;
                return binder;
            }

            public String getInterfaceDescriptor() {
                int next = (opNext + 103) % 128;
                opIndex = next;
                String descriptor = Stub.DESCRIPTOR;
                opNext = (next + 51) % 128;
                return descriptor;
            }

            /**
             * The arguments are marshalled into pooled parcels and sent as a synchronous
             * transaction, with flags 0, that waits for the reply.
             */
            public boolean onResult(int requestCode, String[] permissions, int[] grantResults) throws RemoteException {
                boolean result;
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(Stub.DESCRIPTOR);
                    data.writeInt(requestCode);
                    data.writeStringArray(permissions);
                    data.writeIntArray(grantResults);
                    // A false return from transact means the remote did not handle code 1. If a
                    // default implementation is set, the call goes there and the reply is never
                    // read.
                    if (!this.remote.transact(TRANSACTION_onResult, data, reply, 0)) {
                        opIndex = (opNext + 21) % 128;
                        // remote did not handle the call, fall back to the default implementation
                        if (Stub.getDefaultImpl() != null) {
                            return Stub.getDefaultImpl().onResult(requestCode, permissions, grantResults);
                        }
                    }
                    // Any exception that the remote side recorded in the reply is rethrown before
                    // the result is read.
                    reply.readException();
                    // Any nonzero int counts as true, which matches the 1 or 0 written by
                    // onTransact.
                    if (reply.readInt() != 0) {
                        result = true;
                        opNext = (opIndex + 75) % 128;
                    } else {
                        result = false;
                    }
                } finally {
                    // Both parcels go back to the pool on every exit path, including the early
                    // return through the default implementation and any thrown exception.
                    reply.recycle();
                    data.recycle();
                }
                return result;
            }
        }

        /**
         * Once a default implementation is stored, another call throws IllegalStateException. A
         * null impl stores nothing and returns false, so a real one can still follow.
         */
        public static boolean setDefaultImpl(IRequestPermissionsResult impl) {
            int next = (opNext + 19) % 128;
            opIndex = next;
            if (next % 2 == 0) {
                IRequestPermissionsResult current = Proxy.sDefaultImpl;
                Object[] array = null;
                int length = array.length;
                if (current != null) {
                    throw new IllegalStateException("setDefaultImpl() called twice");
                }
            } else if (Proxy.sDefaultImpl != null) {
                throw new IllegalStateException("setDefaultImpl() called twice");
            }
            if (impl != null) {
                opNext = (opIndex + 91) % 128;
                Proxy.sDefaultImpl = impl;
                opNext = (opIndex + 33) % 128;
                return true;
            }
            return false;
        }

        public static IRequestPermissionsResult getDefaultImpl() {
            int next = (opIndex + 3) % 128;
            opNext = next;
            IRequestPermissionsResult impl;
            if (next % 2 == 0) {
                impl = Proxy.sDefaultImpl;
            } else {
                impl = Proxy.sDefaultImpl;
                Object[] array = null;
                int length = array.length;
            }
            int after = (opIndex + 59) % 128;
            opNext = after;
            if (after % 2 == 0) {
                return impl;
            }
            int trap = 10 / 0;
            return impl;
        }
    }

    /**
     * Implementation with no binder behind it: asBinder returns null.
     */
    public static class Default implements IRequestPermissionsResult {
        private static int opIndex = 1;
        private static int opNext;

        public IBinder asBinder() {
            int next = (opIndex + 91) % 128;
            opNext = next;
            next += 93;
            opIndex = next % 128;
            if (next % 2 == 0) {
                int trap = 70 / 0;
            }
            return null;
        }

        public boolean onResult(int requestCode, String[] permissions, int[] grantResults) throws RemoteException {
            int next = opIndex + 3;
            opNext = next % 128;
            boolean result = next % 2 != 0;
            int after = opIndex + 79;
            opNext = after % 128;
            if (after % 2 == 0) {
                return result;
            }
            Object[] array = null;
            int length = array.length;
            return result;
        }
    }
}
