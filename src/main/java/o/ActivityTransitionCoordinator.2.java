package o;

import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ParceledListSlice;
import android.content.pm.PermissionGroupInfo;
import android.content.pm.PermissionInfo;
import android.content.pm.ProviderInfo;
import android.content.pm.ResolveInfo;
import android.content.pm.ServiceInfo;
import android.os.Binder;
import android.os.IInterface;
import android.os.RemoteException;
import com.calvitia.sdk.model.InstallConfig;
import com.calvitia.sdk.model.ResultParcel;
import com.calvitia.sdk.server.virtualservice.pm.ReceiverInfo;

/**
 * Binder interface for package lookups, installs and uninstalls. Activity binds it to the
 * descriptor string declared in that class, and Application implements every method without doing
 * any lookup or install.
 */
public interface ActivityTransitionCoordinator extends IInterface {

    // Default implementation: every call returns an empty result.
    class Application implements ActivityTransitionCoordinator {
        /**
         * Two shared counters, asBinder starting at 1 and onTransact at 0. Every update takes a
         * sum of non-negative ints modulo 128, so both stay in 0..127. Only uninstallPackage lets
         * them decide what is returned; the other methods always return null, 0 or false.
         */
        private static int asBinder = 1;
        private static int onTransact;

        @Override
        public ActivityView getPackageInstaller() throws RemoteException {
            // With the starting values, onTransact is 0, so next is 71 and asBinder becomes 71.
            int next = onTransact + 71;
            asBinder = next % 128;
            if ((next % 2 == 0 ? 0 : 13) == 0) {
                try {
                    ((Application) null).super$hashCode();
                } catch (Throwable th) {
                    throw th;
                }
            }
            int next2 = onTransact + 11;
            asBinder = next2 % 128;
            if ((next2 % 2 == 0 ? 10 : 32) != 10) {
                return null;
            }
            try {
                int length = ((Object[]) null).length;
                return null;
            } catch (Throwable th2) {
                throw th2;
            }
        }

        @Override
        public int getPackageUid(String str, int i, int i2) throws RemoteException {
            // Returns 0 for any arguments, including a null package name; the arguments are never
            // read.
            int i3 = asBinder;
            onTransact = (i3 + 83) % 128;
            onTransact = (i3 + 121) % 128;
            return 0;
        }

        @Override
        public String[] getPackagesForUid(int i) throws RemoteException {
            int i2 = asBinder;
            int next = i2 + 43;
            onTransact = next % 128;
            if ((next % 2 != 0 ? 96 : 65) != 65) {
                try {
                    int unused = 17 / 0;
                } catch (Throwable th) {
                    throw th;
                }
            }
            int i3 = i2 + 5;
            onTransact = i3 % 128;
            return null;
        }

        @Override
        public PermissionGroupInfo getPermissionGroupInfo(String str, int i) throws RemoteException {
            int i2 = asBinder;
            onTransact = (i2 + 65) % 128;
            int next = i2 + 77;
            onTransact = next % 128;
            if ((next % 2 != 0 ? 'J' : 'Z') != 'Z') {
                try {
                    int unused = 16 / 0;
                } catch (Throwable th) {
                    throw th;
                }
            }
            return null;
        }

        @Override
        public PermissionInfo getPermissionInfo(String str, int i) throws RemoteException {
            int next = onTransact + 37;
            asBinder = next % 128;
            if ((next % 2 == 0 ? 1 : 0) != 1) {
                return null;
            }
            try {
                int unused = 67 / 0;
                return null;
            } catch (Throwable th) {
                throw th;
            }
        }

        @Override
        public ProviderInfo getProviderInfo(ComponentName componentName, int i, int i2) throws RemoteException {
            int i3 = onTransact;
            asBinder = (i3 + 1) % 128;
            asBinder = (i3 + 47) % 128;
            return null;
        }

        @Override
        public ActivityInfo getReceiverInfo(ComponentName componentName, int i, int i2) throws RemoteException {
            int next = (asBinder + 65) % 128;
            onTransact = next;
            int next2 = next + 117;
            asBinder = next2 % 128;
            if ((next2 % 2 == 0 ? 66 : 37) != 37) {
                try {
                    int unused = 62 / 0;
                    return null;
                } catch (Throwable th) {
                    throw th;
                }
            } else {
                return null;
            }
        }

        @Override
        public ReceiverInfo getReceiverInfoFromComponent(ComponentName componentName, int i, int i2) throws RemoteException {
            int i3 = asBinder;
            int next = i3 + 93;
            onTransact = next % 128;
            if ((next % 2 != 0 ? 46 : 84) != 84) {
                try {
                    int unused = 19 / 0;
                } catch (Throwable th) {
                    throw th;
                }
            }
            int i4 = i3 + 83;
            onTransact = i4 % 128;
            return null;
        }

        @Override
        public AlertDialog<ReceiverInfo> getReceiverInfos(String str, String str2, int i, boolean z) throws RemoteException {
            int next = asBinder + 109;
            onTransact = next % 128;
            if ((next % 2 != 0 ? 0 : 1) == 0) {
                try {
                    ((Application) null).super$hashCode();
                } catch (Throwable th) {
                    throw th;
                }
            }
            int next2 = onTransact + 51;
            asBinder = next2 % 128;
            if ((next2 % 2 == 0 ? 19 : 54) != 19) {
                return null;
            }
            try {
                int length = ((Object[]) null).length;
                return null;
            } catch (Throwable th2) {
                throw th2;
            }
        }

        @Override
        public String getReferrer(String str) throws RemoteException {
            // The next line reads the asBinder written here, so the two lines must stay in this
            // order. From onTransact 0, asBinder becomes 33 and then onTransact becomes (33 + 57)
            // % 128 = 90.
            asBinder = (onTransact + 33) % 128;
            onTransact = (asBinder + 57) % 128;
            return null;
        }

        @Override
        public String getServerPackageName() throws RemoteException {
            int i = asBinder;
            int next = i + 53;
            onTransact = next % 128;
            if ((next % 2 != 0 ? 0 : 1) != 1) {
                try {
                    int length = ((Object[]) null).length;
                } catch (Throwable th) {
                    throw th;
                }
            }
            int i2 = i + 37;
            onTransact = i2 % 128;
            if ((i2 % 2 != 0 ? 0 : 1) != 1) {
                try {
                    int unused = 43 / 0;
                    return null;
                } catch (Throwable th2) {
                    throw th2;
                }
            }
            return null;
        }

        @Override
        public ServiceInfo getServiceInfo(ComponentName componentName, int i, int i2) throws RemoteException {
            int i3 = onTransact;
            int next = i3 + 41;
            asBinder = next % 128;
            if ((next % 2 == 0 ? 1 : 0) == 1) {
                try {
                    int unused = 46 / 0;
                } catch (Throwable th) {
                    throw th;
                }
            }
            int i4 = i3 + 25;
            asBinder = i4 % 128;
            return null;
        }

        @Override
        public int getUidForSharedUser(String str) throws RemoteException {
            int i = onTransact;
            asBinder = (i + 55) % 128;
            int next = i + 53;
            asBinder = next % 128;
            if ((next % 2 == 0 ? 1 : 0) != 0) {
                try {
                    ((Application) null).super$hashCode();
                    return 0;
                } catch (Throwable th) {
                    throw th;
                }
            } else {
                return 0;
            }
        }

        @Override
        public ResultParcel installPackage(String str, InstallConfig installConfig, String str2) throws RemoteException {
            int next = onTransact + 111;
            int i = next % 128;
            asBinder = i;
            if ((next % 2 == 0 ? 77 : 60) != 60) {
                try {
                    int unused = 3 / 0;
                } catch (Throwable th) {
                    throw th;
                }
            }
            onTransact = (i + 109) % 128;
            return null;
        }

        @Override
        public ResultParcel installPackageFromConfig(String str, String str2, String str3) throws RemoteException {
            // The next line reads the onTransact written here. From asBinder 1, onTransact becomes
            // 90 and asBinder becomes (90 + 109) % 128 = 71.
            onTransact = (asBinder + 89) % 128;
            asBinder = (onTransact + 109) % 128;
            return null;
        }

        @Override
        public boolean isPackageInstallationInProgress(String str) throws RemoteException {
            int next = (asBinder + 77) % 128;
            onTransact = next;
            int next2 = next + 105;
            asBinder = next2 % 128;
            if ((next2 % 2 == 0 ? 1 : 0) != 1) {
                return false;
            }
            try {
                int length = ((Object[]) null).length;
                return false;
            } catch (Throwable th) {
                throw th;
            }
        }

        @Override
        public boolean isPackageInstalled(String str) throws RemoteException {
            int i = asBinder;
            onTransact = (i + 7) % 128;
            onTransact = (i + 33) % 128;
            return false;
        }

        @Override
        public ParceledListSlice<ProviderInfo> queryContentProviders(String str, int i, int i2) throws RemoteException {
            int next = onTransact + 13;
            asBinder = next % 128;
            if ((next % 2 == 0 ? 1 : 0) == 1) {
                try {
                    int length = ((Object[]) null).length;
                } catch (Throwable th) {
                    throw th;
                }
            }
            int i3 = next + 29;
            onTransact = i3 % 128;
            return null;
        }

        @Override
        public ParceledListSlice<ResolveInfo> queryIntentActivities(Intent intent, String str, int i, int i2) throws RemoteException {
            int next = onTransact + 111;
            asBinder = next % 128;
            if ((next % 2 == 0 ? 0 : 93) == 0) {
                try {
                    ((Application) null).super$hashCode();
                } catch (Throwable th) {
                    throw th;
                }
            }
            return null;
        }

        @Override
        public ParceledListSlice<ResolveInfo> queryIntentContentProviders(Intent intent, String str, int i, int i2) throws RemoteException {
            int i3 = onTransact;
            int next = i3 + 87;
            asBinder = next % 128;
            int i4 = next % 2;
            int i5 = 0;
            if ((i4 == 0 ? (char) 0 : 1) == 0) {
                try {
                    int length = ((Object[]) null).length;
                } catch (Throwable th) {
                    throw th;
                }
            }
            int i6 = i3 + 45;
            asBinder = i6 % 128;
            if ((i6 % 2 != 0 ? 1 : i5) != 1) {
                try {
                    ((Application) null).super$hashCode();
                    return null;
                } catch (Throwable th2) {
                    throw th2;
                }
            } else {
                return null;
            }
        }

        @Override
        public ParceledListSlice<ResolveInfo> queryIntentReceivers(Intent intent, String str, int i, int i2) throws RemoteException {
            int i3 = onTransact;
            asBinder = (i3 + 61) % 128;
            int next = i3 + 97;
            asBinder = next % 128;
            if ((next % 2 == 0 ? 1 : 0) != 0) {
                try {
                    int unused = 19 / 0;
                    return null;
                } catch (Throwable th) {
                    throw th;
                }
            } else {
                return null;
            }
        }

        @Override
        public ParceledListSlice<ResolveInfo> queryIntentServices(Intent intent, String str, int i, int i2) throws RemoteException {
            int i3 = onTransact;
            asBinder = (i3 + 5) % 128;
            asBinder = (i3 + 13) % 128;
            return null;
        }

        @Override
        public ResolveInfo resolveActivityAsUser(Intent intent, int i, int i2) throws RemoteException {
            int i3 = onTransact;
            asBinder = (i3 + 43) % 128;
            asBinder = (i3 + 49) % 128;
            return null;
        }

        @Override
        public ProviderInfo resolveContentProvider(String str, int i, int i2) throws RemoteException {
            int next = onTransact + 79;
            asBinder = next % 128;
            if ((next % 2 == 0 ? 0 : 1) == 0) {
                try {
                    ((Application) null).super$hashCode();
                } catch (Throwable th) {
                    throw th;
                }
            }
            return null;
        }

        @Override
        public ResolveInfo resolveIntent(Intent intent, String str, int i, int i2) throws RemoteException {
            int i3 = onTransact;
            asBinder = (i3 + 63) % 128;
            asBinder = (i3 + 23) % 128;
            return null;
        }

        @Override
        public ResolveInfo resolveService(Intent intent, String str, int i, int i2) throws RemoteException {
            int i3 = asBinder;
            onTransact = (i3 + 13) % 128;
            int next = i3 + 109;
            onTransact = next % 128;
            if ((next % 2 != 0 ? '9' : '8') != '8') {
                try {
                    int length = ((Object[]) null).length;
                    return null;
                } catch (Throwable th) {
                    throw th;
                }
            } else {
                return null;
            }
        }

        @Override
        public void setComponentEnabledSetting(ComponentName componentName, int i, int i2, int i3) throws RemoteException {
            int next = onTransact + 27;
            asBinder = next % 128;
            if ((next % 2 == 0 ? '=' : '<') != '=') {
                return;
            }
            try {
                int length = ((Object[]) null).length;
            } catch (Throwable th) {
                throw th;
            }
        }

        @Override
        public boolean uninstallPackage(String str, boolean z) throws RemoteException {
            // Unlike the other methods, the result follows the counter: true when onTransact + 81
            // is even, which means onTransact is odd. From the starting onTransact of 0 the sum is
            // 81, so the result is false. The argument values never matter.
            int next = onTransact + 81;
            asBinder = next % 128;
            boolean z2 = true;
            if ((next % 2 == 0 ? 0 : 1) == 1) {
                z2 = false;
            }
            return z2;
        }

        /**
         * Gives Object's identity hash, since Application does not override hashCode.
         */
        private int super$hashCode() {
            return super.hashCode();
        }
    }

    abstract class Activity extends Binder implements ActivityTransitionCoordinator {
        /**
         * Interface descriptor. attachInterface stores it with this object, so queryLocalInterface
         * with the same string returns this object within the same process. Both ends of the
         * connection must use exactly this string.
         */
        private static final String ComponentActivity$$ExternalSyntheticLambda2 = "com.calvitia.sdk.server.virtualservice.pm.IPackageManager";
        /**
         * These values are distinct and cover 1 through 59, with 7 not taken. A new value must not
         * repeat one of them.
         */
        static final int ActivityViewModelLazyKt = 14;
        static final int ActivityViewModelLazyKt$viewModels$1 = 44;
        static final int ActivityViewModelLazyKt$viewModels$factoryPromise$1 = 17;
        static final int Api19Impl = 19;
        static final int Api26Impl = 32;
        static final int Cancellable = 24;
        static final int ComponentActivity = 46;
        static final int ComponentActivity$$ExternalSyntheticLambda0 = 12;
        static final int ComponentActivity$$ExternalSyntheticLambda1 = 53;
        static final int IconCompatParcelizer = 18;
        static final int RemoteActionCompatParcelizer = 43;
        static final int access$001 = 22;
        static final int addContentView = 8;
        static final int addMenuProvider = 57;
        static final int addOnContextAvailableListener = 6;
        static final int asBinder = 31;
        static final int asInterface = 4;
        static final int cancel = 37;
        static final int ensureViewModelStore = 9;
        static final int getActivityResultRegistry = 59;
        static final int getDefaultImpl = 1;
        static final int getDefaultViewModelProviderFactory = 54;
        static final int getLastCustomNonConfigurationInstance = 11;
        static final int getLifecycle = 26;
        static final int getOnBackPressedDispatcher = 27;
        static final int getSavedStateRegistry = 30;
        static final int getViewModelStore = 48;
        static final int initViewTreeOwners = 41;
        static final int invalidateMenu = 36;
        static final int invoke = 20;
        static final int isAttachedToWindow = 23;
        static final int _lambda$new$0$androidx_activity_ComponentActivity = 50;
        static final int _lambda$new$1$androidx_activity_ComponentActivity = 35;
        static final int onActivityResult = 55;
        static final int onBackPressed = 49;
        static final int onContextAvailable = 56;
        static final int onCreate = 13;
        static final int onCreateOptionsMenu = 47;
        static final int onOptionsItemSelected = 38;
        static final int onRequestPermissionsResult = 10;
        static final int onRetainCustomNonConfigurationInstance = 51;
        static final int onRetainNonConfigurationInstance = 45;
        static final int onSaveInstanceState = 28;
        static final int onTransact = 33;
        static final int peekAvailableContext = 42;
        static final int read = 58;
        static final int registerForActivityResult = 29;
        static final int removeMenuProvider = 16;
        static final int removeOnContextAvailableListener = 5;
        static final int reportFullyDrawn = 40;
        static final int setContentView = 2;
        static final int setDefaultImpl = 3;
        static final int setPipParamsSourceRectHint = 25;
        static final int startActivityForResult = 39;
        static final int startIntentSenderForResult = 15;
        static final int viewModels = 21;
        static final int viewModels$default = 34;
        static final int write = 52;
        private static int run;
        private static int saveState;
        private static int ComponentActivity$1;
        private static int ComponentActivity$2;

        static {
            // ComponentActivity$2 is set to 1 here and is then overwritten below; run stays 1.
            ComponentActivity$2 = 1;
            run = 1;
            // 0 & 37 is 0 and 0 | 37 is 37, so i is 37 and ComponentActivity$2 ends up as 37.
            int i = (0 & 37) + (0 | 37);
            ComponentActivity$2 = i % 128;
            int parity = i % 2;
        }

        /**
         * Registers this object under the descriptor when it is built, so every subclass instance
         * can be found by that string without any extra step.
         */
        public Activity() {
            try {
                attachInterface(this, ComponentActivity$$ExternalSyntheticLambda2);
            } catch (ArrayStoreException e) {
                throw e;
            }
        }
    }
}
