/*
 * Defines a binder contract with three calls: fetch a binder, deliver an intent for an activity
 * token, and finish the activity for a token. It also holds the Stub that serves those calls and
 * the Proxy that sends them. A caller gets an IProcessClient from asInterface, which returns the
 * Stub itself for a same-process binder and a Proxy for any other. The Proxy writes each call into
 * a Parcel and transacts it. Stub.onTransact reads the Parcel back in the same field order and
 * calls the matching abstract method, so both sides depend on DESCRIPTOR and the three consecutive
 * codes.
 */
package o;

import android.content.Intent;
import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * The client of a virtual app process as the server sees it: the app's own ApplicationThread and
 * the calls the activity stack makes into the process (new intent, finish).
 */
public interface IProcessClient extends IInterface {
    IBinder getAppThread() throws RemoteException;

    void handleNewIntent(String creator, IBinder token, Intent intent) throws RemoteException;

    void finishActivity(IBinder token) throws RemoteException;

    /** The binder side, implemented in the app process; asInterface wraps a remote one. */
    abstract class Stub extends Binder implements IProcessClient {
        /**
         * Every Proxy call writes this as the interface token, and onTransact checks it with
         * enforceInterface, so both processes must hold the same string.
         */
        static final String DESCRIPTOR = "o.NoCopySpan";
        /**
         * The three codes are consecutive from FIRST_CALL_TRANSACTION, which lets onTransact use
         * one range check; for example FIRST_CALL_TRANSACTION + 1 selects handleNewIntent.
         */
        static final int TRANSACTION_getAppThread = IBinder.FIRST_CALL_TRANSACTION;
        static final int TRANSACTION_handleNewIntent = IBinder.FIRST_CALL_TRANSACTION + 1;
        static final int TRANSACTION_finishActivity = IBinder.FIRST_CALL_TRANSACTION + 2;

        public Stub() {
            attachInterface(this, DESCRIPTOR);
        }

        public static IProcessClient asInterface(IBinder binder) {
            if (binder == null) {
                return null;
            }
            IInterface local = binder.queryLocalInterface(DESCRIPTOR);
            if (local instanceof IProcessClient) {
                return (IProcessClient) local;
            }
            return new Proxy(binder);
        }

        @Override
        public IBinder asBinder() {
            return this;
        }

        @Override
        protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            // Codes outside the range, such as INTERFACE_TRANSACTION, go to Binder's own handling
            // before any token check.
            if (code < TRANSACTION_getAppThread || code > TRANSACTION_finishActivity) {
                return super.onTransact(code, data, reply, flags);
            }
            data.enforceInterface(DESCRIPTOR);
            if (code == TRANSACTION_getAppThread) {
                reply.writeNoException();
                reply.writeStrongBinder(getAppThread());
            } else if (code == TRANSACTION_handleNewIntent) {
                String creator = data.readString();
                IBinder token = data.readStrongBinder();
                // A leading int of 0 stands for a null intent, and any other value means the
                // Intent's fields follow, matching the flag that Proxy.handleNewIntent writes.
                Intent intent = data.readInt() != 0 ? Intent.CREATOR.createFromParcel(data) : null;
                handleNewIntent(creator, token, intent);
                reply.writeNoException();
            } else {
                finishActivity(data.readStrongBinder());
                reply.writeNoException();
            }
            return true;
        }

        private static class Proxy implements IProcessClient {
            private final IBinder remote;

            Proxy(IBinder remote) {
                this.remote = remote;
            }

            @Override
            public IBinder asBinder() {
                return remote;
            }

            @Override
            public IBinder getAppThread() throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                // Flag 0 makes transact wait for the reply, and the finally block recycles both
                // pooled parcels even when transact or readException throws.
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    remote.transact(TRANSACTION_getAppThread, data, reply, 0);
                    // Rethrows an exception written by the serving side, so the binder is read
                    // only when the header says no exception.
                    reply.readException();
                    return reply.readStrongBinder();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public void handleNewIntent(String creator, IBinder token, Intent intent) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    // The write order of string, binder, then flag plus intent must match the
                    // reads in onTransact.
                    data.writeString(creator);
                    data.writeStrongBinder(token);
                    if (intent != null) {
                        data.writeInt(1);
                        intent.writeToParcel(data, 0);
                    } else {
                        data.writeInt(0);
                    }
                    remote.transact(TRANSACTION_handleNewIntent, data, reply, 0);
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public void finishActivity(IBinder token) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeStrongBinder(token);
                    remote.transact(TRANSACTION_finishActivity, data, reply, 0);
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }
        }
    }
}
