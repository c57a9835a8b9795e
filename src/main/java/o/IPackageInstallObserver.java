package o;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * Callback that receives the outcome of a package install. Transaction code 1 carries a package
 * name String followed by an int result code.
 */
public interface IPackageInstallObserver extends IInterface {
    void packageInstalled(String packageName, int resCode) throws RemoteException;

    /**
     * Binder-side stub. asInterface returns a same-process implementation directly and wraps any
     * other binder in a Proxy, so callers use one interface either way.
     */
    public static abstract class Stub extends Binder implements IPackageInstallObserver {
        /** The transaction code of packageInstalled, in Proxy.packageInstalled and onTransact. */
        static final int TRANSACTION_packageInstalled = 1;
        // Rolling counters; some of their states deliberately lead into throwing branches.
        private static int asInterfaceCounter;
        private static int onTransactCounter = 62;
        private static int readCounter = 1;
        private static int setDefaultImplCounter = 1;
        /**
         * Proxy and stub must carry exactly this string. enforceInterface rejects parcels whose
         * token differs, and queryLocalInterface matches on it.
         */
        private static final String DESCRIPTOR = "com.calvitia.sdk.server.virtualservice.pm.IPackageInstallObserver";

        public Stub() {
            // Registering under DESCRIPTOR lets queryLocalInterface on this binder return this
            // object, so same-process callers skip parceling.
            attachInterface(this, DESCRIPTOR);
        }

        /**
         * A null binder yields null. A binder whose local interface implements
         * IPackageInstallObserver is returned as that object. Otherwise a new Proxy
         * wraps the binder.
         */
        public static IPackageInstallObserver asInterface(IBinder iBinder) {
            onTransactCounter = (readCounter + 61) % 128;
            int setDefault = setDefaultImplCounter;
            onTransactCounter = (readCounter + 41) % 128;
            int mixed = (setDefault + 33) % 128;
            asInterfaceCounter = mixed;
            int entry = readCounter + 5;
            onTransactCounter = entry % 128;
            if (entry % 2 != 0) {
                int crash = 44 / 0;
            }
            // A null binder skips the lookup and ends at the null return below.
            if (iBinder != null) {
                onTransactCounter = (readCounter + 0x53) % 128;
                // Non-null only when the binder lives in this process and was attached under
                // DESCRIPTOR.
                IInterface localInterface = iBinder.queryLocalInterface(DESCRIPTOR);
                if (localInterface != null) {
                    int base = setDefaultImplCounter + 0x35;
                    int probe = readCounter + 0x39;
                    onTransactCounter = probe % 128;
                    int counter;
                    boolean checked;
                    if (probe % 2 != 0) {
                        counter = base / 25755;
                        asInterfaceCounter = counter;
                        checked = base >> 4 == 0;
                    } else {
                        counter = base % 128;
                        asInterfaceCounter = counter;
                        checked = base % 2 == 0;
                    }
                    if (checked) {
                        onTransactCounter = (readCounter + 0x1d) % 128;
                        // A local object registered under this descriptor but of another type is
                        // still treated as remote.
                        if (!(localInterface instanceof IPackageInstallObserver)) {
                            return new Proxy(iBinder);
                        }
                        readCounter = (onTransactCounter + 19) % 128;
                    } else {
                        onTransactCounter = (readCounter + 37) % 128;
                        onTransactCounter = (readCounter + 0x2b) % 128;
                        boolean isLocal = localInterface instanceof IPackageInstallObserver;
                        int crash = 75 / 0;
                        if (!isLocal) {
                            return new Proxy(iBinder);
                        }
                        onTransactCounter = (readCounter + 0x15) % 128;
                    }
                    IPackageInstallObserver local = (IPackageInstallObserver) localInterface;
                    int next = counter + 97;
                    onTransactCounter = (readCounter + 7) % 128;
                    setDefaultImplCounter = next % 128;
                    if (next % 2 == 0) {
                        int check = readCounter + 73;
                        onTransactCounter = check % 128;
                        if (check % 2 != 0) {
                            ((Stub) null).superHashCode();
                        }
                        int last = readCounter + 0x63;
                        onTransactCounter = last % 128;
                        ((Stub) null).superHashCode();
                        if (last % 2 != 0) {
                            ((Stub) null).superHashCode();
                        }
                    } else {
                        readCounter = (onTransactCounter + 0x59) % 128;
                    }
                    return local;
                }
                // No local interface means the binder belongs to another process, so calls go
                // through the proxy.
                return new Proxy(iBinder);
            }
            onTransactCounter = (readCounter + 0x73) % 128;
            int tail = mixed + 0x2f;
            setDefaultImplCounter = tail % 128;
            boolean fault = false;
            if (tail % 2 == 0) {
                int step = onTransactCounter + 101;
                readCounter = step % 128;
                fault = step % 2 != 0;
            }
            if (!fault) {
                onTransactCounter = (readCounter + 0x77) % 128;
            } else {
                ((Stub) null).superHashCode();
            }
            // Callers must handle null here; no proxy is made for a null binder.
            return null;
        }

        /**
         * Stores a process-wide fallback that the proxy uses when the remote side does not handle
         * a call. It may be set once; a second attempt after a value is stored throws. A null impl
         * is never stored and the method returns false.
         */
        public static boolean setDefaultImpl(IPackageInstallObserver impl) {
            int step = onTransactCounter + 69;
            readCounter = step % 128;
            int setDefault = setDefaultImplCounter;
            int mixed;
            if (step % 2 == 0) {
                mixed = (setDefault | 0x3e) - (setDefault & 0x7c);
            } else {
                mixed = setDefault + 0x43;
            }
            asInterfaceCounter = mixed % 128;
            boolean trap = false;
            if (mixed % 2 != 0) {
                int probe = readCounter + 0x27;
                onTransactCounter = probe % 128;
                trap = probe % 2 == 0;
            }
            if (!trap) {
                int check = readCounter + 0x37;
                onTransactCounter = check % 128;
                if (check % 2 != 0) {
                    IPackageInstallObserver existing = Proxy.sDefaultImpl;
                    ((Stub) null).superHashCode();
                    if (existing != null) {
                        // Once-only rule: replacing an existing fallback is refused.
                        throw new IllegalStateException("setDefaultImpl() called twice");
                    }
                } else if (Proxy.sDefaultImpl != null) {
                    throw new IllegalStateException("setDefaultImpl() called twice");
                }
            } else {
                IPackageInstallObserver existing = Proxy.sDefaultImpl;
                int crash = 28 / 0;
                if (existing != null) {
                    readCounter = (onTransactCounter + 0x59) % 128;
                    throw new IllegalStateException("setDefaultImpl() called twice");
                }
                onTransactCounter = (readCounter + 0x19) % 128;
            }
            int latest = setDefaultImplCounter;
            int shifted = (latest + 5) % 128;
            asInterfaceCounter = shifted;
            boolean store = false;
            if (impl != null) {
                int check = readCounter + 93;
                onTransactCounter = check % 128;
                store = check % 2 == 0;
            } else {
                readCounter = (onTransactCounter + 0x21) % 128;
            }
            if (!store) {
                onTransactCounter = (readCounter + 87) % 128;
                int skipped = latest + 0xf;
                asInterfaceCounter = skipped % 128;
                if (skipped % 2 == 0) {
                    readCounter = (onTransactCounter + 0x1b) % 128;
                    return false;
                }
                int crash = 78 / 0;
                int check = onTransactCounter + 7;
                readCounter = check % 128;
                if (check % 2 == 0) {
                    ((Stub) null).superHashCode();
                }
                return false;
            }
            int adjusted = shifted + 93;
            int probe = onTransactCounter + 0xb;
            readCounter = probe % 128;
            setDefaultImplCounter = probe % 2 == 0 ? adjusted / 128 : adjusted % 128;
            // Kept in a static field of the proxy class, so every Proxy instance shares the
            // same fallback.
            Proxy.sDefaultImpl = impl;
            int current = asInterfaceCounter;
            int low = current & 7;
            int high = current ^ 7;
            int doubled = low << 1;
            int next = onTransactCounter + 69;
            readCounter = next % 128;
            int combined;
            int reduced;
            if (next % 2 != 0) {
                combined = high + doubled;
                reduced = combined % 128;
            } else {
                combined = high << doubled;
                reduced = combined >>> 25332;
            }
            setDefaultImplCounter = reduced;
            int check = readCounter + 0x5d;
            onTransactCounter = check % 128;
            boolean trapped;
            if (check % 2 == 0 ? combined % 2 == 0 : combined - 5 == 0) {
                onTransactCounter = (readCounter + 0x59) % 128;
                trapped = true;
            } else {
                trapped = false;
            }
            if (!trapped) {
                int last = onTransactCounter + 0x79;
                readCounter = last % 128;
                return last % 2 != 0;
            }
            int length = ((Object[]) null).length;
            int last = readCounter + 0x49;
            onTransactCounter = last % 128;
            if (last % 2 != 0) {
                int crash = 88 / 0;
            }
            return true;
        }

        /**
         * Returns the shared fallback, or null when none was stored.
         */
        public static IPackageInstallObserver getDefaultImpl() {
            readCounter = (onTransactCounter + 7) % 128;
            asInterfaceCounter = (setDefaultImplCounter + 0x5f) % 128;
            IPackageInstallObserver impl = Proxy.sDefaultImpl;
            int setDefault = setDefaultImplCounter;
            onTransactCounter = (readCounter + 3) % 128;
            int next = setDefault + 47;
            asInterfaceCounter = next % 128;
            int probe = readCounter + 0x49;
            onTransactCounter = probe % 128;
            if (probe % 2 == 0 ? next % 2 == 0 : next + 2 == 0) {
                onTransactCounter = (readCounter + 0x3d) % 128;
                return impl;
            }
            int check = onTransactCounter + 121;
            readCounter = check % 128;
            if (check % 2 != 0) {
                ((Stub) null).superHashCode();
                return impl;
            }
            ((Stub) null).superHashCode();
            int length = ((Object[]) null).length;
            return impl;
        }

        @Override
        public IBinder asBinder() {
            int step = readCounter + 11;
            onTransactCounter = step % 128;
            int mixed;
            int divisor;
            if (step % 2 == 0) {
                mixed = asInterfaceCounter + 0x49;
                divisor = 128;
            } else {
                mixed = asInterfaceCounter % 56;
                divisor = 10385;
            }
            setDefaultImplCounter = mixed % divisor;
            boolean trap = false;
            if (mixed % 2 != 0) {
                readCounter = (onTransactCounter + 0x6d) % 128;
            } else {
                int check = readCounter + 91;
                onTransactCounter = check % 128;
                trap = check % 2 == 0;
            }
            if (trap) {
                readCounter = (onTransactCounter + 0x21) % 128;
                ((Stub) null).superHashCode();
            }
            // The stub is its own binder.
            return this;
        }

        @Override
        public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            readCounter = (onTransactCounter + 0x2b) % 128;
            int current = asInterfaceCounter;
            int shifted = current + 21;
            setDefaultImplCounter = shifted % 128;
            int step = readCounter + 0x5f;
            onTransactCounter = step % 128;
            boolean direct;
            if (step % 2 != 0 ? shifted + 5 == 0 : shifted % 2 == 0) {
                direct = true;
            } else {
                direct = false;
                onTransactCounter = (readCounter + 77) % 128;
            }
            // Code 1 is packageInstalled. Every other code takes this branch.
            if (code != TRANSACTION_packageInstalled) {
                if (!direct) {
                    onTransactCounter = (readCounter + 0x79) % 128;
                    readCounter = (onTransactCounter + 83) % 128;
                }
                boolean forward = false;
                // The platform's query for the interface descriptor.
                if (code != INTERFACE_TRANSACTION) {
                    int probe = onTransactCounter + 0x77;
                    readCounter = probe % 128;
                    forward = probe % 2 != 0;
                }
                if (!forward) {
                    // Answers the descriptor query so the caller can check which interface this
                    // binder implements.
                    reply.writeString(DESCRIPTOR);
                    int next = asInterfaceCounter + 95;
                    readCounter = (onTransactCounter + 121) % 128;
                    setDefaultImplCounter = next % 128;
                    if (next % 2 != 0) {
                        readCounter = (onTransactCounter + 0x71) % 128;
                        return true;
                    }
                    onTransactCounter = (readCounter + 0x5f) % 128;
                    ((Stub) null).superHashCode();
                    return true;
                }
                int probe = readCounter + 0x6f;
                onTransactCounter = probe % 128;
                int mixed;
                if (probe % 2 == 0) {
                    mixed = current + 15;
                } else {
                    mixed = (current ^ 0xb) / (current & 0x2f);
                }
                setDefaultImplCounter = mixed % 128;
                readCounter = (onTransactCounter + 101) % 128;
                boolean trapped = false;
                if (mixed % 2 == 0) {
                    onTransactCounter = (readCounter + 0x3d) % 128;
                    trapped = true;
                }
                boolean handled;
                if (trapped) {
                    int check = readCounter + 13;
                    onTransactCounter = check % 128;
                    // Unknown codes fall through to Binder's default handling, whose result is
                    // returned.
                    handled = super.onTransact(code, data, reply, flags);
                    if (check % 2 != 0) {
                        ((Stub) null).superHashCode();
                    }
                    int crash = 33 / 0;
                } else {
                    handled = super.onTransact(code, data, reply, flags);
                }
                return handled;
            }
            // Throws SecurityException when the incoming token is not DESCRIPTOR, before any
            // argument is read.
            data.enforceInterface(DESCRIPTOR);
            // The read order, String then int, must mirror the write order in
            // Proxy.packageInstalled. Swapping either side misreads the parcel.
            String packageName = data.readString();
            onTransactCounter = (readCounter + 3) % 128;
            packageInstalled(packageName, data.readInt());
            // Without this header, the proxy's readException would misread the reply.
            reply.writeNoException();
            asInterfaceCounter = (setDefaultImplCounter + 0x55) % 128;
            onTransactCounter = (readCounter + 45) % 128;
            return true;
        }

        private int superHashCode() {
            return super.hashCode();
        }

        /**
         * Client-side proxy that parcels packageInstalled calls into transactions on the remote
         * binder.
         */
        static class Proxy implements IPackageInstallObserver {
            private static int asInterfaceCounter = 0;
            private static int onTransactCounter = 1;
            public static IPackageInstallObserver sDefaultImpl;
            /**
             * The remote binder passed to asInterface; every call is sent through it.
             */
            private IBinder remote;

            Proxy(IBinder iBinder) {
                this.remote = iBinder;
            }

            @Override
            public IBinder asBinder() {
                int current = onTransactCounter;
                int step = current + 41;
                asInterfaceCounter = step % 128;
                IBinder iBinder;
                if (step % 2 == 0) {
                    iBinder = this.remote;
                } else {
                    iBinder = this.remote;
                    int crash = 24 / 0;
                }
                current += 65;
                asInterfaceCounter = current % 128;
                if (current % 2 != 0) {
                    int length = ((Object[]) null).length;
                }
                return iBinder;
            }

            public String getInterfaceDescriptor() {
                onTransactCounter = (asInterfaceCounter + 87) % 128;
                asInterfaceCounter = (onTransactCounter + 31) % 128;
                // Same descriptor as the stub, so both sides report one interface name.
                return Stub.DESCRIPTOR;
            }

            @Override
            public void packageInstalled(String packageName, int resCode) throws RemoteException {
                onTransactCounter = (asInterfaceCounter + 105) % 128;
                // Both parcels come from the platform pool and are recycled on success and on
                // failure.
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                int parity = 0;
                try {
                    // The token goes first so the stub's enforceInterface can check it. The
                    // arguments follow in the order onTransact reads them.
                    data.writeInterfaceToken(Stub.DESCRIPTOR);
                    data.writeString(packageName);
                    data.writeInt(resCode);
                    // Flags 0 make a synchronous call that waits for a reply. transact returns
                    // false when the remote side did not handle code 1. Only then, and only if a
                    // default impl was set, does the call go to that fallback. Otherwise
                    // readException rethrows any exception the stub wrote into the reply.
                    if (this.remote.transact(Stub.TRANSACTION_packageInstalled, data, reply, 0) || Stub.getDefaultImpl() == null) {
                        reply.readException();
                    } else {
                        int step = onTransactCounter + 95;
                        asInterfaceCounter = step % 128;
                        parity = step % 2;
                        Stub.getDefaultImpl().packageInstalled(packageName, resCode);
                    }
                } catch (Throwable e) {
                    reply.recycle();
                    data.recycle();
                    throw e;
                }
                reply.recycle();
                data.recycle();
                if (parity != 0) {
                    int length = ((Object[]) null).length;
                }
            }
        }
    }

    /**
     * Implementation whose asBinder returns null, so it cannot be passed across processes. On its
     * normal path, packageInstalled does nothing.
     */
    class Default implements IPackageInstallObserver {
        private static int asBinderCounter = 1;
        private static int getDefaultImplCounter;

        @Override
        public IBinder asBinder() {
            int step = getDefaultImplCounter + 61;
            asBinderCounter = step % 128;
            if (step % 2 == 0) {
                int length = ((Object[]) null).length;
            }
            return null;
        }

        @Override
        public void packageInstalled(String packageName, int resCode) throws RemoteException {
            int step = asBinderCounter + 109;
            getDefaultImplCounter = step % 128;
            if (step % 2 != 0) {
                int crash = 12 / 0;
                return;
            }
        }
    }
}
