/*
 * Defines a binder interface for reading and writing one global configuration context and
 * per-package configurations, with a service-side Stub that decodes incoming transactions and a
 * client-side Proxy that encodes calls into Parcels. A caller gets an implementation from
 * Stub.asInterface, which hands back the local object when the binder lives in the same process
 * and wraps any other binder in a Proxy. Proxy sends each call under one of four transaction
 * codes, and Stub.onTransact dispatches it to the abstract methods a concrete service supplies.
 * Every request starts with the interface token, each optional Parcelable travels behind an int
 * marker (1 present, 0 null), and booleans travel as ints. When the remote side reports a code as
 * unhandled, Proxy hands the call to a process-wide default implementation installed through
 * Stub.setDefaultImpl.
 */
package o;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.Parcelable;
import android.os.RemoteException;

import com.calvitia.sdk.model.ConfigurationContext;
import com.calvitia.sdk.model.PackageConfiguration;

/**
 * Four operations, two getters and two setters; the persistent flag is carried through to the
 * implementation unchanged, and what it affects is left to the implementing service.
 */
public interface IConfigurationManager extends IInterface {
    ConfigurationContext getConfiguration() throws RemoteException;

    /**
     * The package name is sent as a parcel string. A null result is encoded as marker 0 and
     * reaches the client as null.
     */
    PackageConfiguration getPackageConfiguration(String packageName) throws RemoteException;

    void setConfiguration(ConfigurationContext conf, boolean persistent) throws RemoteException;

    void setPackageConfiguration(String packageName, PackageConfiguration conf, boolean persistent) throws RemoteException;

    /**
     * Implementation that stores nothing and has no binder of its own: its setters only advance
     * the class's counters and its getters return null, which fits it for use as the fallback
     * given to Stub.setDefaultImpl.
     */
    public static class Default implements IConfigurationManager {
        /**
         * Counters shared by all Default methods; sIndexA starts at 1 and sIndexB at 0, and each
         * update is reduced with % 128 from a non-negative sum, so both stay in 0..127.
         */
        private static int sIndexA = 1;
        private static int sIndexB;

        @Override
        public IBinder asBinder() {
            int next = sIndexA + 67;
            sIndexB = next % 128;
            if (next % 2 != 0) {
                int length = ((Object[]) null).length;
            }
            // A null binder means this object cannot be passed to another process.
            return null;
        }

        @Override
        public ConfigurationContext getConfiguration() throws RemoteException {
            int current = sIndexB;
            int next = current + 85;
            sIndexA = next % 128;
            if (next % 2 == 0) {
                int length = ((Object[]) null).length;
            }
            int after = current + 51;
            sIndexA = after % 128;
            if (after % 2 == 0) {
                int trap = 0 / 0;
                return null;
            }
            return null;
        }

        @Override
        public PackageConfiguration getPackageConfiguration(String packageName) throws RemoteException {
            boolean trap = false;
            int next = sIndexB + 121;
            sIndexA = next % 128;
            if ((next % 2 == 0 ? 8 : 15) == 8) {
                trap = true;
            }
            if (trap) {
                int length = ((Object[]) null).length;
            }
            int after = next + 97;
            sIndexB = after % 128;
            if ((after % 2 != 0 ? 0 : 1) != 0) {
                return null;
            }
            int fault = 12 / 0;
            return null;
        }

        @Override
        public void setConfiguration(ConfigurationContext conf, boolean persistent) throws RemoteException {
            // The configuration and flag are dropped; only the counter moves.
            sIndexA = (sIndexB + 125) % 128;
        }

        @Override
        public void setPackageConfiguration(String packageName, PackageConfiguration conf, boolean persistent) throws RemoteException {
            sIndexB = (sIndexA + 85) % 128;
        }
    }

    /**
     * Service-side base: as a Binder it receives incoming transactions through onTransact, and a
     * concrete subclass supplies the four interface methods that onTransact calls.
     */
    public static abstract class Stub extends Binder implements IConfigurationManager {
        /**
         * Counters read and rewritten by asInterface, asBinder, setDefaultImpl, getDefaultImpl and
         * onTransact alike, so any call on any thread changes the values later calls see.
         */
        private static int sReadValue;
        private static int sValueA = 1;
        private static int sValueB;
        private static int sWriteValue = 21;
        /**
         * The codes are not numbered in declaration order. onTransact and Proxy both use them, so
         * both sides must agree.
         */
        static final int TRANSACTION_getConfiguration = 2;
        static final int TRANSACTION_getPackageConfiguration = 4;
        /**
         * Code 1 equals Binder.FIRST_CALL_TRANSACTION, so the four codes take the first four
         * user-call slots and stay clear of system codes such as INTERFACE_TRANSACTION.
         */
        static final int TRANSACTION_setConfiguration = 1;
        static final int TRANSACTION_setPackageConfiguration = 3;
        /**
         * The interface token: Proxy writes it at the head of every request, onTransact checks it
         * with enforceInterface, and asInterface looks up local objects by it, so one changed
         * character on either side breaks every call.
         */
        private static final String DESCRIPTOR = "com.calvitia.sdk.server.customservice.config.IConfigurationManager";

        public Stub() {
            // Registering this object under DESCRIPTOR is what lets queryLocalInterface in
            // asInterface find it for same-process callers, who then call it directly without
            // parcelling.
            attachInterface(this, DESCRIPTOR);
        }

        /**
         * Turns a binder into an IConfigurationManager. A null binder yields null. A same-process object
         * that implements the interface is returned as is. Anything else is wrapped in a Proxy
         * that marshals each call.
         */
        public static IConfigurationManager asInterface(IBinder binder) {
            int next = sValueB + 79;
            sWriteValue = next % 128;
            int mixed;
            if (next % 2 == 0) {
                mixed = sReadValue * 44 * 0;
            } else {
                mixed = sReadValue + 123;
            }
            sValueA = mixed % 128;
            // A null binder skips this block and falls through to the code that returns null.
            if (binder != null) {
                // queryLocalInterface returns non-null only for an object attached in this process
                // under the same descriptor, so a binder from another process always reaches the
                // Proxy wrapping below.
                IInterface local = binder.queryLocalInterface(DESCRIPTOR);
                if (local != null) {
                    sValueB = (sWriteValue + 47) % 128;
                    sWriteValue = (sValueB + 31) % 128;
                    int check = sReadValue + 21;
                    sValueA = check % 128;
                    int branch = 53;
                    if (check % 2 == 0) {
                        int step = sValueB + 21;
                        sWriteValue = step % 128;
                        branch = step % 2 == 0 ? 40 : 72;
                        sWriteValue = (sValueB + 11) % 128;
                    }
                    if (branch == 72) {
                        boolean isManager = local instanceof IConfigurationManager;
                        int length = ((Object[]) null).length;
                        if (isManager) {
                            return (IConfigurationManager) local;
                        }
                    } else if (local instanceof IConfigurationManager) {
                        return (IConfigurationManager) local;
                    } else {
                        sWriteValue = (sValueB + 117) % 128;
                    }
                }
                // Reached for remote binders and for a local object that does not implement the
                // interface; the Proxy keeps the binder and forwards every call through transact.
                Proxy proxy = new Proxy(binder);
                sReadValue = (sValueA + 8 - 1) % 128;
                return proxy;
            }
            sValueB = (sWriteValue + 101) % 128;
            sValueB = (sWriteValue + 85) % 128;
            int after = sReadValue + 83;
            int reduced = after % 128;
            sValueA = reduced;
            int last = sValueB + 35;
            sWriteValue = last % 128;
            if (last % 2 != 0 ? after % 2 == 0 : after + 5 == 0) {
                sValueB = (sWriteValue + 15) % 128;
                sValueB = (sWriteValue + 23) % 128;
                int trap = 47 / 0;
            }
            sReadValue = (reduced + 77) % 128;
            return null;
        }

        @Override
        public IBinder asBinder() {
            sWriteValue = (sValueB + 34 - 1) % 128;
            int next = sValueA + 97;
            sReadValue = next % 128;
            sWriteValue = (sValueB + 93) % 128;
            boolean trap = false;
            if (next % 2 != 0) {
                int step = sValueB + 53;
                sWriteValue = step % 128;
                trap = step % 2 != 0;
            }
            if (trap) {
                sWriteValue = (sValueB + 13) % 128;
                int length = ((Object[]) null).length;
            }
            int last = sWriteValue + 85;
            sValueB = last % 128;
            if (last % 2 != 0) {
                int length = ((Object[]) null).length;
            }
            // Stub is itself the Binder, so the object returned is the one passed to other
            // processes.
            return this;
        }

        /**
         * Stores the fallback that Proxy uses after an unhandled transaction. A non-null
         * Proxy.sDefaultImpl makes calledTwice true, so a second install throws
         * IllegalStateException. A null argument stores nothing and returns false. A non-null
         * argument is stored whatever the returned flag says, so callers should not treat false as
         * "not installed".
         */
        public static boolean setDefaultImpl(IConfigurationManager impl) {
            int next = sWriteValue + 65;
            sValueB = next % 128;
            boolean result = false;
            int read = sReadValue;
            int mixed;
            if (next % 2 != 0) {
                mixed = (~(read & 0x31) & (read | 0x31)) * ((~read & 0x4e | read & ~0x4e) >> 1);
            } else {
                mixed = (read ^ 0x71) + ((read & 0x71) << 1);
            }
            sWriteValue = (sValueB + 33) % 128;
            sValueA = mixed % 128;
            boolean calledTwice;
            if (mixed % 2 != 0) {
                sValueB = (sWriteValue + 77) % 128;
                int check = sValueB + 65;
                sWriteValue = check % 128;
                if (check % 2 == 0) {
                    IConfigurationManager current = Proxy.sDefaultImpl;
                    int length = ((Object[]) null).length;
                    calledTwice = current != null;
                } else {
                    calledTwice = Proxy.sDefaultImpl != null;
                }
                if (!calledTwice) {
                    int step = sValueB + 15;
                    sWriteValue = step % 128;
                    calledTwice = step % 2 == 0;
                }
            } else {
                IConfigurationManager current = Proxy.sDefaultImpl;
                int length = ((Object[]) null).length;
                calledTwice = true;
                if (current == null) {
                    int step = sValueB + 57;
                    sWriteValue = step % 128;
                    calledTwice = step % 2 == 0;
                }
            }
            if (calledTwice) {
                throw new IllegalStateException("setDefaultImpl() called twice");
            }
            // Only a non-null implementation is stored, so passing null cannot clear an installed
            // fallback.
            if (impl != null) {
                int readStep = sReadValue + 57;
                int check = sWriteValue + 15;
                sValueB = check % 128;
                boolean accepted;
                if (check % 2 != 0) {
                    sValueA = readStep * 128;
                    accepted = readStep * 5 != 0;
                } else {
                    sValueA = readStep % 128;
                    accepted = readStep % 2 != 0;
                }
                if (accepted) {
                    sValueB = (sWriteValue + 27) % 128;
                } else {
                    sValueB = (sWriteValue + 97) % 128;
                }
                // The assignment is unconditional here; the accepted flag only decides the return
                // value.
                Proxy.sDefaultImpl = impl;
                if (accepted) {
                    sValueB = (sWriteValue + 79) % 128;
                    result = true;
                }
                int last = sReadValue + 62;
                sValueB = (sWriteValue + 13) % 128;
                sValueA = (last - 1) % 128;
                return result;
            }
            sValueB = (sWriteValue + 111) % 128;
            return false;
        }

        /**
         * Returns Proxy.sDefaultImpl, which stays null until setDefaultImpl stores a value; each
         * Proxy method calls it after transact returns false to decide whether to fall back.
         */
        public static IConfigurationManager getDefaultImpl() {
            int next = sValueB + 101;
            sWriteValue = next % 128;
            int value = sValueA;
            int mixed;
            int mask;
            if (next % 2 == 0) {
                mixed = value ^ 0x3b | value & 0x3b;
                mask = 98;
            } else {
                mixed = ~(value & 0x11) & (value | 0x11);
                mask = 17;
            }
            int sum = mixed + ((value & mask) << 1);
            sReadValue = sum % 128;
            sWriteValue = (sValueB + 111) % 128;
            IConfigurationManager defaultImpl;
            if (sum % 2 == 0) {
                defaultImpl = Proxy.sDefaultImpl;
                sValueB = (sWriteValue + 103) % 128;
            } else {
                sWriteValue = (sValueB + 7) % 128;
                int step = sValueB + 91;
                sWriteValue = step % 128;
                defaultImpl = Proxy.sDefaultImpl;
                if (step % 2 != 0) {
                    int trap = 20 / 0;
                }
            }
            sWriteValue = (sValueB + 79) % 128;
            sValueA = (sReadValue + 37) % 128;
            sValueB = (sWriteValue + 51) % 128;
            return defaultImpl;
        }

        /**
         * Dispatches one incoming call by code. Every known code other than INTERFACE_TRANSACTION
         * checks the token, reads its arguments in the order Proxy wrote them, calls the
         * implementation, then writes writeNoException before any result, because Proxy calls
         * readException before reading anything else.
         */
        @Override
        public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            sValueB = (sWriteValue + 11) % 128;
            boolean persistent = false;
            // The system uses INTERFACE_TRANSACTION to ask for a binder's descriptor; the request
            // carries no token, so it is answered before any enforceInterface check.
            if (code == INTERFACE_TRANSACTION) {
                reply.writeString(DESCRIPTOR);
                int current = sValueA;
                sWriteValue = (sValueB + 15) % 128;
                sReadValue = (current + 91) % 128;
                return true;
            }
            sValueB = (sWriteValue + 63) % 128;
            int read = sReadValue;
            int low = read & 15;
            int next = sValueB + 11;
            sWriteValue = next % 128;
            sValueA = next % 2 == 0 ? (low >> (read & 0x36 | read ^ 0x36)) % 19166
                    : (low + (read ^ 15 | low)) % 128;
            int after = sValueB + 9;
            sWriteValue = after % 128;
            // fallback flag value for setPackageConfiguration when the parcel carries false
            boolean defaultPersistent = after % 2 == 0;
            if (code == TRANSACTION_setConfiguration) {
                // enforceInterface reads the token Proxy wrote first and throws SecurityException
                // on a mismatch, so no argument is read from a foreign request.
                data.enforceInterface(DESCRIPTOR);
                ConfigurationContext conf = null;
                // A nonzero marker means a ConfigurationContext follows; zero leaves conf null.
                // The marker, optional object and flag must be read in this order to match
                // Proxy.setConfiguration, or later reads take the wrong bytes.
                if (data.readInt() != 0) {
                    conf = ConfigurationContext.CREATOR.createFromParcel(data);
                    int step = sWriteValue + 5;
                    sValueB = step % 128;
                    sValueA = step % 2 == 0 ? (sReadValue + 76 - 1) % 128 : sReadValue % 32 >>> 24174;
                }
                // The second int is the persistent flag that Proxy wrote as 1 or 0.
                if (data.readInt() != 0) {
                    sValueB = (sWriteValue + 107) % 128;
                    sReadValue = (sValueA + 87) % 128;
                    persistent = true;
                }
                setConfiguration(conf, persistent);
                reply.writeNoException();
                int last = sValueB + 41;
                sWriteValue = last % 128;
                return last % 2 != 0;
            } else if (code == TRANSACTION_getConfiguration) {
                data.enforceInterface(DESCRIPTOR);
                // The result is written after the status, behind a marker int, so Proxy's readInt
                // can tell an object from null.
                ConfigurationContext configuration = getConfiguration();
                reply.writeNoException();
                boolean writeObject = false;
                if (configuration != null) {
                    int step = sValueB + 11;
                    sWriteValue = step % 128;
                    writeObject = step % 2 != 0;
                }
                if (writeObject) {
                    int check = sValueA + 55;
                    sReadValue = check % 128;
                    if (check % 2 != 0) {
                        reply.writeInt(0);
                        configuration.writeToParcel(reply, 0);
                    } else {
                        reply.writeInt(1);
                        configuration.writeToParcel(reply, Parcelable.PARCELABLE_WRITE_RETURN_VALUE);
                    }
                } else {
                    // Marker 0 without a following object; Proxy turns it into a null result.
                    reply.writeInt(0);
                }
                int current = sValueA;
                sValueB = (sWriteValue + 113) % 128;
                sReadValue = (current + 105) % 128;
                return true;
            } else if (code == TRANSACTION_setPackageConfiguration) {
                data.enforceInterface(DESCRIPTOR);
                // The string must be read first: Proxy.setPackageConfiguration writes the package
                // name, then the marker, then the optional object, then the flag.
                String packageName = data.readString();
                int step = sValueB + 97;
                sWriteValue = step % 128;
                boolean hasConfiguration;
                if (step % 2 == 0) {
                    int marker = data.readInt();
                    int length = ((Object[]) null).length;
                    hasConfiguration = marker != 0;
                } else {
                    hasConfiguration = data.readInt() != 0;
                }
                PackageConfiguration packageConf = null;
                if (hasConfiguration) {
                    int check = sReadValue + 65;
                    sValueA = check % 128;
                    if (check % 2 == 0) {
                        sWriteValue = (sValueB + 3) % 128;
                        int inner = sWriteValue + 83;
                        sValueB = inner % 128;
                        // The object bytes follow the marker directly, and createFromParcel must
                        // consume exactly what writeToParcel produced, or the flag read below
                        // comes from the wrong position.
                        packageConf = PackageConfiguration.CREATOR.createFromParcel(data);
                        int divisor = inner % 2 != 0 ? 48 : 94;
                        sValueB = (sWriteValue + 95) % 128;
                        int trap = divisor / 0;
                        sValueB = (sWriteValue + 21) % 128;
                    } else {
                        packageConf = PackageConfiguration.CREATOR.createFromParcel(data);
                    }
                }
                if (data.readInt() == 0) {
                    persistent = defaultPersistent;
                } else {
                    sValueB = (sWriteValue + 31) % 128;
                    int value = sValueA;
                    int mixed = value & ~0x65 | ~value & 0x65;
                    int carry = (value & 0x65) << 1;
                    int last = sValueB + 59;
                    sWriteValue = last % 128;
                    if (last % 2 == 0) {
                        int quotient = mixed / carry;
                        sReadValue = (quotient & ~0x6d19) + (quotient | 0xffff92e6);
                    } else {
                        sReadValue = (mixed + carry) % 128;
                        persistent = true;
                    }
                }
                setPackageConfiguration(packageName, packageConf, persistent);
                reply.writeNoException();
                return true;
            } else if (code != TRANSACTION_getPackageConfiguration) {
                // Codes outside 1..4, other than INTERFACE_TRANSACTION, go to Binder's own
                // handling, which returns false for codes it does not know; that false is what
                // makes a Proxy fall back to the default implementation.
                return super.onTransact(code, data, reply, flags);
            } else {
                data.enforceInterface(DESCRIPTOR);
                // The package name is read straight into the call; a null string written by Proxy
                // arrives as null.
                PackageConfiguration packageConfiguration = getPackageConfiguration(data.readString());
                reply.writeNoException();
                if (packageConfiguration != null) {
                    sWriteValue = (sValueB + 97) % 128;
                    int current = sReadValue;
                    sValueB = (sWriteValue + 43) % 128;
                    sValueA = (current + 45) % 128;
                    // Marker 1 tells Proxy an object follows. PARCELABLE_WRITE_RETURN_VALUE marks the
                    // object as a return value.
                    reply.writeInt(1);
                    int step = sWriteValue + 47;
                    sValueB = step % 128;
                    packageConfiguration.writeToParcel(reply, Parcelable.PARCELABLE_WRITE_RETURN_VALUE);
                    if (step % 2 != 0) {
                        int length = ((Object[]) null).length;
                    }
                } else {
                    sWriteValue = (sValueB + 37) % 128;
                    // A null package configuration becomes marker 0, which Proxy's readInt() == 0
                    // check turns back into null.
                    reply.writeInt(0);
                }
                sReadValue = (sValueA + 111) % 128;
                sValueB = (sWriteValue + 43) % 128;
                return true;
            }
        }

        /**
         * Client-side wrapper around a remote binder. Each call obtains a request and a reply
         * Parcel, writes the token and arguments, runs a synchronous transact with flags 0, reads
         * the status with readException, which rethrows an exception raised by the service, and
         * recycles both parcels in finally.
         */
        static class Proxy implements IConfigurationManager {
            /**
             * Process-wide fallback shared by all Proxy instances; it is written by
             * Stub.setDefaultImpl and read through Stub.getDefaultImpl.
             */
            public static IConfigurationManager sDefaultImpl;
            private static int sIndexC;
            private static int sIndexD = 1;
            /**
             * The binder from construction; nothing reassigns it, so every call on this Proxy goes
             * to the same remote object.
             */
            private IBinder mRemote;

            Proxy(IBinder remote) {
                // No null check is needed when built through asInterface, which constructs a Proxy
                // only after testing the binder for null.
                this.mRemote = remote;
            }

            @Override
            public IBinder asBinder() {
                int next = sIndexD + 23;
                sIndexC = next % 128;
                if (!(next % 2 != 0)) {
                    // Returns the wrapped binder, so asBinder on a Proxy yields the binder
                    // originally passed to asInterface.
                    return this.mRemote;
                }
                IBinder remote = this.mRemote;
                int trap = 63 / 0;
                return remote;
            }

            public String getInterfaceDescriptor() {
                int next = sIndexC + 101;
                sIndexD = next % 128;
                if (next % 2 == 0) {
                    int length = ((Object[]) null).length;
                }
                sIndexC = (sIndexD + 101) % 128;
                // The same token this Proxy writes at the head of every request.
                return Stub.DESCRIPTOR;
            }

            @Override
            public void setConfiguration(ConfigurationContext conf, boolean persistent) throws RemoteException {
                sIndexD = (sIndexC + 55) % 128;
                // Parcels come from a shared pool; each obtain is matched by a recycle in the
                // finally block.
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                boolean trap = false;
                try {
                    data.writeInterfaceToken(Stub.DESCRIPTOR);
                    if (conf != null) {
                        sIndexC = (sIndexD + 105) % 128;
                        data.writeInt(1);
                        conf.writeToParcel(data, 0);
                    } else {
                        data.writeInt(0);
                    }
                    data.writeInt(persistent ? 1 : 0);
                    // transact returns false when the remote side did not handle the code. Only
                    // then, and only with a default installed, is the call replayed locally.
                    // Example: a service whose onTransact leaves code 1 to Binder gets false, and
                    // the default's setConfiguration runs with the same conf and flag. Otherwise
                    // readException checks the reply status.
                    if (this.mRemote.transact(TRANSACTION_setConfiguration, data, reply, 0) || Stub.getDefaultImpl() == null) {
                        reply.readException();
                    } else {
                        int step = sIndexD + 17;
                        sIndexC = step % 128;
                        Stub.getDefaultImpl().setConfiguration(conf, persistent);
                        trap = step % 2 != 0;
                    }
                } finally {
                    // Recycling in finally returns both parcels to the pool even when transact or
                    // readException throws RemoteException.
                    reply.recycle();
                    data.recycle();
                }
                if (trap) {
                    int fault = 59 / 0;
                }
            }

            @Override
            public ConfigurationContext getConfiguration() throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                ConfigurationContext conf;
                try {
                    data.writeInterfaceToken(Stub.DESCRIPTOR);
                    // The same fallback rule in inverted form: the default is used only when
                    // transact returned false and one is installed; every other case reads the
                    // reply.
                    if (!this.mRemote.transact(TRANSACTION_getConfiguration, data, reply, 0) && Stub.getDefaultImpl() != null) {
                        conf = Stub.getDefaultImpl().getConfiguration();
                    } else {
                        reply.readException();
                        int next;
                        // The marker written by onTransact: 0 means no object follows and the
                        // result is null.
                        if (reply.readInt() != 0) {
                            sIndexD = (sIndexC + 9) % 128;
                            conf = ConfigurationContext.CREATOR.createFromParcel(reply);
                            next = sIndexC + 103;
                        } else {
                            conf = null;
                            next = sIndexC + 5;
                        }
                        sIndexD = next % 128;
                    }
                } finally {
                    reply.recycle();
                    data.recycle();
                }
                // Holds the default's result, the object unparcelled from the reply, or null.
                return conf;
            }

            @Override
            public void setPackageConfiguration(String packageName, PackageConfiguration conf, boolean persistent) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(Stub.DESCRIPTOR);
                    // The package name goes before the marker, matching the read order in
                    // onTransact.
                    data.writeString(packageName);
                    if (conf != null) {
                        sIndexD = (sIndexC + 97) % 128;
                        data.writeInt(1);
                        conf.writeToParcel(data, 0);
                    } else {
                        data.writeInt(0);
                        sIndexC = (sIndexD + 97) % 128;
                    }
                    // The flag is written last, as 1 or 0.
                    data.writeInt(persistent ? 1 : 0);
                    if (!this.mRemote.transact(TRANSACTION_setPackageConfiguration, data, reply, 0) && Stub.getDefaultImpl() != null) {
                        Stub.getDefaultImpl().setPackageConfiguration(packageName, conf, persistent);
                    } else {
                        reply.readException();
                    }
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public PackageConfiguration getPackageConfiguration(String packageName) throws RemoteException {
                sIndexD = (sIndexC + 83) % 128;
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                PackageConfiguration conf;
                try {
                    data.writeInterfaceToken(Stub.DESCRIPTOR);
                    data.writeString(packageName);
                    // Falls back as in setConfiguration: only a false transact with an installed
                    // default skips the reply.
                    if (!this.mRemote.transact(TRANSACTION_getPackageConfiguration, data, reply, 0) && Stub.getDefaultImpl() != null) {
                        sIndexD = (sIndexC + 3) % 128;
                        conf = Stub.getDefaultImpl().getPackageConfiguration(packageName);
                    } else {
                        reply.readException();
                        if (reply.readInt() == 0) {
                            conf = null;
                        } else {
                            sIndexC = (sIndexD + 51) % 128;
                            // Reads the fields the service wrote with writeToParcel directly after
                            // marker 1.
                            conf = PackageConfiguration.CREATOR.createFromParcel(reply);
                            sIndexC = (sIndexD + 55) % 128;
                        }
                    }
                } finally {
                    reply.recycle();
                    data.recycle();
                }
                return conf;
            }
        }
    }
}
