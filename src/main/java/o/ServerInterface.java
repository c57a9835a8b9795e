/*
 * Defines a binder call contract with six operations: liveness and readiness checks, a process id
 * query, callback registration, and registering and looking up named service binders. Callers turn
 * an IBinder into this interface with Stub.asInterface. That returns the local object when the
 * binder lives in the same process, and otherwise wraps it in RemoteProxy. RemoteProxy writes the
 * descriptor token and the arguments into a Parcel and sends them with a transaction code. On the
 * serving side, Stub.onTransact checks the token, reads the arguments in the same order, calls the
 * concrete method and writes the result back. When a transaction is not handled and a fallback was
 * installed with setDefaultImpl, the proxy calls the fallback instead; each nested class also
 * keeps its own pair of static counters updated modulo 128.
 */
package o;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * Each operation is declared to throw RemoteException because the proxy forwards it through
 * IBinder.transact, which declares that exception.
 */
public interface ServerInterface extends IInterface {
    /**
     * The callback crosses processes as a strong binder, so the server gets a handle it can call
     * back on; a null callback travels as a null binder.
     */
    void addBinderEventCallback(BinderEventCallback binderEventCallback) throws RemoteException;

    int getPid() throws RemoteException;

    /**
     * Across processes the result travels as a strong binder in the reply, so a remote caller gets
     * a handle to the server's object rather than the object itself.
     */
    IBinder getServiceBinder(String name) throws RemoteException;

    boolean isAlive() throws RemoteException;

    boolean isPrepared() throws RemoteException;

    /**
     * The proxy writes name and then className, and onTransact reads them in that order. Changing
     * the order on only one side would silently swap the two values.
     */
    void registerService(String name, String className) throws RemoteException;

    /**
     * Every query here returns false, 0 or null, and the void methods only update this class's
     * counters, so it can serve as the fallback passed to setDefaultImpl.
     */
    public static class Default implements ServerInterface {
        // Counters whose parity switches between code paths
        private static int sCounterA = 0;
        private static int sCounterB = 1;

        @Override // o.ServerInterface
        public void addBinderEventCallback(BinderEventCallback binderEventCallback) throws RemoteException {
            // With the counters at their initial values, sCounterA becomes (1 + 45) % 128 = 46;
            // nothing is returned or registered.
            sCounterA = (sCounterB + 45) % 128;
        }

        @Override // android.os.IInterface
        public IBinder asBinder() {
            // Starting from sCounterB = 1, check is 112 and counter becomes 26; both are even, so
            // the method returns null, meaning this object offers no binder to send.
            int counter = sCounterB;
            int check = counter + 111;
            sCounterA = check % 128;
            if (check % 2 != 0) {
                int zero = 62 / 0;
            }
            counter += 25;
            sCounterA = counter % 128;
            if (counter % 2 == 0) {
                return null;
            }
            Object[] array = null;
            int length = array.length;
            return null;
        }

        @Override // o.ServerInterface
        public int getPid() throws RemoteException {
            // No lookup happens and the result is 0; with sCounterB at 1, sCounterA becomes 86.
            sCounterA = (sCounterB + 85) % 128;
            return 0;
        }

        @Override // o.ServerInterface
        public IBinder getServiceBinder(String name) throws RemoteException {
            // sCounterB is updated first and sCounterA is then derived from the new value; from 0
            // and 1 this gives 41, then (41 + 99) % 128 = 12.
            sCounterB = (sCounterA + 41) % 128;
            sCounterA = (sCounterB + 99) % 128;
            return null;
        }

        @Override // o.ServerInterface
        public boolean isAlive() throws RemoteException {
            // Same two-step update as getServiceBinder with 67 in place of 41: from sCounterA = 0,
            // sCounterB becomes 67 and sCounterA becomes 166 % 128 = 38.
            sCounterB = (sCounterA + 67) % 128;
            sCounterA = (sCounterB + 99) % 128;
            return false;
        }

        @Override // o.ServerInterface
        public boolean isPrepared() throws RemoteException {
            int counter = sCounterB;
            // Both writes to sCounterA use the sCounterB read once at entry, so this one is
            // overwritten; with sCounterB = 1, check is 108, even, and false is returned.
            sCounterA = (counter + 123) % 128;
            int check = counter + 107;
            sCounterA = check % 128;
            if (check % 2 != 0) {
                Object none = null;
                none.hashCode();
            }
            return false;
        }

        @Override // o.ServerInterface
        public void registerService(String name, String className) throws RemoteException {
            // Registration is ignored; from the initial state only sCounterA changes, to 58.
            sCounterA = (sCounterB + 57) % 128;
        }
    }

    /**
     * A concrete subclass implements the six operations, and the binder framework delivers
     * incoming calls to onTransact, which unpacks them and calls those methods on this object.
     */
    public static abstract class Stub extends Binder implements ServerInterface {
        /**
         * Every proxy call writes this as its interface token and every onTransact case checks it
         * with enforceInterface. A mismatch makes enforceInterface throw before any argument is
         * read.
         */
        private static final String DESCRIPTOR = "com.calvitia.sdk.server.IServerInterface";
        /**
         * Transaction codes shared by RemoteProxy and onTransact. A code matching none of them
         * falls through to Binder's own onTransact.
         */
        static final int TRANSACTION_isAlive = 1;
        static final int TRANSACTION_getPid = 2;
        static final int TRANSACTION_addBinderEventCallback = 3;
        static final int TRANSACTION_getServiceBinder = 4;
        static final int TRANSACTION_registerService = 5;
        static final int TRANSACTION_isPrepared = 6;
        // Counters whose parity switches between code paths
        private static int sCounterA = 0;
        private static int sCounterB = 1;

        public Stub() {
            // Registering this object under DESCRIPTOR lets queryLocalInterface in asInterface
            // return it for callers in the same process, so their calls skip parceling.
            attachInterface(this, DESCRIPTOR);
        }

        /**
         * Installs a process-wide fallback that RemoteProxy uses when transact returns false. Once
         * a non-null value is stored, any further call throws IllegalStateException. Passing null
         * returns false and stores nothing, so a later call can still install one.
         */
        public static boolean setDefaultImpl(ServerInterface serverInterface) {
            if (RemoteProxy.sDefaultImpl != null) {
                throw new IllegalStateException("setDefaultImpl() called twice");
            }
            // This runs after the double-install check, so a rejected call leaves the counters
            // unchanged.
            sCounterB = (sCounterA + 59) % 128;
            if (serverInterface == null) {
                return false;
            }
            RemoteProxy.sDefaultImpl = serverInterface;
            int check = sCounterA + 113;
            sCounterB = check % 128;
            if (check % 2 != 0) {
                return true;
            }
            Object none = null;
            none.hashCode();
            return true;
        }

        public static ServerInterface getDefaultImpl() {
            // From sCounterA = 0, sCounterB becomes 39 and check is 110, so sCounterA becomes 110
            // and the stored fallback, or null if none was installed, is returned.
            sCounterB = (sCounterA + 39) % 128;
            ServerInterface serverInterface = RemoteProxy.sDefaultImpl;
            int check = sCounterB + 71;
            sCounterA = check % 128;
            if (check % 2 == 0) {
                return serverInterface;
            }
            int zero = 8 / 0;
            return serverInterface;
        }

        public static ServerInterface asInterface(IBinder binder) {
            int check = sCounterB + 5;
            sCounterA = check % 128;
            if (check % 2 != 0) {
                Object none = null;
                none.hashCode();
            }
            // A null binder yields null rather than a proxy, so callers must check the result.
            if (binder == null) {
                return null;
            }
            // In the same process this finds the Stub registered in its constructor. Only a
            // ServerInterface is returned directly; a local interface of another type falls
            // through and is wrapped in a proxy like any remote binder.
            IInterface localInterface = binder.queryLocalInterface(DESCRIPTOR);
            if (localInterface != null) {
                int localCheck = sCounterB + 73;
                sCounterA = localCheck % 128;
                if (localCheck % 2 != 0) {
                    Object none = null;
                    none.hashCode();
                }
                if (localInterface instanceof ServerInterface) {
                    return (ServerInterface) localInterface;
                }
            }
            RemoteProxy remoteProxy = new RemoteProxy(binder);
            int proxyCheck = sCounterA + 11;
            sCounterB = proxyCheck % 128;
            if (proxyCheck % 2 != 0) {
                return remoteProxy;
            }
            int zero = 97 / 0;
            return remoteProxy;
        }

        @Override // android.os.IInterface
        public IBinder asBinder() {
            int check = sCounterA + 15;
            sCounterB = check % 128;
            if (check % 2 == 0) {
                Object none = null;
                none.hashCode();
            }
            int secondCheck = sCounterA + 71;
            sCounterB = secondCheck % 128;
            if (secondCheck % 2 == 0) {
                Object[] array = null;
                int length = array.length;
            }
            // The stub is itself the binder, so it returns this.
            return this;
        }

        @Override // android.os.Binder
        public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            // This code is answered before any token check and only writes the descriptor, letting
            // a caller learn which interface this binder implements.
            if (code == 1598968902) {
                reply.writeString(DESCRIPTOR);
                return true;
            }
            int check = sCounterB + 27;
            sCounterA = check % 128;
            if (check % 2 != 0) {
                Object none = null;
                none.hashCode();
            }
            // Each case checks the token, calls the method, writes writeNoException and then any
            // result. The proxy expects exactly this layout when it calls readException and then
            // reads its value.
            switch (code) {
                case TRANSACTION_isAlive:
                    data.enforceInterface(DESCRIPTOR);
                    boolean alive = isAlive();
                    reply.writeNoException();
                    // Booleans travel as ints, 1 for true and 0 for false; the proxy's isPrepared
                    // treats any nonzero int as true.
                    reply.writeInt(alive ? 1 : 0);
                    return true;
                case TRANSACTION_getPid:
                    data.enforceInterface(DESCRIPTOR);
                    int pid = getPid();
                    reply.writeNoException();
                    reply.writeInt(pid);
                    return true;
                case TRANSACTION_addBinderEventCallback:
                    data.enforceInterface(DESCRIPTOR);
                    // The incoming binder is turned back into a callback interface; a null binder
                    // gives a null callback.
                    addBinderEventCallback(BinderEventCallback.Stub.asInterface(data.readStrongBinder()));
                    reply.writeNoException();
                    return true;
                case TRANSACTION_getServiceBinder:
                    data.enforceInterface(DESCRIPTOR);
                    IBinder serviceBinder = getServiceBinder(data.readString());
                    reply.writeNoException();
                    // A null result is written as a null binder, which the proxy reads back as
                    // null.
                    reply.writeStrongBinder(serviceBinder);
                    return true;
                case TRANSACTION_registerService:
                    data.enforceInterface(DESCRIPTOR);
                    // Java evaluates arguments left to right, so the first readString gets name and
                    // the second gets className. This matches the order in which the proxy writes them.
                    registerService(data.readString(), data.readString());
                    reply.writeNoException();
                    return true;
                case TRANSACTION_isPrepared:
                    data.enforceInterface(DESCRIPTOR);
                    boolean prepared = isPrepared();
                    reply.writeNoException();
                    reply.writeInt(prepared ? 1 : 0);
                    sCounterA = (sCounterB + 35) % 128;
                    return true;
                default:
                    // Unhandled codes go to Binder.onTransact, which can return false; a proxy
                    // seeing false from transact then tries the fallback.
                    return super.onTransact(code, data, reply, flags);
            }
        }

        /**
         * Client-side wrapper around a binder from another process. Each call obtains two Parcels,
         * sends one transaction and recycles both in finally, so they go back to the pool even
         * when transact or readException throws.
         */
        static class RemoteProxy implements ServerInterface {
            /**
             * Written only by Stub.setDefaultImpl and read through Stub.getDefaultImpl, and shared
             * by every proxy in the process.
             */
            public static ServerInterface sDefaultImpl;
            // Counters whose parity switches between code paths
            private static int sCounterA = 0;
            private static int sCounterB = 1;
            /**
             * The binder passed to asInterface; every call transacts on it and asBinder returns
             * it.
             */
            private IBinder remote;

            RemoteProxy(IBinder remote) {
                this.remote = remote;
            }

            @Override // android.os.IInterface
            public IBinder asBinder() {
                // From sCounterA = 0, check is 117 and counter becomes 69, both odd, so the
                // wrapped binder is returned.
                int counter = sCounterA;
                int check = counter + 117;
                sCounterB = check % 128;
                IBinder binder = this.remote;
                if (check % 2 == 0) {
                    Object[] array = null;
                    int length = array.length;
                }
                counter += 69;
                sCounterB = counter % 128;
                if (counter % 2 != 0) {
                    return binder;
                }
                Object[] array = null;
                int length = array.length;
                return binder;
            }

            /**
             * Returns the same string the stub registers and enforces, so client and server agree
             * on the descriptor.
             */
            public String getInterfaceDescriptor() {
                int counter = sCounterA;
                sCounterB = (counter + 9) % 128;
                int check = counter + 23;
                sCounterB = check % 128;
                if (check % 2 == 0) {
                    int zero = 8 / 0;
                }
                return Stub.DESCRIPTOR;
            }

            @Override // o.ServerInterface
            public void addBinderEventCallback(BinderEventCallback binderEventCallback) throws RemoteException {
                sCounterB = (sCounterA + 35) % 128;
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(Stub.DESCRIPTOR);
                    IBinder callbackBinder;
                    // A null callback is still written as a null binder rather than skipped,
                    // keeping the parcel layout fixed for onTransact's single readStrongBinder.
                    if (binderEventCallback == null) {
                        callbackBinder = null;
                    } else {
                        int check = sCounterA + 69;
                        sCounterB = check % 128;
                        callbackBinder = binderEventCallback.asBinder();
                        if (check % 2 == 0) {
                            int zero = 8 / 0;
                        }
                        sCounterB = (sCounterA + 107) % 128;
                    }
                    data.writeStrongBinder(callbackBinder);
                    // The fallback is used only when transact returns false and one is installed.
                    // It receives the original callback object, not its binder; otherwise the
                    // reply is checked for a server exception.
                    if (!this.remote.transact(TRANSACTION_addBinderEventCallback, data, reply, 0)
                            && Stub.getDefaultImpl() != null) {
                        Stub.getDefaultImpl().addBinderEventCallback(binderEventCallback);
                    } else {
                        reply.readException();
                    }
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override // o.ServerInterface
            public boolean isAlive() throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(Stub.DESCRIPTOR);
                    boolean alive = false;
                    // If the call is unhandled and a fallback exists, its answer is returned
                    // directly; with no fallback the method goes on to read the reply anyway.
                    if (!this.remote.transact(TRANSACTION_isAlive, data, reply, 0)) {
                        sCounterB = (sCounterA + 79) % 128;
                        if (Stub.getDefaultImpl() != null) {
                            return Stub.getDefaultImpl().isAlive();
                        }
                    }
                    reply.readException();
                    if (reply.readInt() != 0) {
                        int check = sCounterB + 55;
                        sCounterA = check % 128;
                        if (check % 2 == 0) {
                            alive = true;
                        }
                    }
                    return alive;
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override // o.ServerInterface
            public int getPid() throws RemoteException {
                int check = sCounterB + 119;
                sCounterA = check % 128;
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(Stub.DESCRIPTOR);
                    boolean transacted;
                    if (check % 2 != 0) {
                        transacted = this.remote.transact(TRANSACTION_registerService, data, reply, 0);
                    } else {
                        transacted = this.remote.transact(TRANSACTION_getPid, data, reply, 0);
                    }
                    if (!transacted && Stub.getDefaultImpl() != null) {
                        int implCheck = sCounterB + 85;
                        sCounterA = implCheck % 128;
                        int pid = Stub.getDefaultImpl().getPid();
                        if (implCheck % 2 != 0) {
                            Object[] array = null;
                            int length = array.length;
                        }
                        int resultCheck = sCounterA + 21;
                        sCounterB = resultCheck % 128;
                        if (resultCheck % 2 == 0) {
                            Object[] array = null;
                            int length = array.length;
                        }
                        return pid;
                    }
                    // The reply holds the exception header and then the pid written by onTransact;
                    // readException rethrows any server-side exception before the int is read.
                    reply.readException();
                    return reply.readInt();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override // o.ServerInterface
            public IBinder getServiceBinder(String name) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(Stub.DESCRIPTOR);
                    // The name is the only argument and must follow the token, matching the single
                    // readString in onTransact.
                    data.writeString(name);
                    if (!this.remote.transact(TRANSACTION_getServiceBinder, data, reply, 0)) {
                        int check = sCounterB + 53;
                        sCounterA = check % 128;
                        if (check % 2 != 0) {
                            Stub.getDefaultImpl();
                            Object[] array = null;
                            int length = array.length;
                        }
                        // getDefaultImpl is called again rather than cached, but a set fallback
                        // can never be replaced, so both calls see the same object.
                        if (Stub.getDefaultImpl() != null) {
                            IBinder serviceBinder = Stub.getDefaultImpl().getServiceBinder(name);
                            int resultCheck = sCounterA + 95;
                            sCounterB = resultCheck % 128;
                            if (resultCheck % 2 == 0) {
                                Object[] array = null;
                                int length = array.length;
                            }
                            return serviceBinder;
                        }
                    }
                    reply.readException();
                    // readStrongBinder gives null when the server's implementation returned null.
                    IBinder serviceBinder = reply.readStrongBinder();
                    sCounterA = (sCounterB + 71) % 128;
                    return serviceBinder;
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override // o.ServerInterface
            public void registerService(String name, String className) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    // The token comes first, then name, then className. onTransact reads them in exactly
                    // this order.
                    data.writeInterfaceToken(Stub.DESCRIPTOR);
                    data.writeString(name);
                    data.writeString(className);
                    // The token, name and className were written above in the order onTransact
                    // reads them. The fallback gets the original two strings, so it sees the same
                    // values the server would have read.
                    if (!this.remote.transact(TRANSACTION_registerService, data, reply, 0)) {
                        sCounterB = (sCounterA + 29) % 128;
                        if (Stub.getDefaultImpl() != null) {
                            int check = sCounterA + 53;
                            sCounterB = check % 128;
                            Stub.getDefaultImpl().registerService(name, className);
                            if (check % 2 == 0) {
                                Object none = null;
                                none.hashCode();
                            }
                            return;
                        }
                    }
                    // There is no result to read; this only rethrows an exception the server
                    // wrote.
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override // o.ServerInterface
            public boolean isPrepared() throws RemoteException {
                int check = sCounterB + 107;
                sCounterA = check % 128;
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(Stub.DESCRIPTOR);
                    boolean transacted;
                    if (check % 2 != 0) {
                        transacted = this.remote.transact(23, data, reply, 1);
                    } else {
                        transacted = this.remote.transact(TRANSACTION_isPrepared, data, reply, 0);
                    }
                    // The fallback is consulted only when transact returns false and one is
                    // installed; its answer replaces the reply entirely.
                    if (!transacted && Stub.getDefaultImpl() != null) {
                        sCounterA = (sCounterB + 89) % 128;
                        return Stub.getDefaultImpl().isPrepared();
                    }
                    reply.readException();
                    // Any nonzero int counts as true, matching the 1 or 0 that onTransact writes.
                    return reply.readInt() != 0;
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }
        }
    }
}
