package o;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface IPermissionManager extends IInterface {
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
         // The no-op returns 0 here and null from checkPermissions, so callers must cope with a
         // null array.
         return 0;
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
         // Attaching the descriptor lets queryLocalInterface return this stub in its own process,
         // so asInterface skips the proxy there.
         this.attachInterface(this, "com.calvitia.sdk.server.virtualservice.permission.IPermissionManager");
      }

      public static IPermissionManager asInterface(IBinder obj) {
         if (obj == null) {
            return null;
         }

         IInterface iin = obj.queryLocalInterface("com.calvitia.sdk.server.virtualservice.permission.IPermissionManager");
         if (iin != null && iin instanceof IPermissionManager) {
            return (IPermissionManager) iin;
         }

         return new IPermissionManager.Stub.Proxy(obj);
      }

      @Override
      public IBinder asBinder() {
         return this;
      }

      public static boolean setDefaultImpl(IPermissionManager impl) {
         // Only one default may ever be set; a second call throws. A null argument returns false
         // and leaves the default unset.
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

      @Override
      public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
         switch (code) {
            case TRANSACTION_checkPermission -> {
               // This must come before any read. It checks the token the proxy writes first, and
               // the reads that follow must match the proxy's write order.
               data.enforceInterface("com.calvitia.sdk.server.virtualservice.permission.IPermissionManager");
               int result = this.checkPermission(data.readString(), data.readString());
               // The reply holds a no-exception header and then the result, which is the layout
               // readException and readInt expect.
               reply.writeNoException();
               reply.writeInt(result);
               return true;
            }
            case TRANSACTION_checkPermissions -> {
               data.enforceInterface("com.calvitia.sdk.server.virtualservice.permission.IPermissionManager");
               int[] result = this.checkPermissions(data.readString(), data.createStringArray());
               reply.writeNoException();
               reply.writeIntArray(result);
               return true;
            }
            case TRANSACTION_setPermissionResults -> {
               data.enforceInterface("com.calvitia.sdk.server.virtualservice.permission.IPermissionManager");
               // Reads go in the proxy's write order: string, string array, int array. Moving a
               // read shifts every value after it.
               String packageName = data.readString();
               String[] permissions = data.createStringArray();
               this.setPermissionResults(packageName, permissions, data.createIntArray());
               reply.writeNoException();
               return true;
            }
            case TRANSACTION_onRequestPermissionsResult -> {
               data.enforceInterface("com.calvitia.sdk.server.virtualservice.permission.IPermissionManager");
               String[] permissions = data.createStringArray();
               this.onRequestPermissionsResult(permissions, data.createIntArray());
               reply.writeNoException();
               return true;
            }
            case INTERFACE_TRANSACTION -> {
               reply.writeString("com.calvitia.sdk.server.virtualservice.permission.IPermissionManager");
               return true;
            }
            default -> {
               // Codes not handled above go to Binder, which returns false for unknown ones. The
               // caller's transact then fails into its fallback.
               return super.onTransact(code, data, reply, flags);
            }
         }
      }

      // Client-side proxy forwarding calls to the remote binder.
      static class Proxy implements IPermissionManager {
         /**
          * This field is static, so every proxy shares the one fallback set through
          * setDefaultImpl.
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
            return "com.calvitia.sdk.server.virtualservice.permission.IPermissionManager";
         }

         @Override
         public int checkPermission(String packageName, String permName) throws RemoteException {
            Parcel _data = Parcel.obtain();
            Parcel _reply = Parcel.obtain();
            try {
               _data.writeInterfaceToken("com.calvitia.sdk.server.virtualservice.permission.IPermissionManager");
               _data.writeString(packageName);
               _data.writeString(permName);
               // transact returns false when the remote does not handle the code. The call then
               // goes to the default implementation if one is set. Otherwise the reply is still
               // read as if the call had succeeded.
               if (!this.remote.transact(TRANSACTION_checkPermission, _data, _reply, 0) && Stub.getDefaultImpl() != null) {
                  return Stub.getDefaultImpl().checkPermission(packageName, permName);
               }

               // This rethrows an exception the remote side wrote into the reply, before any
               // result is read.
               _reply.readException();
               return _reply.readInt();
            } finally {
               _reply.recycle();
               _data.recycle();
            }
         }

         @Override
         public int[] checkPermissions(String packageName, String[] permissions) throws RemoteException {
            Parcel _data = Parcel.obtain();
            Parcel _reply = Parcel.obtain();
            try {
               _data.writeInterfaceToken("com.calvitia.sdk.server.virtualservice.permission.IPermissionManager");
               _data.writeString(packageName);
               _data.writeStringArray(permissions);
               if (!this.remote.transact(TRANSACTION_checkPermissions, _data, _reply, 0) && Stub.getDefaultImpl() != null) {
                  return Stub.getDefaultImpl().checkPermissions(packageName, permissions);
               }

               _reply.readException();
               return _reply.createIntArray();
            } finally {
               _reply.recycle();
               _data.recycle();
            }
         }

         @Override
         public void setPermissionResults(String packageName, String[] permissions, int[] grants) throws RemoteException {
            Parcel _data = Parcel.obtain();
            Parcel _reply = Parcel.obtain();
            try {
               _data.writeInterfaceToken("com.calvitia.sdk.server.virtualservice.permission.IPermissionManager");
               _data.writeString(packageName);
               _data.writeStringArray(permissions);
               _data.writeIntArray(grants);
               if (!this.remote.transact(TRANSACTION_setPermissionResults, _data, _reply, 0) && Stub.getDefaultImpl() != null) {
                  Stub.getDefaultImpl().setPermissionResults(packageName, permissions, grants);
                  return;
               }

               _reply.readException();
            } finally {
               _reply.recycle();
               _data.recycle();
            }
         }

         @Override
         public void onRequestPermissionsResult(String[] permissions, int[] result) throws RemoteException {
            Parcel _data = Parcel.obtain();
            Parcel _reply = Parcel.obtain();
            try {
               _data.writeInterfaceToken("com.calvitia.sdk.server.virtualservice.permission.IPermissionManager");
               _data.writeStringArray(permissions);
               _data.writeIntArray(result);
               if (!this.remote.transact(TRANSACTION_onRequestPermissionsResult, _data, _reply, 0) && Stub.getDefaultImpl() != null) {
                  Stub.getDefaultImpl().onRequestPermissionsResult(permissions, result);
                  return;
               }

               _reply.readException();
            } finally {
               _reply.recycle();
               _data.recycle();
            }
         }
      }
   }
}
