/*
 * Defines a Binder IPC contract for checking and recording permission grants by package name. A
 * caller holding an IBinder gets an implementation through Stub.asInterface. That is the object
 * itself when it lives in the same process; otherwise it is a Proxy, which writes the arguments
 * into a Parcel, sends them under a numeric transaction code and reads the reply. On the receiving
 * side, Stub.onTransact reads the same fields in the same order and calls the concrete
 * implementation. A process-wide fallback, stored once through setDefaultImpl, answers a proxy
 * call when the remote transact returns false.
 */
package o;

import android.content.pm.PackageManager;
import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface IPermissionManager extends IInterface {
   /**
    * When reached through a Proxy, each method may throw RemoteException, because the call is
    * carried by IBinder.transact.
    */
   int checkPermission(String packageName, String permName) throws RemoteException;

   int[] checkPermissions(String packageName, String[] permissions) throws RemoteException;

   void onRequestPermissionsResult(String[] permissions, int[] result) throws RemoteException;

   void setPermissionResults(String packageName, String[] permissions, int[] grants) throws RemoteException;

   // No-op implementation used as a default.
   class Default implements IPermissionManager {
      @Override
      public IBinder asBinder() {
         return null;
      }

      @Override
      public int checkPermission(String packageName, String permName) throws RemoteException {
         // The no-op answers granted here and null from checkPermissions, so callers must cope
         // with a null array.
         return PackageManager.PERMISSION_GRANTED;
      }

      @Override
      public int[] checkPermissions(String packageName, String[] permissions) throws RemoteException {
         return null;
      }

      @Override
      public void onRequestPermissionsResult(String[] permissions, int[] result) throws RemoteException {
      }

      @Override
      public void setPermissionResults(String packageName, String[] permissions, int[] grants) throws RemoteException {
      }
   }

   abstract class Stub extends Binder implements IPermissionManager {
      /**
       * The Proxy writes this token first in every request, and enforceInterface checks it on the
       * receiving side, so both sides must use the identical string.
       */
      private static final String DESCRIPTOR = "com.calvitia.sdk.server.virtualservice.permission.IPermissionManager";
      /**
       * The proxy and onTransact both use these codes, and both sides must agree. Codes 3 and 4 do
       * not follow the order the interface declares its methods.
       */
      static final int TRANSACTION_checkPermission = 1;
      static final int TRANSACTION_checkPermissions = 2;
      static final int TRANSACTION_setPermissionResults = 3;
      static final int TRANSACTION_onRequestPermissionsResult = 4;

      public Stub() {
         // Registering this object lets queryLocalInterface find it in the same process, so
         // asInterface can return it directly and skip Parcel marshalling.
         this.attachInterface(this, DESCRIPTOR);
      }

      /**
       * A null binder gives null. A binder whose local interface is an IPermissionManager comes
       * back as itself. Any other binder, including a remote one, is wrapped in a new Proxy.
       */
      public static IPermissionManager asInterface(IBinder binder) {
         if (binder == null) {
            return null;
         }

         IInterface local = binder.queryLocalInterface(DESCRIPTOR);
         if (local != null && local instanceof IPermissionManager) {
            return (IPermissionManager) local;
         }

         return new IPermissionManager.Stub.Proxy(binder);
      }

      @Override
      public IBinder asBinder() {
         return this;
      }

      /**
       * Only one fallback can ever be stored. Once set, any later call throws, even one passing
       * null. Passing null first returns false and leaves the slot empty, so a later call can
       * still set it.
       */
      public static boolean setDefaultImpl(IPermissionManager impl) {
         if (Proxy.sDefaultImpl != null) {
            throw new IllegalStateException("setDefaultImpl() called twice");
         }

         if (impl != null) {
            Proxy.sDefaultImpl = impl;
            return true;
         }

         return false;
      }

      public static IPermissionManager getDefaultImpl() {
         return Proxy.sDefaultImpl;
      }

      /**
       * Each case must read its fields in exactly the order the matching Proxy method wrote them,
       * or the values shift into the wrong parameters. Handled codes return true.
       */
      @Override
      public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
         switch (code) {
            case TRANSACTION_checkPermission -> {
               data.enforceInterface(DESCRIPTOR);
               int result = this.checkPermission(data.readString(), data.readString());
               // The no-exception header goes before the result because the Proxy calls
               // readException before reading any value.
               reply.writeNoException();
               reply.writeInt(result);
               return true;
            }
            case TRANSACTION_checkPermissions -> {
               data.enforceInterface(DESCRIPTOR);
               int[] result = this.checkPermissions(data.readString(), data.createStringArray());
               reply.writeNoException();
               reply.writeIntArray(result);
               return true;
            }
            case TRANSACTION_setPermissionResults -> {
               data.enforceInterface(DESCRIPTOR);
               // Reading into locals first makes the Parcel order explicit: package name, then
               // permission names, then grant codes.
               String packageName = data.readString();
               String[] permissions = data.createStringArray();
               this.setPermissionResults(packageName, permissions, data.createIntArray());
               reply.writeNoException();
               return true;
            }
            case TRANSACTION_onRequestPermissionsResult -> {
               data.enforceInterface(DESCRIPTOR);
               String[] permissions = data.createStringArray();
               this.onRequestPermissionsResult(permissions, data.createIntArray());
               reply.writeNoException();
               return true;
            }
            // Descriptor queries are answered without enforceInterface, since such a request
            // carries no interface token.
            case INTERFACE_TRANSACTION -> {
               reply.writeString(DESCRIPTOR);
               return true;
            }
            // Codes not matched above go to Binder.onTransact. Its result is what the Proxy's
            // transact call returns.
            default -> {
               return super.onTransact(code, data, reply, flags);
            }
         }
      }

      // Client-side proxy forwarding calls to the remote binder.
      static class Proxy implements IPermissionManager {
         /**
          * This field is static, so every Proxy shares it. Stub.setDefaultImpl and
          * Stub.getDefaultImpl are the only code that touches it.
          */
         public static IPermissionManager sDefaultImpl;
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
         public int checkPermission(String packageName, String permName) throws RemoteException {
            Parcel data = Parcel.obtain();
            Parcel reply = Parcel.obtain();
            try {
               data.writeInterfaceToken(DESCRIPTOR);
               data.writeString(packageName);
               data.writeString(permName);
               // The fallback runs only when transact returns false and a default exists.
               // Otherwise readException rethrows any exception reported by the remote side, and
               // the int is read after it.
               if (!this.remote.transact(TRANSACTION_checkPermission, data, reply, 0) && Stub.getDefaultImpl() != null) {
                  return Stub.getDefaultImpl().checkPermission(packageName, permName);
               }

               reply.readException();
               return reply.readInt();
            } finally {
               // The finally block recycles both Parcels on every exit path: a normal return, the
               // fallback return, or a thrown exception.
               reply.recycle();
               data.recycle();
            }
         }

         @Override
         public int[] checkPermissions(String packageName, String[] permissions) throws RemoteException {
            Parcel data = Parcel.obtain();
            Parcel reply = Parcel.obtain();
            try {
               data.writeInterfaceToken(DESCRIPTOR);
               data.writeString(packageName);
               data.writeStringArray(permissions);
               if (!this.remote.transact(TRANSACTION_checkPermissions, data, reply, 0) && Stub.getDefaultImpl() != null) {
                  return Stub.getDefaultImpl().checkPermissions(packageName, permissions);
               }

               reply.readException();
               // If the remote side wrote a null array, as the Default implementation returns,
               // createIntArray gives null here too.
               return reply.createIntArray();
            } finally {
               reply.recycle();
               data.recycle();
            }
         }

         @Override
         public void setPermissionResults(String packageName, String[] permissions, int[] grants) throws RemoteException {
            Parcel data = Parcel.obtain();
            Parcel reply = Parcel.obtain();
            try {
               data.writeInterfaceToken(DESCRIPTOR);
               data.writeString(packageName);
               data.writeStringArray(permissions);
               data.writeIntArray(grants);
               // The flags are 0, not one-way, so even this void call waits for a reply and can
               // surface a remote exception through readException.
               if (!this.remote.transact(TRANSACTION_setPermissionResults, data, reply, 0) && Stub.getDefaultImpl() != null) {
                  Stub.getDefaultImpl().setPermissionResults(packageName, permissions, grants);
                  return;
               }

               reply.readException();
            } finally {
               reply.recycle();
               data.recycle();
            }
         }

         @Override
         public void onRequestPermissionsResult(String[] permissions, int[] result) throws RemoteException {
            Parcel data = Parcel.obtain();
            Parcel reply = Parcel.obtain();
            try {
               data.writeInterfaceToken(DESCRIPTOR);
               // No package name is sent for this call. The Parcel holds only the permission
               // names, then the result codes, which is the order the onRequestPermissionsResult
               // case in onTransact reads them.
               data.writeStringArray(permissions);
               data.writeIntArray(result);
               if (!this.remote.transact(TRANSACTION_onRequestPermissionsResult, data, reply, 0) && Stub.getDefaultImpl() != null) {
                  Stub.getDefaultImpl().onRequestPermissionsResult(permissions, result);
                  return;
               }

               reply.readException();
            } finally {
               reply.recycle();
               data.recycle();
            }
         }
      }
   }
}
