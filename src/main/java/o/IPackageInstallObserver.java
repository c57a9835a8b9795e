/*
 * Defines a binder callback that reports a package install result as a package name and an int
 * code. Stub receives transaction 1 in onTransact, reads the two arguments from the parcel and
 * calls packageInstalled on itself. Proxy writes the same arguments into a parcel and sends them
 * through the wrapped binder. If that transact returns false and a fallback was registered through
 * setDefaultImpl, Proxy calls the fallback in-process instead. Static counters in Stub and Proxy
 * are rewritten by most methods and pick between branches, so what a call does can depend on
 * earlier calls from any thread.
 */
package o;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface IPackageInstallObserver extends IInterface {
    /**
     * Proxy sends this with flags 0, a synchronous transaction, so a remote caller blocks until
     * the stub has written its reply.
     */
    void packageInstalled(String packageName, int resCode) throws RemoteException;

    /**
     * Binder-side stub. asInterface returns a same-process implementation directly and wraps any
     * other binder in a Proxy, so callers use one interface either way.
     */
    public static abstract class Stub extends Binder implements IPackageInstallObserver {
        /** The transaction code of packageInstalled, in Proxy.packageInstalled and onTransact. */
        static final int TRANSACTION_packageInstalled = 1;
        // Rolling counters; some of their states deliberately lead into throwing branches.
        private static int counterA;
        /**
         * These starting values feed the first call's arithmetic: with counterC and counterD both
         * 1, asInterface sets counterA to (1 + 33) % 128 = 34 and computes an entry value of 1 + 5
         * = 6, which is even.
         */
        private static int counterB = 62;
        private static int counterC = 1;
        private static int counterD = 1;
        /**
         * The same string keys queryLocalInterface, is written by Proxy as the interface token,
         * and is checked by enforceInterface in onTransact, so both sides must agree on it
         * exactly.
         */
        private static final String DESCRIPTOR = "com.calvitia.sdk.server.virtualservice.pm.IPackageInstallObserver";

        public Stub() {
            // Registering this object under DESCRIPTOR is what lets queryLocalInterface on this
            // binder, in the same process, return the stub itself so asInterface can skip the
            // Proxy.
            attachInterface(this, DESCRIPTOR);
        }

        /**
         * A null binder yields null. A binder whose local interface implements
         * IPackageInstallObserver is returned as that object. Otherwise a new Proxy
         * wraps the binder.
         */
        public static IPackageInstallObserver asInterface(IBinder iBinder) {
            counterB = (counterC + 61) % 128;
            int setDefault = counterD;
            counterB = (counterC + 41) % 128;
            int mixed = (setDefault + 33) % 128;
            counterA = mixed;
            int entry = counterC + 5;
            counterB = entry % 128;
            if (entry % 2 != 0) {
                int crash = 44 / 0;
            }
            // A null binder skips to the tail at the bottom of the method, which returns null.
            if (iBinder != null) {
                counterB = (counterC + 0x53) % 128;
                // Non-null only when the binder lives in this process and has an interface
                // attached under DESCRIPTOR; a binder from another process yields null here and is
                // wrapped in a Proxy.
                IInterface localInterface = iBinder.queryLocalInterface(DESCRIPTOR);
                if (localInterface != null) {
                    int base = counterD + 0x35;
                    int probe = counterC + 0x39;
                    counterB = probe % 128;
                    int counter;
                    boolean checked;
                    // Worked first call: counterD is 1, so base is 1 + 0x35 = 54; probe is 1 +
                    // 0x39 = 58, which is even, so counter becomes 54 % 128 = 54 and checked is
                    // true because 54 is even.
                    if (probe % 2 != 0) {
                        counter = base / 25755;
                        counterA = counter;
                        checked = base >> 4 == 0;
                    } else {
                        counter = base % 128;
                        counterA = counter;
                        checked = base % 2 == 0;
                    }
                    if (checked) {
                        counterB = (counterC + 0x1d) % 128;
                        // A local object under this descriptor that does not implement the
                        // interface still gets a Proxy, which reaches it through transact.
                        if (!(localInterface instanceof IPackageInstallObserver)) {
                            return new Proxy(iBinder);
                        }
                        counterC = (counterB + 19) % 128;
                    } else {
                        counterB = (counterC + 37) % 128;
                        counterB = (counterC + 0x2b) % 128;
                        boolean isLocal = localInterface instanceof IPackageInstallObserver;
                        int crash = 75 / 0;
                        if (!isLocal) {
                            return new Proxy(iBinder);
                        }
                        counterB = (counterC + 0x15) % 128;
                    }
                    // Reached only after an instanceof test on localInterface passed, so the cast
                    // succeeds.
                    IPackageInstallObserver local = (IPackageInstallObserver) localInterface;
                    int next = counter + 97;
                    counterB = (counterC + 7) % 128;
                    // Continuing the worked call, next is 54 + 97 = 151, so counterD becomes 151 %
                    // 128 = 23; 151 is odd, so the else branch runs and the local object is
                    // returned.
                    counterD = next % 128;
                    if (next % 2 == 0) {
                        int check = counterC + 73;
                        counterB = check % 128;
                        if (check % 2 != 0) {
                            ((Stub) null).superHashCode();
                        }
                        int last = counterC + 0x63;
                        counterB = last % 128;
                        ((Stub) null).superHashCode();
                        if (last % 2 != 0) {
                            ((Stub) null).superHashCode();
                        }
                    } else {
                        counterC = (counterB + 0x59) % 128;
                    }
                    return local;
                }
                // No local interface under this descriptor, so calls will cross the binder through
                // a Proxy.
                return new Proxy(iBinder);
            }
            counterB = (counterC + 0x73) % 128;
            int tail = mixed + 0x2f;
            counterD = tail % 128;
            boolean fault = false;
            if (tail % 2 == 0) {
                int step = counterB + 101;
                counterC = step % 128;
                fault = step % 2 != 0;
            }
            if (!fault) {
                counterB = (counterC + 0x77) % 128;
            } else {
                ((Stub) null).superHashCode();
            }
            return null;
        }

        /**
         * Registers the process-wide fallback that Proxy uses when transact returns false. A
         * second registration while one is already stored is rejected with IllegalStateException.
         */
        public static boolean setDefaultImpl(IPackageInstallObserver impl) {
            int step = counterB + 69;
            counterC = step % 128;
            int setDefault = counterD;
            int mixed;
            if (step % 2 == 0) {
                mixed = (setDefault | 0x3e) - (setDefault & 0x7c);
            } else {
                mixed = setDefault + 0x43;
            }
            counterA = mixed % 128;
            boolean trap = false;
            if (mixed % 2 != 0) {
                int probe = counterC + 0x27;
                counterB = probe % 128;
                trap = probe % 2 == 0;
            }
            if (!trap) {
                int check = counterC + 0x37;
                counterB = check % 128;
                if (check % 2 != 0) {
                    IPackageInstallObserver existing = Proxy.sDefaultImpl;
                    ((Stub) null).superHashCode();
                    // The existing fallback is read before the check, and a non-null one means a
                    // second call, which is refused.
                    if (existing != null) {
                        throw new IllegalStateException("setDefaultImpl() called twice");
                    }
                } else if (Proxy.sDefaultImpl != null) {
                    throw new IllegalStateException("setDefaultImpl() called twice");
                }
            } else {
                IPackageInstallObserver existing = Proxy.sDefaultImpl;
                int crash = 28 / 0;
                if (existing != null) {
                    counterC = (counterB + 0x59) % 128;
                    throw new IllegalStateException("setDefaultImpl() called twice");
                }
                counterB = (counterC + 0x19) % 128;
            }
            int latest = counterD;
            int shifted = (latest + 5) % 128;
            counterA = shifted;
            boolean store = false;
            // A non-null impl is stored only when counterC + 93 is even; otherwise the method
            // takes the same path as a null impl and returns false without touching
            // Proxy.sDefaultImpl.
            if (impl != null) {
                int check = counterC + 93;
                counterB = check % 128;
                store = check % 2 == 0;
            } else {
                counterC = (counterB + 0x21) % 128;
            }
            // On this path Proxy.sDefaultImpl is left as it was, so passing null never clears an
            // earlier fallback.
            if (!store) {
                counterB = (counterC + 87) % 128;
                int skipped = latest + 0xf;
                counterA = skipped % 128;
                if (skipped % 2 == 0) {
                    counterC = (counterB + 0x1b) % 128;
                    return false;
                }
                int crash = 78 / 0;
                int check = counterB + 7;
                counterC = check % 128;
                if (check % 2 == 0) {
                    ((Stub) null).superHashCode();
                }
                return false;
            }
            int adjusted = shifted + 93;
            int probe = counterB + 0xb;
            counterC = probe % 128;
            counterD = probe % 2 == 0 ? adjusted / 128 : adjusted % 128;
            // Kept in a static field of the proxy class, so every Proxy instance shares the
            // same fallback.
            Proxy.sDefaultImpl = impl;
            int current = counterA;
            int low = current & 7;
            int high = current ^ 7;
            int doubled = low << 1;
            int next = counterB + 69;
            counterC = next % 128;
            int combined;
            int reduced;
            if (next % 2 != 0) {
                combined = high + doubled;
                reduced = combined % 128;
            } else {
                combined = high << doubled;
                // Java uses only the low five bits of an int shift count, so 25332 acts as 25332 %
                // 32 = 20 and this is combined >>> 20.
                reduced = combined >>> 25332;
            }
            counterD = reduced;
            int check = counterC + 0x5d;
            counterB = check % 128;
            boolean trapped;
            if (check % 2 == 0 ? combined % 2 == 0 : combined - 5 == 0) {
                counterB = (counterC + 0x59) % 128;
                trapped = true;
            } else {
                trapped = false;
            }
            if (!trapped) {
                int last = counterB + 0x79;
                counterC = last % 128;
                // After a store, the returned boolean is the parity of counterB + 0x79, not a
                // report of whether impl was stored.
                return last % 2 != 0;
            }
            int length = ((Object[]) null).length;
            int last = counterC + 0x49;
            counterB = last % 128;
            if (last % 2 != 0) {
                int crash = 88 / 0;
            }
            return true;
        }

        /**
         * The fallback is read into impl at the start, before the counter arithmetic, and that
         * earlier read is what every return hands back.
         */
        public static IPackageInstallObserver getDefaultImpl() {
            counterC = (counterB + 7) % 128;
            counterA = (counterD + 0x5f) % 128;
            IPackageInstallObserver impl = Proxy.sDefaultImpl;
            int setDefault = counterD;
            counterB = (counterC + 3) % 128;
            int next = setDefault + 47;
            counterA = next % 128;
            int probe = counterC + 0x49;
            counterB = probe % 128;
            if (probe % 2 == 0 ? next % 2 == 0 : next + 2 == 0) {
                counterB = (counterC + 0x3d) % 128;
                return impl;
            }
            int check = counterB + 121;
            counterC = check % 128;
            if (check % 2 != 0) {
                ((Stub) null).superHashCode();
                return impl;
            }
            ((Stub) null).superHashCode();
            int length = ((Object[]) null).length;
            return impl;
        }

        /**
         * Returns the stub itself, which is the binder handed to other processes so that their
         * Proxy transacts land in onTransact.
         */
        @Override
        public IBinder asBinder() {
            int step = counterC + 11;
            counterB = step % 128;
            int mixed;
            int divisor;
            if (step % 2 == 0) {
                mixed = counterA + 0x49;
                divisor = 128;
            } else {
                mixed = counterA % 56;
                divisor = 10385;
            }
            counterD = mixed % divisor;
            boolean trap = false;
            if (mixed % 2 != 0) {
                counterC = (counterB + 0x6d) % 128;
            } else {
                int check = counterC + 91;
                counterB = check % 128;
                trap = check % 2 == 0;
            }
            if (trap) {
                counterC = (counterB + 0x21) % 128;
                ((Stub) null).superHashCode();
            }
            return this;
        }

        @Override
        public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            counterC = (counterB + 0x2b) % 128;
            int current = counterA;
            int shifted = current + 21;
            counterD = shifted % 128;
            int step = counterC + 0x5f;
            counterB = step % 128;
            boolean direct;
            if (step % 2 != 0 ? shifted + 5 == 0 : shifted % 2 == 0) {
                direct = true;
            } else {
                direct = false;
                counterB = (counterC + 77) % 128;
            }
            // Any code other than 1 is handled here, either by answering with the descriptor or by
            // passing it to Binder.onTransact.
            if (code != TRANSACTION_packageInstalled) {
                if (!direct) {
                    counterB = (counterC + 0x79) % 128;
                    counterC = (counterB + 83) % 128;
                }
                boolean forward = false;
                // The platform's query for the interface descriptor.
                if (code != INTERFACE_TRANSACTION) {
                    int probe = counterB + 0x77;
                    counterC = probe % 128;
                    forward = probe % 2 != 0;
                }
                // For INTERFACE_TRANSACTION forward stays false and the descriptor is written.
                // Another code is forwarded only when counterB + 0x77 is odd; otherwise it too
                // gets the descriptor and a true result.
                if (!forward) {
                    reply.writeString(DESCRIPTOR);
                    int next = counterA + 95;
                    counterC = (counterB + 121) % 128;
                    counterD = next % 128;
                    if (next % 2 != 0) {
                        counterC = (counterB + 0x71) % 128;
                        return true;
                    }
                    counterB = (counterC + 0x5f) % 128;
                    ((Stub) null).superHashCode();
                    return true;
                }
                int probe = counterC + 0x6f;
                counterB = probe % 128;
                int mixed;
                if (probe % 2 == 0) {
                    mixed = current + 15;
                } else {
                    mixed = (current ^ 0xb) / (current & 0x2f);
                }
                counterD = mixed % 128;
                counterC = (counterB + 101) % 128;
                boolean trapped = false;
                if (mixed % 2 == 0) {
                    counterB = (counterC + 0x3d) % 128;
                    trapped = true;
                }
                boolean handled;
                if (trapped) {
                    int check = counterC + 13;
                    counterB = check % 128;
                    // Binder.onTransact handles the remaining platform codes and returns false for
                    // codes it does not know, which a Proxy caller sees as transact returning
                    // false.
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
            // Checks the token that Proxy wrote with writeInterfaceToken; a parcel built for
            // another interface is rejected before any argument is read.
            data.enforceInterface(DESCRIPTOR);
            // The read order, String then int, must mirror the write order in
            // Proxy.packageInstalled. Swapping either side misreads the parcel.
            String packageName = data.readString();
            counterB = (counterC + 3) % 128;
            // The int is read after the string, so the two arguments stay in the order Proxy wrote
            // them.
            packageInstalled(packageName, data.readInt());
            // Marks a normal return, so reply.readException in Proxy.packageInstalled returns
            // without throwing.
            reply.writeNoException();
            counterA = (counterD + 0x55) % 128;
            counterB = (counterC + 45) % 128;
            // True tells the binder this code was handled, so the Proxy's transact returns true
            // and the fallback is not used.
            return true;
        }

        /**
         * Calls Object's hashCode through super, bypassing any override in a subclass.
         */
        private int superHashCode() {
            return super.hashCode();
        }

        /**
         * Client side for a binder outside this process; asInterface creates a new one for each
         * such binder, and it keeps its own counters apart from Stub's.
         */
        static class Proxy implements IPackageInstallObserver {
            private static int counterA = 0;
            private static int counterB = 1;
            /**
             * Written only by Stub.setDefaultImpl and read through Stub.getDefaultImpl; being
             * static, it is one fallback for every Proxy.
             */
            public static IPackageInstallObserver sDefaultImpl;
            private IBinder remote;

            Proxy(IBinder iBinder) {
                this.remote = iBinder;
            }

            @Override
            public IBinder asBinder() {
                int current = counterB;
                int step = current + 41;
                counterA = step % 128;
                IBinder iBinder;
                if (step % 2 == 0) {
                    iBinder = this.remote;
                } else {
                    iBinder = this.remote;
                    int crash = 24 / 0;
                }
                current += 65;
                counterA = current % 128;
                if (current % 2 != 0) {
                    int length = ((Object[]) null).length;
                }
                return iBinder;
            }

            /**
             * Reports the same descriptor the stub registers, so both ends identify the interface
             * by one string.
             */
            public String getInterfaceDescriptor() {
                counterB = (counterA + 87) % 128;
                counterA = (counterB + 31) % 128;
                return Stub.DESCRIPTOR;
            }

            @Override
            public void packageInstalled(String packageName, int resCode) throws RemoteException {
                counterB = (counterA + 105) % 128;
                // Both parcels come from the platform's pool and go back through recycle on the
                // normal path and in the catch block.
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                int parity = 0;
                try {
                    // The token must come first because onTransact calls enforceInterface before
                    // reading the arguments.
                    data.writeInterfaceToken(Stub.DESCRIPTOR);
                    data.writeString(packageName);
                    data.writeInt(resCode);
                    // The fallback is used only when transact returns false and a fallback is
                    // registered; otherwise readException rethrows any exception the stub wrote or
                    // returns after writeNoException. getDefaultImpl runs twice on the fallback
                    // path, updating the counters each time.
                    if (this.remote.transact(Stub.TRANSACTION_packageInstalled, data, reply, 0) || Stub.getDefaultImpl() == null) {
                        reply.readException();
                    } else {
                        int step = counterB + 95;
                        counterA = step % 128;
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
     * Implementation with no binder and no work in packageInstalled, usable wherever an
     * IPackageInstallObserver is required but no callback is wanted.
     */
    class Default implements IPackageInstallObserver {
        private static int counterA = 1;
        private static int counterB;

        @Override
        public IBinder asBinder() {
            int step = counterB + 61;
            counterA = step % 128;
            if (step % 2 == 0) {
                int length = ((Object[]) null).length;
            }
            // Null means this object is not backed by a binder and cannot be sent to another
            // process.
            return null;
        }

        @Override
        public void packageInstalled(String packageName, int resCode) throws RemoteException {
            // On the path where step is even nothing else happens, so the result code and package
            // name are ignored.
            int step = counterA + 109;
            counterB = step % 128;
            if (step % 2 != 0) {
                int crash = 12 / 0;
                return;
            }
        }
    }
}
