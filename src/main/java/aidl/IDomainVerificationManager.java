package aidl;

import android.content.pm.verify.domain.DomainVerificationUserState;
import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface IDomainVerificationManager extends IInterface {

    public abstract class Stub extends Binder implements IDomainVerificationManager {
        // Counters of the control-flow padding; some of their states make a call throw on purpose.
        private static int sCounter = 1;
        private static int sSeed = 1;
        private static int sTemp = 62;
        /**
         * Proxy and onTransact both use the literal 1, so changing this constant alone does not
         * change the wire code.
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

            Proxy(IBinder iBinder) {
                this.mRemote = iBinder;
            }

            /**
             * This returns the remote binder passed at construction, not a local object.
             */
            public IBinder asBinder() {
                int i = sIndex;
                sStep = (i + 69) % 128;
                IBinder iBinder = this.mRemote;
                sStep = (i + 17) % 128;
                return iBinder;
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

            public DomainVerificationUserState getDomainVerificationUserState(String str, int i) throws RemoteException {
                Parcel obtain = Parcel.obtain();
                Parcel obtain2 = Parcel.obtain();
                DomainVerificationUserState domainVerificationUserState = null;
                // This is set only when the default implementation answered. It makes the code
                // skip reading the reply, which is empty in that case.
                boolean fromDefaultImpl = false;
                try {
                    // onTransact checks this token against DESCRIPTOR with enforceInterface, so
                    // both sides must use the same string.
                    obtain.writeInterfaceToken(Stub.DESCRIPTOR);
                    // The string and then the int must be written in the same order that
                    // onTransact reads them for code 1.
                    obtain.writeString(str);
                    obtain.writeInt(i);
                    // The call is synchronous (flags 0), so the reply parcel is filled when this
                    // returns. A false result means the transaction was not handled, and the reply
                    // then holds nothing to parse.
                    if (!this.mRemote.transact(1, obtain, obtain2, 0)) {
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
                            domainVerificationUserState = Stub.getDefaultImpl().getDomainVerificationUserState(str, i);
                            fromDefaultImpl = true;
                        }
                    }
                    if (!fromDefaultImpl) {
                        // This rethrows any exception recorded on the serving side before any
                        // payload is read.
                        obtain2.readException();
                        // A nonzero int means a parcelable follows. Zero leaves the result null.
                        if (obtain2.readInt() != 0) {
                            domainVerificationUserState = DomainVerificationUserState.CREATOR.createFromParcel(obtain2);
                        }
                    }
                } finally {
                    // Both parcels are recycled on every path, including exceptions, so the result
                    // must be fully parsed inside the try.
                    obtain2.recycle();
                    obtain.recycle();
                }
                if (fromDefaultImpl) {
                    int i3 = sStep + 73;
                    sIndex = i3 % 128;
                    if (i3 % 2 != 0) {
                        int length = ((Object[]) null).length;
                    }
                    return domainVerificationUserState;
                }
                sStep = (sIndex + 49) % 128;
                return domainVerificationUserState;
            }
        }

        public static boolean setDefaultImpl(IDomainVerificationManager domainVerificationManager) {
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
            if (domainVerificationManager != null) {
                int i4 = sTemp + 51;
                sCounter = i4 % 128;
                rejected = i4 % 2 == 0;
            }
            if (rejected) {
                sValue = (seed + 39) % 128;
                return false;
            }
            // This is a static field on Proxy, so it is shared by every proxy in the process.
            Proxy.sDefaultImpl = domainVerificationManager;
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
            IDomainVerificationManager domainVerificationManager = Proxy.sDefaultImpl;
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
                return domainVerificationManager;
            }
            sCounter = (sTemp + 113) % 128;
            sTemp = (sCounter + 99) % 128;
            int length = ((Object[]) null).length;
            return domainVerificationManager;
        }

        public Stub() {
            // Registering here is what lets queryLocalInterface(DESCRIPTOR) on this binder return
            // the stub itself.
            attachInterface(this, DESCRIPTOR);
        }

        public static IDomainVerificationManager asInterface(IBinder iBinder) {
            int i = sCounter + 83;
            sTemp = i % 128;
            int i2 = (sSeed + 99) % 128;
            sValue = i2;
            // A null binder yields a null interface.
            if (iBinder == null) {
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
            IInterface queryLocalInterface = iBinder.queryLocalInterface(DESCRIPTOR);
            if (queryLocalInterface != null) {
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
                    if (queryLocalInterface instanceof IDomainVerificationManager) {
                        int i7 = sTemp + 105;
                        sCounter = i7 % 128;
                        int i8 = sSeed + 39;
                        if (i7 % 2 != 0) {
                            sValue = i8 % 128;
                        } else {
                            sValue = i8 * 128;
                        }
                        return (IDomainVerificationManager) queryLocalInterface;
                    }
                    sCounter = (sTemp + 91) % 128;
                }
            }
            // Anything else is wrapped in a new Proxy on every call, and no instance is cached.
            IDomainVerificationManager domainVerificationManager = new Proxy(iBinder);
            int i9 = sSeed + 95;
            sValue = i9 % 128;
            if (i9 % 2 == 0) {
                sCounter = (sTemp + 123) % 128;
                return domainVerificationManager;
            }
            sTemp = (sCounter + 53) % 128;
            sTemp = (sCounter + 93) % 128;
            int i10 = 76 / 0;
            return domainVerificationManager;
        }

        public boolean onTransact(int i, Parcel parcel, Parcel parcel2, int i2) throws RemoteException {
            if (i != 1) {
                // 1598968902 equals IBinder.INTERFACE_TRANSACTION. The reply to it is only the
                // descriptor string.
                if (i != 1598968902) {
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
                    // Codes other than 1 and the interface query go to Binder's default handling.
                    boolean result = super.onTransact(i, parcel, parcel2, i2);
                    if (trap) {
                        int i9 = 88 / 0;
                    }
                    return result;
                }
                parcel2.writeString(DESCRIPTOR);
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
            parcel.enforceInterface(DESCRIPTOR);
            // Reads must follow the Proxy's write order: string first, then int.
            String readString = parcel.readString();
            int readInt = parcel.readInt();
            sCounter = (sTemp + 111) % 128;
            DomainVerificationUserState domainVerificationUserState = getDomainVerificationUserState(readString, readInt);
            // The no-exception marker must come before the flag and payload, because Proxy calls
            // readException first.
            parcel2.writeNoException();
            if (domainVerificationUserState != null) {
                sCounter = (sTemp + 93) % 128;
                int i3 = sSeed + 119;
                sValue = i3 % 128;
                if (i3 % 2 != 0) {
                    parcel2.writeInt(0);
                    sCounter = (sTemp + 1) % 128;
                } else {
                    int i4 = sCounter + 29;
                    sTemp = i4 % 128;
                    if (i4 % 2 == 0) {
                        parcel2.writeInt(1);
                    } else {
                        parcel2.writeInt(0);
                    }
                }
                // Flag 1 is Parcelable.PARCELABLE_WRITE_RETURN_VALUE, which marks the object as a
                // method result.
                domainVerificationUserState.writeToParcel(parcel2, 1);
                sTemp = (sCounter + 45) % 128;
                sValue = (sSeed + 103) % 128;
            } else {
                int i3 = sCounter + 41;
                sTemp = i3 % 128;
                if (i3 % 2 == 0) {
                    parcel2.writeInt(0);
                    sSeed = (sValue + 65) % 128;
                } else {
                    parcel2.writeInt(1);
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
    DomainVerificationUserState getDomainVerificationUserState(String str, int i) throws RemoteException;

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

        public DomainVerificationUserState getDomainVerificationUserState(String str, int i) throws RemoteException {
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
