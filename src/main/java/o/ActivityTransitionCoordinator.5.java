package o;
import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;
import com.calvitia.sdk.model.InstallConfig;
import com.calvitia.sdk.model.ResultParcel;

/**
 * Binder interface for the service whose descriptor the proxy writes as its interface token.
 */
public interface ActivityTransitionCoordinator extends IInterface {
    /**
     * Abstract Binder base. It holds the process-wide default implementation that proxies fall
     * back to when a transaction is not handled.
     */
    abstract class Activity extends Binder implements ActivityTransitionCoordinator {
        private static int ComponentActivity$1;
        static final int asBinder = 31;
        static final int asInterface = 4;
        static final int getDefaultImpl = 1;
        private static int run;
        private static int saveState;
        static final int setDefaultImpl = 3;
        private static int ComponentActivity$2;

        // Installs the default implementation once; a null implementation is rejected with false.
        public static boolean setDefaultImpl(ActivityTransitionCoordinator sDefaultImpl) {
            int i = ComponentActivity$1 + 8 - 1;
            ComponentActivity$2 = i % 128;
            int base;
            int marker;
            int divisor;
            if (i % 2 != 0) {
                int current = run;
                int sum = (current ^ 0x63) + ((current & 0x63) << 1);
                base = (sum ^ 0) + ((sum & 0) << 1);
                marker = 99;
                divisor = 128;
            } else {
                int current = run;
                marker = 127;
                base = (current | 0x60) + (current & 0x60);
                divisor = 2335;
            }
            int j = ComponentActivity$1;
            int k = (j & 0x6d) + (j | 0x6d);
            ComponentActivity$2 = k % 128;
            boolean direct;
            if (k % 2 == 0) {
                saveState = divisor * base;
                direct = base >>> 3 == 0;
            } else {
                saveState = base % divisor;
                direct = base % 2 == 0;
            }
            // The existing-default check runs before the null-argument check. Once a default is
            // stored, this method throws instead of returning.
            if (direct) {
                int m = ComponentActivity$1;
                int n = ((m | 0x15) << 1) - (m ^ 0x15);
                ComponentActivity$2 = n % 128;
                if (Application.sDefaultImpl != null) {
                    int p = ComponentActivity$1;
                    int q = (p & 0x67) + (p | 0x67);
                    ComponentActivity$2 = q % 128;
                    throw new IllegalStateException("setDefaultImpl() called twice");
                }
            } else {
                int m = ComponentActivity$1 + 8 - 1;
                ComponentActivity$2 = m % 128;
                ActivityTransitionCoordinator current = Application.sDefaultImpl;
                int length = ((Object[]) null).length;
                if (current == null) {
                    int p = ComponentActivity$1;
                    int q = ((p | 0x5d) << 1) - (p ^ 0x5d);
                    ComponentActivity$2 = q % 128;
                } else {
                    marker = 88;
                }
                if (marker == 88) {
                    throw new IllegalStateException("setDefaultImpl() called twice");
                }
            }
            if (sDefaultImpl == null) {
                int r = run + 8;
                saveState = (~r + ((r & ~0) << 1)) % 128;
                return false;
            }
            int s = saveState;
            run = (((s | 0x75) << 1) - (s ^ 0x75)) % 128;
            int t = ComponentActivity$1;
            int u = (t ^ 0x53) + ((t & 0x53) << 1);
            ComponentActivity$2 = u % 128;
            // The default is stored in a static field of Application, so it is shared by every
            // proxy in the process. After it is stored, the method returns true.
            Application.sDefaultImpl = sDefaultImpl;
            int v = saveState;
            run = (((v | 0x6b) << 1) - (v ^ 0x6b)) % 128;
            int w = ComponentActivity$1 + 8 - 1;
            ComponentActivity$2 = w % 128;
            return true;
        }

        /**
         * Returns the implementation stored by setDefaultImpl, or null if none has been stored
         * yet.
         */
        public static ActivityTransitionCoordinator getDefaultImpl() {
            int state = saveState;
            int i = state & 0x4b;
            int i1 = i + (state ^ 0x4b | i);
            run = i1 % 128;
            int i2 = i1 % 2;
            if (i2 != 0) {
                int c = ComponentActivity$2;
                int d = (c & 0x2d) + (c | 0x2d);
                ComponentActivity$1 = d % 128;
            } else {
                int c = ComponentActivity$2;
                int d = ((c | 0x2d) << 1) - (c ^ 0x2d);
                ComponentActivity$1 = d % 128;
            }
            ActivityTransitionCoordinator impl;
            if (i2 == 0) {
                int c = ComponentActivity$2;
                int d = ((c | 0x4d) << 1) - (c ^ 0x4d);
                ComponentActivity$1 = d % 128;
                impl = Application.sDefaultImpl;
                ((Activity) null).super$hashCode();
            } else {
                impl = Application.sDefaultImpl;
            }
            int state1 = saveState;
            int i5 = state1 & ~0x6d | ~state1 & 0x6d;
            int i6 = (state1 & 0x6d) << 1;
            int i7 = ((i5 | i6) << 1) - (i6 ^ i5);
            int e = ComponentActivity$1;
            int i8 = (e ^ 0x75) + ((e & 0x75) << 1);
            ComponentActivity$2 = i8 % 128;
            boolean tail;
            if (i8 % 2 == 0) {
                run = i7 + 28490;
                tail = i7 << 3 == 0;
            } else {
                run = i7 % 128;
                tail = i7 % 2 == 0;
            }
            if (tail) {
                int f = ComponentActivity$1;
                int g = (f ^ 0xf) + ((f & 0xf) << 1);
                ComponentActivity$2 = g % 128;
                ((Activity) null).super$hashCode();
            }
            return impl;
        }

        @Override
        public IBinder asBinder() {
            int i = ComponentActivity$1;
            int i1 = (i ^ 0x49) + ((i & 0x49) << 1);
            ComponentActivity$2 = i1 % 128;
            int state = saveState;
            int i3 = (state | 0x3b) << 1;
            int i4 = ComponentActivity$2;
            int i5 = (i4 & 0x5d) + (i4 | 0x5d);
            ComponentActivity$1 = i5 % 128;
            if (i5 % 2 == 0) {
                run = (i3 - ~-(state ^ 0x3b) - 1) % 128;
                state += 117;
            } else {
                run = i3 * (state ^ 0x3b | state & 0x3b) >>> 17026;
                int i6 = ((state | 0xcc) << 1) - (state ^ 0xcc);
                state = ((i6 | 0xffffff81) << 1) - (i6 ^ 0xffffff81);
            }
            run = state % 128;
            int remainder = state % 2;
            if (remainder != 0) {
                int c = ComponentActivity$2 + 90 - 1;
                ComponentActivity$1 = c % 128;
            } else {
                int c = ComponentActivity$1 + 33;
                ComponentActivity$2 = c % 128;
            }
            if (remainder == 0) {
                int p = ComponentActivity$2 + 65;
                ComponentActivity$1 = p % 128;
                int length = ((Object[]) null).length;
                if (p % 2 != 0) {
                    int q = 61 / 0;
                }
            }
            // The stub is itself the Binder, so it returns itself.
            return this;
        }

        /**
         * Because the cast to the erased type T is unchecked, any Throwable, including a checked
         * one, can be thrown without being declared.
         */
        private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
            throw (T) thrown;
        }

        /**
         * Client-side proxy. Every call is marshalled into a Parcel and sent through the wrapped
         * IBinder.
         */
        static class Application implements ActivityTransitionCoordinator {
            private static int asBinder = 1;
            public static ActivityTransitionCoordinator sDefaultImpl;
            private static int setDefaultImpl;
            private IBinder asInterface;

            /**
             * The binder is stored as given, with no null check. A null binder fails only on the
             * first transact.
             */
            Application(IBinder asInterface) {
                this.asInterface = asInterface;
            }

            @Override
            public IBinder asBinder() {
                int i = setDefaultImpl = (asBinder + 103) % 128;
                IBinder iBinder = this.asInterface;
                int i1 = i + 67;
                asBinder = i1 % 128;
                if (i1 % 2 != 0) {
                    return iBinder;
                }
                int i2 = 82 / 0;
                return iBinder;
            }

            public String getInterfaceDescriptor() {
                setDefaultImpl = ((asBinder = (setDefaultImpl + 107) % 128) + 115) % 128;
                // This descriptor must stay identical to the interface token written in
                // installPackage and to the one the service checks.
                return "com.calvitia.sdk.server.virtualservice.pm.IPackageManager";
            }

            @Override
            public ResultParcel installPackage(String str, InstallConfig installConfig, String str2) throws RemoteException {
                int i = asBinder + 33;
                setDefaultImpl = i % 128;
                boolean odd = i % 2 != 0;
                // Both parcels are obtained before the try, so the finally recycles them on every
                // exit: normal return, the default fallback, or a thrown exception.
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken("com.calvitia.sdk.server.virtualservice.pm.IPackageManager");
                    data.writeString(str);
                    if (odd) {
                        int length = ((Object[]) null).length;
                    }
                    // The 1/0 presence flag comes before the parcelable so the reading side knows
                    // whether a config follows. The write order (string, flag, config, string)
                    // must match the order the service reads in.
                    if (installConfig != null) {
                        data.writeInt(1);
                        installConfig.writeToParcel(data, 0);
                    } else {
                        data.writeInt(0);
                    }
                    data.writeString(str2);
                    // Transaction code 1 with flags 0 is a synchronous call that waits for the
                    // reply. transact returns false when the remote side does not handle the code.
                    // With no default set, the call falls through and reads the reply as if the
                    // call had succeeded.
                    if (!this.asInterface.transact(1, data, reply, 0)) {
                        int j = setDefaultImpl + 63;
                        asBinder = j % 128;
                        ActivityTransitionCoordinator defaultImpl = Activity.getDefaultImpl();
                        if (j % 2 == 0) {
                            int length = ((Object[]) null).length;
                        }
                        // Falls back to the local default implementation when the remote call is not handled.
                        if (defaultImpl != null) {
                            // This re-reads the default rather than reusing defaultImpl, so it
                            // picks up whatever is stored at call time.
                            return Activity.getDefaultImpl().installPackage(str, installConfig, str2);
                        }
                    }
                    // This rethrows any exception the service wrote into the reply. It must come
                    // before the result is read.
                    reply.readException();
                    // A 0 flag in the reply means the service returned null. Otherwise a
                    // ResultParcel follows.
                    return reply.readInt() != 0 ? ResultParcel.CREATOR.createFromParcel(reply) : null;
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }
        }
    }
}
