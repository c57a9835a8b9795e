/*
 * Declares a cross-process interface for shortcuts keyed by package name: adding dynamic
 * shortcuts, listing them, and requesting a pinned shortcut. Stub is the receiving side:
 * onTransact unpacks each call from a Parcel by transaction code, calls the subclass's method, and
 * writes the result back. Proxy is the calling side: it packs the same arguments in the same
 * order, sends them through the remote IBinder, and reads the reply. Both sides must agree on the
 * descriptor, the transaction codes and the field order, where each nullable object is preceded by
 * an int flag of 1 or 0. A process-wide fallback, set once through Stub.setDefaultImpl, answers
 * Proxy calls whose transaction returns false.
 */
package o;

import android.content.IntentSender;
import android.content.pm.ParceledListSlice;
import android.content.pm.ShortcutInfo;
import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.Parcelable;
import android.os.RemoteException;

/**
 * Each of the three operations is keyed by a package name and may throw RemoteException when
 * called across processes.
 */
public interface IShortcutManager extends IInterface {
   boolean addDynamicShortcuts(String packageName, ParceledListSlice<ShortcutInfo> shortcuts) throws RemoteException;

   ParceledListSlice<ShortcutInfo> getDynamicShortcuts(String packageName) throws RemoteException;

   boolean requestPinShortcut(String packageName, ShortcutInfo shortcut, IntentSender resultIntent) throws RemoteException;

   /** No-op implementation: nothing is bound, every call reports failure. */
   class Default implements IShortcutManager {
      @Override
      public boolean addDynamicShortcuts(String packageName, ParceledListSlice<ShortcutInfo> shortcuts) throws RemoteException {
         return false;
      }

      @Override
      public IBinder asBinder() {
         return null;
      }

      @Override
      public ParceledListSlice<ShortcutInfo> getDynamicShortcuts(String packageName) throws RemoteException {
         return null;
      }

      @Override
      public boolean requestPinShortcut(String packageName, ShortcutInfo shortcut, IntentSender resultIntent) throws RemoteException {
         return false;
      }
   }

   /**
    * Base for the implementing side: subclasses supply the three operations and inherit the binder
    * dispatch in onTransact.
    */
   public abstract static class Stub extends Binder implements IShortcutManager {
      /**
       * Proxy uses these codes when sending and onTransact uses them when dispatching. Changing a
       * code on only one side sends calls to the wrong method or to the default branch.
       */
      static final int TRANSACTION_requestPinShortcut = 1;
      static final int TRANSACTION_addDynamicShortcuts = 2;
      static final int TRANSACTION_getDynamicShortcuts = 3;
      /**
       * Written first in every request and checked by enforceInterface. asInterface also uses it
       * to look up an implementation in the same process.
       */
      private static final String DESCRIPTOR = "com.calvitia.sdk.server.virtualservice.pm.shortcut.IShortcutManager";

      /**
       * Registering the descriptor lets queryLocalInterface return this object in its own process,
       * so asInterface skips the Proxy.
       */
      public Stub() {
         this.attachInterface(this, DESCRIPTOR);
      }

      /**
       * Returns null for a null binder. It returns the binder's own implementation when that is
       * local, and otherwise a Proxy that marshals each call.
       */
      public static IShortcutManager asInterface(IBinder binder) {
         if (binder == null) {
            return null;
         }

         IInterface local = binder.queryLocalInterface(DESCRIPTOR);
         if (local != null && local instanceof IShortcutManager) {
            return (IShortcutManager)local;
         }

         return new IShortcutManager.Stub.Proxy(binder);
      }

      @Override
      public IBinder asBinder() {
         return this;
      }

      /**
       * The fallback is stored at most once: a call after a non-null value was stored throws. A
       * null argument stores nothing and returns false, so a real value can still be set
       * afterwards.
       */
      public static boolean setDefaultImpl(IShortcutManager impl) {
         if (IShortcutManager.Stub.Proxy.sDefaultImpl != null) {
            throw new IllegalStateException("setDefaultImpl() called twice");
         }

         if (impl != null) {
            IShortcutManager.Stub.Proxy.sDefaultImpl = impl;
            return true;
         }

         return false;
      }

      public static IShortcutManager getDefaultImpl() {
         return IShortcutManager.Stub.Proxy.sDefaultImpl;
      }

      /**
       * Each case reads fields in exactly the order Proxy writes them. For example,
       * requestPinShortcut with a shortcut but no intent sender reads the package string, flag 1
       * and the ShortcutInfo, then flag 0, and leaves the sender null.
       */
      @Override
      public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
         switch (code) {
         case TRANSACTION_requestPinShortcut: {
            data.enforceInterface(DESCRIPTOR);
            String packageName = data.readString();
            ShortcutInfo shortcut;
            if (data.readInt() != 0) {
               shortcut = ShortcutInfo.CREATOR.createFromParcel(data);
            } else {
               shortcut = null;
            }

            IntentSender resultIntent;
            if (data.readInt() != 0) {
               resultIntent = IntentSender.CREATOR.createFromParcel(data);
            } else {
               resultIntent = null;
            }

            boolean result = this.requestPinShortcut(packageName, shortcut, resultIntent);
            // The reply starts with the no-exception marker that Proxy consumes through
            // readException, then the boolean as 1 or 0.
            reply.writeNoException();
            reply.writeInt(result ? 1 : 0);
            return true;
         }
         case TRANSACTION_addDynamicShortcuts: {
            data.enforceInterface(DESCRIPTOR);
            String packageName = data.readString();
            ParceledListSlice<ShortcutInfo> shortcuts;
            if (data.readInt() != 0) {
               shortcuts = ParceledListSlice.CREATOR.createFromParcel(data);
            } else {
               shortcuts = null;
            }

            boolean result = this.addDynamicShortcuts(packageName, shortcuts);
            reply.writeNoException();
            reply.writeInt(result ? 1 : 0);
            return true;
         }
         case TRANSACTION_getDynamicShortcuts: {
            data.enforceInterface(DESCRIPTOR);
            // The package string is the only argument, so it is read inline as the call's
            // parameter.
            ParceledListSlice<ShortcutInfo> shortcuts = this.getDynamicShortcuts(data.readString());
            reply.writeNoException();
            if (shortcuts != null) {
               reply.writeInt(1);
               // The flag marks this as a return value, as writeToParcel expects for replies.
               shortcuts.writeToParcel(reply, Parcelable.PARCELABLE_WRITE_RETURN_VALUE);
            } else {
               reply.writeInt(0);
            }

            return true;
         }
         // Answers an interface query with the descriptor, so a caller can check which interface
         // this binder serves.
         case INTERFACE_TRANSACTION:
            reply.writeString(DESCRIPTOR);
            return true;
         // Codes not handled here go to Binder's own handling.
         default:
            return super.onTransact(code, data, reply, flags);
         }
      }

      static class Proxy implements IShortcutManager {
         /**
          * Shared fallback set by Stub.setDefaultImpl. It is static, so every Proxy in the process
          * sees the same value.
          */
         public static IShortcutManager sDefaultImpl;
         private IBinder remote;

         Proxy(IBinder remote) {
            this.remote = remote;
         }

         @Override
         public IBinder asBinder() {
            return this.remote;
         }

         public String getInterfaceDescriptor() {
            return DESCRIPTOR;
         }

         @Override
         public boolean requestPinShortcut(String packageName, ShortcutInfo shortcut, IntentSender resultIntent) throws RemoteException {
            // Both parcels are returned to the pool in the finally block, including when transact
            // or the fallback throws.
            Parcel data = Parcel.obtain();
            Parcel reply = Parcel.obtain();

            try {
               data.writeInterfaceToken(DESCRIPTOR);
               data.writeString(packageName);
               // A nullable argument is sent as an int flag: 1 followed by its contents, or 0
               // alone. This matches the readInt check in onTransact.
               if (shortcut != null) {
                  data.writeInt(1);
                  shortcut.writeToParcel(data, 0);
               } else {
                  data.writeInt(0);
               }

               if (resultIntent != null) {
                  data.writeInt(1);
                  resultIntent.writeToParcel(data, 0);
               } else {
                  data.writeInt(0);
               }

               // transact returns false when the call was not handled. Only then, and only with a
               // fallback set, is the result taken from the default implementation instead of from
               // the reply.
               if (!this.remote.transact(IShortcutManager.Stub.TRANSACTION_requestPinShortcut, data, reply, 0)
                     && IShortcutManager.Stub.getDefaultImpl() != null) {
                  return IShortcutManager.Stub.getDefaultImpl().requestPinShortcut(packageName, shortcut, resultIntent);
               }

               // readException rethrows an exception the remote side wrote. Otherwise it consumes
               // the no-exception marker, so the next int is the result.
               reply.readException();
               return reply.readInt() != 0;
            } finally {
               reply.recycle();
               data.recycle();
            }
         }

         @Override
         public boolean addDynamicShortcuts(String packageName, ParceledListSlice<ShortcutInfo> shortcuts) throws RemoteException {
            Parcel data = Parcel.obtain();
            Parcel reply = Parcel.obtain();

            try {
               data.writeInterfaceToken(DESCRIPTOR);
               data.writeString(packageName);
               if (shortcuts != null) {
                  data.writeInt(1);
                  shortcuts.writeToParcel(data, 0);
               } else {
                  data.writeInt(0);
               }

               if (!this.remote.transact(IShortcutManager.Stub.TRANSACTION_addDynamicShortcuts, data, reply, 0)
                     && IShortcutManager.Stub.getDefaultImpl() != null) {
                  return IShortcutManager.Stub.getDefaultImpl().addDynamicShortcuts(packageName, shortcuts);
               }

               reply.readException();
               return reply.readInt() != 0;
            } finally {
               reply.recycle();
               data.recycle();
            }
         }

         @Override
         public ParceledListSlice<ShortcutInfo> getDynamicShortcuts(String packageName) throws RemoteException {
            Parcel data = Parcel.obtain();
            Parcel reply = Parcel.obtain();

            try {
               data.writeInterfaceToken(DESCRIPTOR);
               data.writeString(packageName);
               // The only argument is the package string, so there is no flag to write before
               // sending.
               if (!this.remote.transact(IShortcutManager.Stub.TRANSACTION_getDynamicShortcuts, data, reply, 0)
                     && IShortcutManager.Stub.getDefaultImpl() != null) {
                  return IShortcutManager.Stub.getDefaultImpl().getDynamicShortcuts(packageName);
               }

               reply.readException();
               // A 0 flag means the remote method returned null. Otherwise the list is rebuilt
               // from the rest of the reply.
               if (reply.readInt() == 0) {
                  return null;
               }

               return ParceledListSlice.CREATOR.createFromParcel(reply);
            } finally {
               reply.recycle();
               data.recycle();
            }
         }
      }
   }
}
