package aidl;

import android.content.pm.verify.domain.DomainVerificationUserState;
import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.Parcelable;
import android.os.RemoteException;

public interface IDomainVerificationManager extends IInterface {

    public abstract class Stub extends Binder implements IDomainVerificationManager {
        // Counters of the control-flow padding; some of their states make a call throw on purpose.
        private static int sCounter = 1;
        private static int sSeed = 1;
        private static int sTemp = 62;
        /**
         * Proxy and onTransact both use this code, so it is part of the wire contract.
         */
        static final int TRANSACTION_getDomainVerificationUserState = 1;

        /**
         * This is the identity string for this interface. The interface token, attachInterface and
         * queryLocalInterface all depend on it matching exactly.
         */
        private static final String DESCRIPTOR = "com.calvitia.sdk.server.virtualservice.pm.verify.domain.IDomainVerificationManager";
        private static int sValue;

        static class Proxy implements IDomainVerificationManager {
            private static int sIndex;
            private static int sStep = 1;
            public static IDomainVerificationManager sDefaultImpl;
            private IBinder mRemote;

            Proxy(IBinder remote) {
                this.mRemote = remote;
            }

            /**
             * This returns the remote binder passed at construction, not a local object.
             */
            public IBinder asBinder() {
                int i = sIndex;
                sStep = (i + 69) % 128;
                IBinder remote = this.mRemote;
                sStep = (i + 17) % 128;
                return remote;
            }

            public String getInterfaceDescriptor() {
                int i = sStep;
                int i2 = i + 13;
                sIndex = i2 % 128;
                if (i2 % 2 != 0) {
                    int i3 = 73 / 0;
                }
                sIndex = (i + 15) % 128;
                return Stub.DESCRIPTOR;
            }

            public DomainVerificationUserState getDomainVerificationUserState(String packageName, int userId) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                DomainVerificationUserState state = null;
                // This is set only when the default implementation answered. It makes the code
                // skip reading the reply, which is empty in that case.
                boolean fromDefaultImpl = false;
                try {
                    // onTransact checks this token against DESCRIPTOR with enforceInterface, so
                    // both sides must use the same string.
                    data.writeInterfaceToken(Stub.DESCRIPTOR);
                    // The string and then the int must be written in the same order that
                    // onTransact reads them.
                    data.writeString(packageName);
                    data.writeInt(userId);
                    // The call is synchronous (flags 0), so the reply parcel is filled when this
                    // returns. A false result means the transaction was not handled, and the reply
                    // then holds nothing to parse.
                    if (!this.mRemote.transact(TRANSACTION_getDomainVerificationUserState, data, reply, 0)) {
                        int i2 = sStep + 103;
                        sIndex = i2 % 128;
                        boolean hasDefaultImpl;
                        if (i2 % 2 != 0) {
                            IDomainVerificationManager defaultImpl = Stub.getDefaultImpl();
                            int length = ((Object[]) null).length;
                            hasDefaultImpl = defaultImpl != null;
                        } else {
                            hasDefaultImpl = Stub.getDefaultImpl() != null;
                        }
                        if (hasDefaultImpl) {
                            state = Stub.getDefaultImpl().getDomainVerificationUserState(packageName, userId);
                            fromDefaultImpl = true;
                        }
                    }
                    if (!fromDefaultImpl) {
                        // This rethrows any exception recorded on the serving side before any
                        // payload is read.
                        reply.readException();
                        // A nonzero int means a parcelable follows. Zero leaves the result null.
                        if (reply.readInt() != 0) {
                            state = DomainVerificationUserState.CREATOR.createFromParcel(reply);
                        }
                    }
                } finally {
                    // Both parcels are recycled on every path, including exceptions, so the result
                    // must be fully parsed inside the try.
                    reply.recycle();
                    data.recycle();
                }
                if (fromDefaultImpl) {
                    int i3 = sStep + 73;
                    sIndex = i3 % 128;
                    if (i3 % 2 != 0) {
                        int length = ((Object[]) null).length;
                    }
                    return state;
                }
                sStep = (sIndex + 49) % 128;
                return state;
            }
        }

        public static boolean setDefaultImpl(IDomainVerificationManager impl) {
            int i = sValue + 41;
            sSeed = i % 128;
            sTemp = (sCounter + 49) % 128;
            if (i % 2 == 0) {
                sTemp = (sCounter + 105) % 128;
                sCounter = (sTemp + 25) % 128;
                sTemp = (sCounter + 13) % 128;
                // always throws NullPointerException
                int length = ((Object[]) null).length;
            }
            sTemp = (sCounter + 117) % 128;
            // Only one default implementation can be installed per process. A second install
            // attempt throws instead of replacing the first.
            if (Proxy.sDefaultImpl != null) {
                sTemp = (sCounter + 81) % 128;
                throw new IllegalStateException("setDefaultImpl() called twice");
            }
            sCounter = (sTemp + 11) % 128;
            int seed = sSeed;
            int i2 = seed + 27;
            sValue = i2 % 128;
            sCounter = (sTemp + 55) % 128;
            if (i2 % 2 != 0) {
                sCounter = (sTemp + 83) % 128;
                int i3 = 62 / 0;
            }
            sCounter = (sTemp + 47) % 128;
            boolean rejected = true;
            // A null argument is never stored and makes the method return false.
            if (impl != null) {
                int i4 = sTemp + 51;
                sCounter = i4 % 128;
                rejected = i4 % 2 == 0;
            }
            if (rejected) {
                sValue = (seed + 39) % 128;
                return false;
            }
            // This is a static field on Proxy, so it is shared by every proxy in the process.
            Proxy.sDefaultImpl = impl;
            int value = sValue;
            int i5 = sTemp + 89;
            sCounter = i5 % 128;
            int i6;
            if (i5 % 2 != 0) {
                i6 = value + 125;
                sSeed = i6 % 128;
            } else {
                i6 = ((value | 125) << 1) >> (value ^ 117);
                sSeed = i6 % 12933;
            }
            if (i6 % 2 == 0) {
                sCounter = (sTemp + 69) % 128;
                sTemp = (sCounter + 121) % 128;
                int length = ((Object[]) null).length;
            }
            sTemp = (sCounter + 7) % 128;
            return true;
        }

        public static IDomainVerificationManager getDefaultImpl() {
            int value = sValue;
            int i = sTemp + 91;
            sCounter = i % 128;
            int i2 = value + 117;
            sSeed = i2 % 128;
            if (i2 % 2 != 0) {
                sTemp = (sCounter + 43) % 128;
            }
            sCounter = (sTemp + 97) % 128;
            IDomainVerificationManager impl = Proxy.sDefaultImpl;
            int i3 = sTemp + 37;
            sCounter = i3 % 128;
            int i4 = sValue + 75;
            sSeed = i4 % 128;
            if (i4 % 2 != 0) {
                int i5 = sCounter + 11;
                sTemp = i5 % 128;
                if (i5 % 2 != 0) {
                    int i6 = 22 / 0;
                }
                return impl;
            }
            sCounter = (sTemp + 113) % 128;
            sTemp = (sCounter + 99) % 128;
            int length = ((Object[]) null).length;
            return impl;
        }

        public Stub() {
            // Registering here is what lets queryLocalInterface(DESCRIPTOR) on this binder return
            // the stub itself.
            attachInterface(this, DESCRIPTOR);
        }

        public static IDomainVerificationManager asInterface(IBinder binder) {
            int i = sCounter + 83;
            sTemp = i % 128;
            int i2 = (sSeed + 99) % 128;
            sValue = i2;
            // A null binder yields a null interface.
            if (binder == null) {
                sCounter = (sTemp + 87) % 128;
                int i3 = i2 + 119;
                sSeed = i3 % 128;
                sCounter = (sTemp + 29) % 128;
                if (i3 % 2 != 0) {
                    return null;
                }
                sCounter = (sTemp + 69) % 128;
                sTemp = (sCounter + 25) % 128;
                sCounter = (sTemp + 61) % 128;
                int i4 = 50 / 0;
                return null;
            }
            // An object in the same process that registered DESCRIPTOR is returned directly, so
            // calls skip parceling.
            IInterface local = binder.queryLocalInterface(DESCRIPTOR);
            if (local != null) {
                int i5 = sCounter + 77;
                sTemp = i5 % 128;
                sCounter = (sTemp + 61) % 128;
                if (i5 % 2 == 0) {
                    int i6 = sSeed + 125;
                    sTemp = (sCounter + 21) % 128;
                    sValue = i6 % 128;
                    if (i6 % 2 != 0) {
                        sCounter = (sTemp + 61) % 128;
                        int length = ((Object[]) null).length;
                    }
                    sCounter = (sTemp + 3) % 128;
                    if (local instanceof IDomainVerificationManager) {
                        int i7 = sTemp + 105;
                        sCounter = i7 % 128;
                        int i8 = sSeed + 39;
                        if (i7 % 2 != 0) {
                            sValue = i8 % 128;
                        } else {
                            sValue = i8 * 128;
                        }
                        return (IDomainVerificationManager) local;
                    }
                    sCounter = (sTemp + 91) % 128;
                }
            }
            // Anything else is wrapped in a new Proxy on every call, and no instance is cached.
            IDomainVerificationManager proxy = new Proxy(binder);
            int i9 = sSeed + 95;
            sValue = i9 % 128;
            if (i9 % 2 == 0) {
                sCounter = (sTemp + 123) % 128;
                return proxy;
            }
            sTemp = (sCounter + 53) % 128;
            sTemp = (sCounter + 93) % 128;
            int i10 = 76 / 0;
            return proxy;
        }

        public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            if (code != TRANSACTION_getDomainVerificationUserState) {
                // The reply to INTERFACE_TRANSACTION is only the descriptor string.
                if (code != INTERFACE_TRANSACTION) {
                    int i3 = sCounter + 107;
                    sTemp = i3 % 128;
                    int value = sValue;
                    int i4;
                    int i5;
                    if (i3 % 2 != 0) {
                        i4 = value | 58;
                        i5 = 87;
                    } else {
                        i4 = value & 27;
                        i5 = 27;
                    }
                    int i6 = sCounter + 1;
                    sTemp = i6 % 128;
                    int i7 = i4 + (value | i5);
                    if (i6 % 2 == 0) {
                        sSeed = i7 % 128;
                    } else {
                        sSeed = i7 + 12944;
                    }
                    int i8 = sTemp + 57;
                    sCounter = i8 % 128;
                    boolean trap = i8 % 2 != 0 ? i7 % 2 == 0 : i7 % 3 == 0;
                    // Codes other than this call's and the interface query go to Binder's default
                    // handling.
                    boolean result = super.onTransact(code, data, reply, flags);
                    if (trap) {
                        int i9 = 88 / 0;
                    }
                    return result;
                }
                reply.writeString(DESCRIPTOR);
                int i3 = sSeed + 67;
                int i4 = sCounter + 101;
                sTemp = i4 % 128;
                boolean trap;
                if (i4 % 2 != 0) {
                    sValue = i3 >> 21764;
                    trap = i3 << 4 != 0;
                } else {
                    sValue = i3 % 128;
                    trap = i3 % 2 != 0;
                }
                if (trap) {
                    sCounter = (sTemp + 105) % 128;
                    int length = ((Object[]) null).length;
                }
                return true;
            }
            sCounter = (sTemp + 67) % 128;
            // This throws SecurityException when the caller's interface token is not DESCRIPTOR,
            // before any argument is read.
            data.enforceInterface(DESCRIPTOR);
            // Reads must follow the Proxy's write order: string first, then int.
            String packageName = data.readString();
            int userId = data.readInt();
            sCounter = (sTemp + 111) % 128;
            DomainVerificationUserState state = getDomainVerificationUserState(packageName, userId);
            // The no-exception marker must come before the flag and payload, because Proxy calls
            // readException first.
            reply.writeNoException();
            if (state != null) {
                sCounter = (sTemp + 93) % 128;
                int i3 = sSeed + 119;
                sValue = i3 % 128;
                if (i3 % 2 != 0) {
                    reply.writeInt(0);
                    sCounter = (sTemp + 1) % 128;
                } else {
                    int i4 = sCounter + 29;
                    sTemp = i4 % 128;
                    if (i4 % 2 == 0) {
                        reply.writeInt(1);
                    } else {
                        reply.writeInt(0);
                    }
                }
                // PARCELABLE_WRITE_RETURN_VALUE marks the object as a method result.
                state.writeToParcel(reply, Parcelable.PARCELABLE_WRITE_RETURN_VALUE);
                sTemp = (sCounter + 45) % 128;
                sValue = (sSeed + 103) % 128;
            } else {
                int i3 = sCounter + 41;
                sTemp = i3 % 128;
                if (i3 % 2 == 0) {
                    reply.writeInt(0);
                    sSeed = (sValue + 65) % 128;
                } else {
                    reply.writeInt(1);
                    sSeed = ((sValue - 6) >> 1) * 6728;
                }
            }
            sValue = (sSeed + 99) % 128;
            int i5 = sTemp + 73;
            sCounter = i5 % 128;
            return i5 % 2 != 0;
        }

        /**
         * A stub is its own binder, so this returns this.
         */
        public IBinder asBinder() {
            int i = sCounter + 103;
            sTemp = i % 128;
            int value = sValue;
            int i2;
            if (i % 2 != 0) {
                i2 = (value ^ 8) >> 1;
            } else {
                i2 = (value | 85) << 1;
            }
            sSeed = (i2 - (value ^ 85)) % 128;
            int i3 = sCounter + 35;
            sTemp = i3 % 128;
            int i4;
            if (i3 % 2 != 0) {
                i4 = (value ^ 56) - (value & 109);
            } else {
                i4 = (value & 85) + (value | 85);
            }
            sCounter = (sTemp + 13) % 128;
            sSeed = i4 % 128;
            int i5 = sCounter + 119;
            sTemp = i5 % 128;
            if (i5 % 2 != 0) {
                int length = ((Object[]) null).length;
            }
            return this;
        }
    }

    /**
     * Arguments are passed through as given. Neither side checks them before the transaction.
     */
    DomainVerificationUserState getDomainVerificationUserState(String packageName, int userId) throws RemoteException;

    /**
     * This is a no-op implementation. Every query returns null, and it has no binder.
     */
    public static class Default implements IDomainVerificationManager {
        private static int sIndex = 1;
        private static int sStep;

        public IBinder asBinder() {
            int i = sStep + 83;
            sIndex = i % 128;
            if (i % 2 == 0) {
                Integer num = null;
                int intValue = num.intValue();
            }
            sStep = (sIndex + 115) % 128;
            return null;
        }

        public DomainVerificationUserState getDomainVerificationUserState(String packageName, int userId) throws RemoteException {
            int i2 = sIndex + 111;
            sStep = i2 % 128;
            if (i2 % 2 != 0) {
                Object obj = null;
                obj.hashCode();
            }
            // A caller gets null here, the same result as a reply whose flag is zero.
            return null;
        }
    }
}
