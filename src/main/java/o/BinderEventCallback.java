/*
 * Defines the one-way event callback a client passes to the server. Stub receives the event
 * transaction and calls onReceivedEvent. asInterface wraps a remote binder in Proxy, which writes
 * the interface token, the event code and an optional Bundle. Both sides must use the same
 * descriptor and transaction code for a call to be accepted.
 */
package o;

import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * A client's callback for the server's events (ServerInterface.addBinderEventCallback): each event
 * arrives as its code and a Bundle, one-way.
 */
public interface BinderEventCallback extends IInterface {
    void onReceivedEvent(int event, Bundle data) throws RemoteException;

    abstract class Stub extends Binder implements BinderEventCallback {
        private static final String DESCRIPTOR = "com.calvitia.sdk.server.IBinderEventCallback";
        static final int TRANSACTION_onReceivedEvent = 1;

        public Stub() {
            attachInterface(this, DESCRIPTOR);
        }

        public static BinderEventCallback asInterface(IBinder binder) {
            if (binder == null) {
                return null;
            }
            IInterface local = binder.queryLocalInterface(DESCRIPTOR);
            // In the same process the Stub itself is returned, so calls skip parceling; otherwise
            // a Proxy sends them through the binder.
            return local instanceof BinderEventCallback ? (BinderEventCallback) local : new Proxy(binder);
        }

        @Override
        public IBinder asBinder() {
            return this;
        }

        @Override
        protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            if (code == INTERFACE_TRANSACTION) {
                reply.writeString(DESCRIPTOR);
                return true;
            }
            if (code != TRANSACTION_onReceivedEvent) {
                return super.onTransact(code, data, reply, flags);
            }
            // Throws if the caller wrote a different interface token.
            data.enforceInterface(DESCRIPTOR);
            int event = data.readInt();
            // A 0 flag stands for a null Bundle, matching what Proxy writes.
            Bundle bundle = data.readInt() != 0 ? Bundle.CREATOR.createFromParcel(data) : null;
            onReceivedEvent(event, bundle);
            return true;
        }

        private static class Proxy implements BinderEventCallback {
            private final IBinder remote;

            Proxy(IBinder remote) {
                this.remote = remote;
            }

            @Override
            public IBinder asBinder() {
                return remote;
            }

            @Override
            public void onReceivedEvent(int event, Bundle bundle) throws RemoteException {
                Parcel data = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeInt(event);
                    if (bundle != null) {
                        data.writeInt(1);
                        bundle.writeToParcel(data, 0);
                    } else {
                        data.writeInt(0);
                    }
                    // One-way: there is no reply parcel, and the call returns without waiting for
                    // the callback to run, so exceptions thrown there are not reported back.
                    remote.transact(TRANSACTION_onReceivedEvent, data, null, FLAG_ONEWAY);
                } finally {
                    // Recycled even when transact throws.
                    data.recycle();
                }
            }
        }
    }
}
