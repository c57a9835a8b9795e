/*
 * Defines a Binder IPC contract with one call that takes a package name and a user id and returns
 * a DomainVerificationUserState or null. On the server side, Stub.onTransact unpacks transaction
 * 1, calls the subclass's implementation and writes the result into the reply. On the client side,
 * asInterface gives back either the same-process object or a Proxy, which writes the token, string
 * and int, sends the transaction and reads the reply. If the remote does not handle the code,
 * Proxy falls back to a process-wide default object registered through setDefaultImpl. Static int
 * counters shared within each class are updated on most calls, and their parity picks which branch
 * runs.
 */
package aidl;

import android.content.pm.verify.domain.DomainVerificationUserState;
import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.Parcelable;
import android.os.RemoteException;

/**
 * Callers hold this type whether the object lives in their own process or behind a Proxy, so the
 * call can throw RemoteException either way.
 */
public interface IDomainVerificationManager extends IInterface {

    /**
     * Server-side base: a subclass supplies getDomainVerificationUserState, and Binder delivers
     * incoming calls to onTransact.
     */
    public abstract class Stub extends Binder implements IDomainVerificationManager {
        // Counters of the control-flow padding; some of their states make a call throw on purpose.
        private static int sCounter = 1;
        /**
         * Together with sCounter, sTemp and sCursor, it is rewritten by several static methods and
         * by onTransact on every pass, so values depend on call history.
         */
        private static int sSeed = 1;
        private static int sTemp = 62;
        /**
         * Proxy and onTransact both use this code, so it is part of the wire contract.
         */
        static final int TRANSACTION_getDomainVerificationUserState = 1;

        /**
         * The same string is the interface token Proxy writes, the token onTransact enforces, and
         * the key for attachInterface and queryLocalInterface; changing it on one side only breaks
         * every call.
         */
        private static final String DESCRIPTOR = "com.calvitia.sdk.server.virtualservice.pm.verify.domain.IDomainVerificationManager";
        private static int sCursor;

        static class Proxy implements IDomainVerificationManager {
            private static int sIndex;
            private static int sStep = 1;
            /**
             * One slot per process, shared by every Proxy; it is written only by
             * Stub.setDefaultImpl and read through Stub.getDefaultImpl.
             */
            public static IDomainVerificationManager sDefaultImpl;
            /**
             * The binder passed to asInterface; every transaction goes through it.
             */
            private IBinder mRemote;

            Proxy(IBinder remote) {
                this.mRemote = remote;
            }

            /**
             * Returns the wrapped remote binder, not the proxy itself, and updates the counters on
             * the way.
             */
            public IBinder asBinder() {
                int current = sIndex;
                sStep = (current + 69) % 128;
                IBinder remote = this.mRemote;
                sStep = (current + 17) % 128;
                return remote;
            }

            /**
             * With sStep at its initial value 1, next is 14, which is even, so the branch is
             * skipped and the descriptor is returned.
             */
            public String getInterfaceDescriptor() {
                int current = sStep;
                int next = current + 13;
                sIndex = next % 128;
                if (next % 2 != 0) {
                    int trap = 73 / 0;
                }
                sIndex = (current + 15) % 128;
                return Stub.DESCRIPTOR;
            }

            public DomainVerificationUserState getDomainVerificationUserState(String packageName, int userId) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                // Stays null when the reply's presence flag is zero or when a default object
                // returns null.
                DomainVerificationUserState state = null;
                // When true, the reply parcel holds nothing from a remote, so it must not be read.
                boolean fromDefaultImpl = false;
                try {
                    data.writeInterfaceToken(Stub.DESCRIPTOR);
                    // The string and then the int must be written in the same order that
                    // onTransact reads them.
                    data.writeString(packageName);
                    data.writeInt(userId);
                    // Flags 0 makes this a two-way call that blocks until the reply is filled;
                    // transact returns false when the remote side did not handle this code.
                    if (!this.mRemote.transact(TRANSACTION_getDomainVerificationUserState, data, reply, 0)) {
                        int next = sStep + 103;
                        sIndex = next % 128;
                        boolean hasDefaultImpl;
                        if (next % 2 != 0) {
                            IDomainVerificationManager defaultImpl = Stub.getDefaultImpl();
                            int length = ((Object[]) null).length;
                            hasDefaultImpl = defaultImpl != null;
                        } else {
                            hasDefaultImpl = Stub.getDefaultImpl() != null;
                        }
                        if (hasDefaultImpl) {
                            // The default object gets the caller's original arguments, not the
                            // parcel.
                            state = Stub.getDefaultImpl().getDomainVerificationUserState(packageName, userId);
                            fromDefaultImpl = true;
                        }
                    }
                    if (!fromDefaultImpl) {
                        // readException rethrows an exception the server recorded in the reply; a
                        // successful call has the no-exception marker here, which this consumes.
                        reply.readException();
                        // A nonzero int means a parcelable follows; zero means the server had no
                        // result and state stays null.
                        if (reply.readInt() != 0) {
                            state = DomainVerificationUserState.CREATOR.createFromParcel(reply);
                        }
                    }
                } finally {
                    // Runs even when transact or readException throws, so both pooled parcels are
                    // returned; neither may be touched afterwards.
                    reply.recycle();
                    data.recycle();
                }
                if (fromDefaultImpl) {
                    int next = sStep + 73;
                    sIndex = next % 128;
                    if (next % 2 != 0) {
                        int length = ((Object[]) null).length;
                    }
                    return state;
                }
                sStep = (sIndex + 49) % 128;
                return state;
            }
        }

        /**
         * Installs the fallback used by every Proxy when transact returns false. A second
         * successful install throws IllegalStateException. A null impl always returns false, and a
         * non-null one also returns false when sTemp + 51 is even.
         */
        public static boolean setDefaultImpl(IDomainVerificationManager impl) {
            int next = sCursor + 41;
            sSeed = next % 128;
            sTemp = (sCounter + 49) % 128;
            if (next % 2 == 0) {
                sTemp = (sCounter + 105) % 128;
                sCounter = (sTemp + 25) % 128;
                sTemp = (sCounter + 13) % 128;
                // always throws NullPointerException
                int length = ((Object[]) null).length;
            }
            sTemp = (sCounter + 117) % 128;
            if (Proxy.sDefaultImpl != null) {
                sTemp = (sCounter + 81) % 128;
                throw new IllegalStateException("setDefaultImpl() called twice");
            }
            sCounter = (sTemp + 11) % 128;
            int seed = sSeed;
            int after = seed + 27;
            sCursor = after % 128;
            sCounter = (sTemp + 55) % 128;
            if (after % 2 != 0) {
                sCounter = (sTemp + 83) % 128;
                int trap = 62 / 0;
            }
            sCounter = (sTemp + 47) % 128;
            // Starts as true so that a null impl falls straight through to the false return.
            boolean rejected = true;
            if (impl != null) {
                int step = sTemp + 51;
                sCounter = step % 128;
                rejected = step % 2 == 0;
            }
            if (rejected) {
                sCursor = (seed + 39) % 128;
                return false;
            }
            // Past this point the slot is set, so a later call with any argument reaches the
            // IllegalStateException check.
            Proxy.sDefaultImpl = impl;
            int value = sCursor;
            int check = sTemp + 89;
            sCounter = check % 128;
            int mixed;
            if (check % 2 != 0) {
                mixed = value + 125;
                sSeed = mixed % 128;
            } else {
                mixed = ((value | 125) << 1) >> (value ^ 117);
                sSeed = mixed % 12933;
            }
            if (mixed % 2 == 0) {
                sCounter = (sTemp + 69) % 128;
                sTemp = (sCounter + 121) % 128;
                int length = ((Object[]) null).length;
            }
            sTemp = (sCounter + 7) % 128;
            return true;
        }

        /**
         * Returns whatever setDefaultImpl stored, which is null until a call to it succeeds; Proxy
         * checks for null before using the result.
         */
        public static IDomainVerificationManager getDefaultImpl() {
            int value = sCursor;
            int next = sTemp + 91;
            sCounter = next % 128;
            int after = value + 117;
            sSeed = after % 128;
            if (after % 2 != 0) {
                sTemp = (sCounter + 43) % 128;
            }
            sCounter = (sTemp + 97) % 128;
            IDomainVerificationManager impl = Proxy.sDefaultImpl;
            int step = sTemp + 37;
            sCounter = step % 128;
            int check = sCursor + 75;
            sSeed = check % 128;
            if (check % 2 != 0) {
                int last = sCounter + 11;
                sTemp = last % 128;
                if (last % 2 != 0) {
                    int trap = 22 / 0;
                }
                return impl;
            }
            sCounter = (sTemp + 113) % 128;
            sTemp = (sCounter + 99) % 128;
            int length = ((Object[]) null).length;
            return impl;
        }

        /**
         * attachInterface makes queryLocalInterface in this process return this object, so
         * asInterface can hand it out directly instead of building a Proxy.
         */
        public Stub() {
            attachInterface(this, DESCRIPTOR);
        }

        /**
         * With the counters at their initial values (sCounter 1, sSeed 1), next is 84 and sCursor
         * becomes 100. For a null binder, step is then 219, which is odd, so null is returned.
         */
        public static IDomainVerificationManager asInterface(IBinder binder) {
            int next = sCounter + 83;
            sTemp = next % 128;
            int after = (sSeed + 99) % 128;
            sCursor = after;
            if (binder == null) {
                sCounter = (sTemp + 87) % 128;
                int step = after + 119;
                sSeed = step % 128;
                sCounter = (sTemp + 29) % 128;
                if (step % 2 != 0) {
                    return null;
                }
                sCounter = (sTemp + 69) % 128;
                sTemp = (sCounter + 25) % 128;
                sCounter = (sTemp + 61) % 128;
                int trap = 50 / 0;
                return null;
            }
            // Non-null only when the binder was created in this process by a Stub with the same
            // descriptor.
            IInterface local = binder.queryLocalInterface(DESCRIPTOR);
            if (local != null) {
                int check = sCounter + 77;
                sTemp = check % 128;
                sCounter = (sTemp + 61) % 128;
                if (check % 2 == 0) {
                    int inner = sSeed + 125;
                    sTemp = (sCounter + 21) % 128;
                    sCursor = inner % 128;
                    if (inner % 2 != 0) {
                        sCounter = (sTemp + 61) % 128;
                        int length = ((Object[]) null).length;
                    }
                    sCounter = (sTemp + 3) % 128;
                    // A same-process object is returned without any parceling, so calls on it run
                    // directly on the caller's thread.
                    if (local instanceof IDomainVerificationManager) {
                        int found = sTemp + 105;
                        sCounter = found % 128;
                        int mixed = sSeed + 39;
                        if (found % 2 != 0) {
                            sCursor = mixed % 128;
                        } else {
                            sCursor = mixed * 128;
                        }
                        return (IDomainVerificationManager) local;
                    }
                    sCounter = (sTemp + 91) % 128;
                }
            }
            // Reached for a remote binder, and also for a local one when the parity check above
            // skips the direct return.
            IDomainVerificationManager proxy = new Proxy(binder);
            int last = sSeed + 95;
            sCursor = last % 128;
            if (last % 2 == 0) {
                sCounter = (sTemp + 123) % 128;
                return proxy;
            }
            sTemp = (sCounter + 53) % 128;
            sTemp = (sCounter + 93) % 128;
            int trap = 76 / 0;
            return proxy;
        }

        /**
         * Only code 1 and INTERFACE_TRANSACTION are handled here; the flag returned to Binder for
         * code 1 comes from the parity of sTemp + 73.
         */
        public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            if (code != TRANSACTION_getDomainVerificationUserState) {
                // The reply to INTERFACE_TRANSACTION is only the descriptor string.
                if (code != INTERFACE_TRANSACTION) {
                    int next = sCounter + 107;
                    sTemp = next % 128;
                    int value = sCursor;
                    int mixed;
                    int mask;
                    if (next % 2 != 0) {
                        mixed = value | 58;
                        mask = 87;
                    } else {
                        mixed = value & 27;
                        mask = 27;
                    }
                    int after = sCounter + 1;
                    sTemp = after % 128;
                    int sum = mixed + (value | mask);
                    if (after % 2 == 0) {
                        sSeed = sum % 128;
                    } else {
                        sSeed = sum + 12944;
                    }
                    int check = sTemp + 57;
                    sCounter = check % 128;
                    boolean trap = check % 2 != 0 ? sum % 2 == 0 : sum % 3 == 0;
                    // Codes other than this call's and the interface query go to Binder's default
                    // handling.
                    boolean result = super.onTransact(code, data, reply, flags);
                    if (trap) {
                        int fault = 88 / 0;
                    }
                    return result;
                }
                // Answers the descriptor query without reading data, and this path returns true.
                reply.writeString(DESCRIPTOR);
                int next = sSeed + 67;
                int after = sCounter + 101;
                sTemp = after % 128;
                boolean trap;
                if (after % 2 != 0) {
                    sCursor = next >> 21764;
                    trap = next << 4 != 0;
                } else {
                    sCursor = next % 128;
                    trap = next % 2 != 0;
                }
                if (trap) {
                    sCounter = (sTemp + 105) % 128;
                    int length = ((Object[]) null).length;
                }
                return true;
            }
            sCounter = (sTemp + 67) % 128;
            // enforceInterface checks the token Proxy wrote and throws SecurityException if it
            // names another interface.
            data.enforceInterface(DESCRIPTOR);
            // Read in the same order Proxy wrote them: the string first, then the int.
            String packageName = data.readString();
            int userId = data.readInt();
            sCounter = (sTemp + 111) % 128;
            // Dispatches to the subclass's implementation; an exception thrown here leaves
            // onTransact before the reply is written.
            DomainVerificationUserState state = getDomainVerificationUserState(packageName, userId);
            // Gives Proxy's readException the no-exception marker it expects before the presence
            // flag.
            reply.writeNoException();
            // The presence flag written next is picked by counter parity. For example, with sSeed
            // 1, next is 120, which is even, so the inner branch writes 1 only if sCounter + 29 is
            // even.
            if (state != null) {
                sCounter = (sTemp + 93) % 128;
                int next = sSeed + 119;
                sCursor = next % 128;
                if (next % 2 != 0) {
                    reply.writeInt(0);
                    sCounter = (sTemp + 1) % 128;
                } else {
                    int after = sCounter + 29;
                    sTemp = after % 128;
                    if (after % 2 == 0) {
                        reply.writeInt(1);
                    } else {
                        reply.writeInt(0);
                    }
                }
                // PARCELABLE_WRITE_RETURN_VALUE marks the object as a method result.
                state.writeToParcel(reply, Parcelable.PARCELABLE_WRITE_RETURN_VALUE);
                sTemp = (sCounter + 45) % 128;
                sCursor = (sSeed + 103) % 128;
            } else {
                // For a null result only the flag is written, with no parcelable after it; the
                // value is 0 when sCounter + 41 is even.
                int next = sCounter + 41;
                sTemp = next % 128;
                if (next % 2 == 0) {
                    reply.writeInt(0);
                    sSeed = (sCursor + 65) % 128;
                } else {
                    reply.writeInt(1);
                    sSeed = ((sCursor - 6) >> 1) * 6728;
                }
            }
            // The bookkeeping after the reply leaves the parcel untouched; only the counters and
            // the returned flag change.
            sCursor = (sSeed + 99) % 128;
            int last = sTemp + 73;
            sCounter = last % 128;
            return last % 2 != 0;
        }

        /**
         * The stub is itself the Binder, so it returns this; the counter arithmetic before it
         * leaves the returned object unchanged.
         */
        public IBinder asBinder() {
            int next = sCounter + 103;
            sTemp = next % 128;
            int value = sCursor;
            int shifted;
            if (next % 2 != 0) {
                shifted = (value ^ 8) >> 1;
            } else {
                shifted = (value | 85) << 1;
            }
            // Worked case: with sCursor 0 and next odd, shifted is (0 ^ 8) >> 1 = 4, and sSeed
            // becomes (4 - 85) % 128 = -81, because Java's % keeps the sign of a negative left
            // side.
            sSeed = (shifted - (value ^ 85)) % 128;
            int after = sCounter + 35;
            sTemp = after % 128;
            int combined;
            if (after % 2 != 0) {
                combined = (value ^ 56) - (value & 109);
            } else {
                combined = (value & 85) + (value | 85);
            }
            sCounter = (sTemp + 13) % 128;
            sSeed = combined % 128;
            int last = sCounter + 119;
            sTemp = last % 128;
            if (last % 2 != 0) {
                int length = ((Object[]) null).length;
            }
            return this;
        }
    }

    /**
     * The single remote operation; the string and int are sent in this order, and a null return
     * travels as a zero presence flag.
     */
    DomainVerificationUserState getDomainVerificationUserState(String packageName, int userId) throws RemoteException;

    /**
     * Implementation with no binder; on the paths that return, both methods give null.
     */
    public static class Default implements IDomainVerificationManager {
        private static int sIndex = 1;
        private static int sStep;

        /**
         * Returns null because this object is not backed by any binder.
         */
        public IBinder asBinder() {
            int next = sStep + 83;
            sIndex = next % 128;
            if (next % 2 == 0) {
                Integer boxed = null;
                int unboxed = boxed.intValue();
            }
            sStep = (sIndex + 115) % 128;
            return null;
        }

        /**
         * The arguments are ignored; the parity of sIndex + 111 decides between the null return
         * and the branch above it.
         */
        public DomainVerificationUserState getDomainVerificationUserState(String packageName, int userId) throws RemoteException {
            int next = sIndex + 111;
            sStep = next % 128;
            if (next % 2 != 0) {
                Object none = null;
                none.hashCode();
            }
            return null;
        }
    }
}
