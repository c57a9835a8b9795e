package o;

import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ApplicationInfo;
import android.content.pm.IPackageDataObserver;
import android.content.pm.InstrumentationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.ParceledListSlice;
import android.content.pm.PermissionGroupInfo;
import android.content.pm.PermissionInfo;
import android.content.pm.ProviderInfo;
import android.content.pm.ResolveInfo;
import android.content.pm.ServiceInfo;
import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;

import com.calvitia.sdk.model.EnvironmentInfo;
import com.calvitia.sdk.model.InstallConfig;
import com.calvitia.sdk.model.PackageDetailInfo;
import com.calvitia.sdk.model.ResultParcel;
import com.calvitia.sdk.server.virtualservice.am.LaunchActivityInfo;
import com.calvitia.sdk.server.virtualservice.pm.ReceiverInfo;

import java.util.List;

/**
 * Binder interface of the package service. Every call may fail across the process boundary with
 * RemoteException, so callers must handle it even for getters.
 */
public interface ActivityTransitionCoordinator extends IInterface {

    public int checkUidSignatures(int uid1, int uid2) throws RemoteException;

    public boolean activitySupportsIntent(ComponentName componentName, Intent intent, String resolvedType) throws RemoteException;

    public int checkSignatures(String pkg1, String pkg2) throws RemoteException;

    public void clearApplicationUserData(String packageName, IPackageDataObserver observer, int userId) throws RemoteException;

    public ActivityInfo getActivityInfo(ComponentName componentName, int flags, int userId) throws RemoteException;

    public PackageInfo getPackageInfoAsUser(String packageName, int flags, int userId) throws RemoteException;

    public PackageInfo getPackageInfo(String packageName, int flags) throws RemoteException;

    public String[] getPackagesForUid(int uid) throws RemoteException;

    public String getNameForUid(int uid) throws RemoteException;

    public int getUidForSharedUser(String sharedUserName) throws RemoteException;

    public ApplicationInfo getApplicationInfo(String packageName, int flags) throws RemoteException;

    public ApplicationInfo getApplicationInfoAsUser(String packageName, int flags, int userId) throws RemoteException;

    public boolean isPackageInstallationInProgress(String packageName) throws RemoteException;

    public boolean isPackageInstalled(String packageName) throws RemoteException;

    public int checkUidPermission(String permName, int uid, String packageName) throws RemoteException;

    public int checkPermission(String permName, String packageName, int userId) throws RemoteException;

    public boolean uninstallPackage(String packageName, boolean keepData) throws RemoteException;

    public ResultParcel installPackageFromConfig(String packageName, String pathName, String userName) throws RemoteException;

    public ResolveInfo resolveActivityAsUser(Intent intent, int flags, int userId) throws RemoteException;

    public List<String> getNamesForReferrer(String arg) throws RemoteException;

    public String getReferrer(String arg) throws RemoteException;

    LaunchActivityInfo getLaunchActivityInfoForPackage(String pkgName) throws RemoteException;

    ReceiverInfo getReceiverInfoFromComponent(ComponentName componentName, int flags, int userId) throws RemoteException;

    public PackageDetailInfo getPackageDetailInfo(String packageName, int flags) throws RemoteException;

    public String[] getDangerousPermissions(String permission) throws RemoteException;

    public PermissionGroupInfo getPermissionGroupInfo(String name, int flags) throws RemoteException;

    public PermissionInfo getPermissionInfo(String name, int flags) throws RemoteException;

    public ActivityView getPackageInstaller() throws RemoteException;

    public EnvironmentInfo getPackageEnvironmentInfo(String packageName) throws RemoteException;

    AlertDialog<PackageDetailInfo> getInstalledPackageDetails(int flags) throws RemoteException;

    public void setComponentEnabledSetting(ComponentName componentName, int newState, int flags, int userId) throws RemoteException;

    public int getPackageUid(String packageName, int flags, int userId) throws RemoteException;

    public ActivityInfo getReceiverInfo(ComponentName componentName, int flags, int userId) throws RemoteException;

    public ServiceInfo getServiceInfo(ComponentName componentName, int flags, int userId) throws RemoteException;

    public ProviderInfo getProviderInfo(ComponentName componentName, int flags, int userId) throws RemoteException;

    public InstrumentationInfo getInstrumentationInfo(ComponentName componentName, int flags) throws RemoteException;

    public List<String> getInstalledPackageNames() throws RemoteException;

    public String getServerPackageName() throws RemoteException;

    public String getInstallerPackageName(String packageName) throws RemoteException;

    Intent getLaunchIntentForPackage(String packageName) throws RemoteException;

    public String getHostPackageName(String packageName) throws RemoteException;

    public int getComponentEnabledSetting(ComponentName componentName, int userId) throws RemoteException;

    AlertDialog<ActivityInfo> getPackageInfoActivities(String packageName, int flags) throws RemoteException;

    AlertDialog<ProviderInfo> getPackageInfoProviders(String packageName, int flags) throws RemoteException;

    AlertDialog<ActivityInfo> getPackageInfoReceivers(String packageName, int flags) throws RemoteException;

    AlertDialog<ServiceInfo> getPackageInfoServices(String packageName, int flags) throws RemoteException;

    AlertDialog<ReceiverInfo> getReceiverInfos(String packageName, String action, int flag, boolean option) throws RemoteException;

    ResultParcel installPackage(String packageName, InstallConfig installConfig, String userName) throws RemoteException;

    ParceledListSlice<ApplicationInfo> getInstalledApplications(int flags) throws RemoteException;

    ParceledListSlice<PackageInfo> getInstalledPackages(int flags) throws RemoteException;

    ParceledListSlice<ResolveInfo> queryIntentActivities(Intent intent, String resolvedType, int flags, int userId) throws RemoteException;

    ParceledListSlice<ResolveInfo> queryIntentReceivers(Intent intent, String resolvedType, int flags, int userId) throws RemoteException;

    ParceledListSlice<ResolveInfo> queryIntentServices(Intent intent, String resolvedType, int flags, int userId) throws RemoteException;

    ResolveInfo resolveIntent(Intent intent, String resolvedType, int flags, int userId) throws RemoteException;

    ResolveInfo resolveService(Intent intent, String resolvedType, int flags, int userId) throws RemoteException;

    ParceledListSlice<ProviderInfo> queryContentProviders(String processName, int uid, int flags) throws RemoteException;

    ProviderInfo resolveContentProvider(String name, int flags, int userId) throws RemoteException;

    ParceledListSlice<ResolveInfo> queryIntentContentProviders(Intent intent, String resolvedType, int flags, int userId) throws RemoteException;

    /**
     * Stub implementation whose methods return 0, false or null. A call either returns that
     * default or throws, depending on the parity of a shared counter.
     */
    public static class Application implements ActivityTransitionCoordinator {
        // Rolling counters that every stub method updates.
        private static int asBinder = 1;
        private static int onTransact;

        @Override
        public boolean activitySupportsIntent(ComponentName componentName, Intent intent, String resolvedType) throws RemoteException {
            int current = Application.asBinder;
            onTransact = (current + 65) % 128;
            // The write above is discarded, because this sum overwrites onTransact from the same
            // snapshot.
            int next = current + 73;
            onTransact = next % 128;
            // From asBinder = 1, next is 74, which is even, so false is returned without reaching
            // the division. An odd sum throws ArithmeticException instead of returning.
            if ((next % 2 != 0 ? 46 : 21) != 21) {
                try {
                    int trap = 48 / 0;
                    return false;
                } catch (Throwable e) {
                    throw e;
                }
            }
            return false;
        }

        @Override
        public IBinder asBinder() {
            int next = asBinder + 59;
            onTransact = next % 128;
            if ((next % 2 != 0 ? 10 : 77) != 77) {
                try {
                    ((Application) null).super$hashCode();
                } catch (Throwable e) {
                    throw e;
                }
            }
            // The increment is odd, so an even onTransact yields an odd sum and the early return.
            // From asBinder = 1, next is 60, onTransact 60 and after 129, so asBinder is 1 again
            // and null is returned.
            int after = onTransact + 69;
            asBinder = after % 128;
            if ((after % 2 == 0 ? 0 : 1) != 0) {
                return null;
            }
            try {
                ((Application) null).super$hashCode();
                return null;
            } catch (Throwable e) {
                throw e;
            }
        }

        @Override
        public int checkPermission(String permName, String packageName, int userId) throws RemoteException {
            // Always returns 0 with no branch, so callers never see an exception from this stub.
            asBinder = (onTransact + 11) % 128;
            return 0;
        }

        @Override
        public int checkSignatures(String pkg1, String pkg2) throws RemoteException {
            int current = Application.asBinder;
            onTransact = (current + 61) % 128;
            // This overwrites the value stored on the line above, so only current + 11 survives.
            // asBinder is read but never written here.
            onTransact = (current + 11) % 128;
            return 0;
        }

        @Override
        public int checkUidPermission(String permName, int uid, String packageName) throws RemoteException {
            int next = (onTransact = (asBinder + 37) % 128) + 101;
            asBinder = next % 128;
            // From asBinder = 1, onTransact becomes 38 and next is 139, which is odd, so 0 is
            // returned. An even sum reads length from a null array, and the NullPointerException
            // propagates through the catch.
            if ((next % 2 == 0 ? 6 : 49) != 6) {
                return 0;
            }
            try {
                int length = ((Object[]) null).length;
                return 0;
            } catch (Throwable e) {
                throw e;
            }
        }

        @Override
        public int checkUidSignatures(int uid1, int uid2) throws RemoteException {
            int next = (onTransact = (asBinder + 61) % 128) + 125;
            asBinder = next % 128;
            // Both branches key on parity only. From asBinder = 1, onTransact becomes 62 and next
            // is 187, which is odd, so 0 is returned without the division. An even sum throws
            // ArithmeticException, which the catch rethrows unchanged.
            if ((next % 2 != 0 ? 85 : 2) != 85) {
                try {
                    int trap = 83 / 0;
                    return 0;
                } catch (Throwable e) {
                    throw e;
                }
            }
            return 0;
        }

        @Override
        public void clearApplicationUserData(String packageName, IPackageDataObserver observer, int userId) throws RemoteException {
            int next = onTransact + 17;
            asBinder = next % 128;
            // From onTransact = 0, next is 17, which is odd, so the method returns. An even sum
            // throws ArithmeticException out of the void method.
            if ((next % 2 == 0 ? 48 : 24) != 48) {
                return;
            }
            try {
                int trap = 19 / 0;
                return;
            } catch (Throwable e) {
                throw e;
            }
        }

        @Override
        public ActivityInfo getActivityInfo(ComponentName componentName, int flags, int userId) throws RemoteException {
            int next = asBinder + 105;
            onTransact = next % 128;
            if ((next % 2 != 0 ? 38 : 51) != 51) {
                try {
                    ((Application) null).super$hashCode();
                } catch (Throwable e) {
                    throw e;
                }
            }
            asBinder = (onTransact + 117) % 128;
            return null;
        }

        @Override
        public ApplicationInfo getApplicationInfo(String packageName, int flags) throws RemoteException {
            // asBinder is assigned first, and onTransact is then derived from the new asBinder.
            // From onTransact = 0, asBinder becomes 7 and onTransact becomes 48.
            onTransact = ((asBinder = (onTransact + 7) % 128) + 41) % 128;
            return null;
        }

        @Override
        public ApplicationInfo getApplicationInfoAsUser(String packageName, int flags, int userId) throws RemoteException {
            int current = Application.asBinder;
            int next = current + 23;
            onTransact = next % 128;
            // From asBinder = 1, next is 24, which is even, so no exception occurs and onTransact
            // ends at 36.
            if ((next % 2 != 0 ? 1 : 0) == 1) {
                try {
                    int trap = 29 / 0;
                } catch (Throwable e) {
                    throw e;
                }
            }
            current += 35;
            onTransact = current % 128;
            return null;
        }

        @Override
        public int getComponentEnabledSetting(ComponentName componentName, int userId) throws RemoteException {
            int current = Application.asBinder;
            int next = current + 79;
            onTransact = next % 128;
            // Returns 1 when next is odd and 0 when it is even. From asBinder = 1, next is 80, so
            // the result is 0.
            int result = (next % 2 != 0 ? 0 : 1) != 1 ? 1 : 0;
            current += 27;
            onTransact = current % 128;
            return result;
        }

        @Override
        public String[] getDangerousPermissions(String permission) throws RemoteException {
            int current = Application.onTransact;
            int next = current + 11;
            asBinder = next % 128;
            // An even sum throws NullPointerException; from onTransact = 0, next is 11, and
            // asBinder ends at 87.
            if ((next % 2 == 0 ? 89 : 1) == 89) {
                try {
                    int length = ((Object[]) null).length;
                } catch (Throwable e) {
                    throw e;
                }
            }
            current += 87;
            asBinder = current % 128;
            return null;
        }

        @Override
        public String getHostPackageName(String packageName) throws RemoteException {
            int next = asBinder + 41;
            onTransact = next % 128;
            // An odd sum divides by zero. From asBinder = 1, next is 42, which is even, so null is
            // returned.
            if ((next % 2 != 0 ? 0 : 1) != 1) {
                try {
                    int trap = 86 / 0;
                } catch (Throwable e) {
                    throw e;
                }
            }
            return null;
        }

        @Override
        public ParceledListSlice<ApplicationInfo> getInstalledApplications(int flags) throws RemoteException {
            int next = (asBinder = (onTransact + 105) % 128) + 79;
            onTransact = next % 128;
            // From onTransact = 0, asBinder becomes 105 and next is 184, which is even, so null is
            // returned without the null-array read.
            if ((next % 2 != 0 ? 42 : 61) != 61) {
                try {
                    int length = ((Object[]) null).length;
                    return null;
                } catch (Throwable e) {
                    throw e;
                }
            }
            return null;
        }

        @Override
        public AlertDialog<PackageDetailInfo> getInstalledPackageDetails(int flags) throws RemoteException {
            int next = asBinder + 33;
            onTransact = next % 128;
            // An odd sum divides by zero. From asBinder = 1, next is 34, which is even, so null is
            // returned.
            if ((next % 2 != 0 ? 0 : 1) == 0) {
                try {
                    int trap = 1 / 0;
                } catch (Throwable e) {
                    throw e;
                }
            }
            return null;
        }

        @Override
        public List<String> getInstalledPackageNames() throws RemoteException {
            int current = Application.onTransact;
            int next = current + 11;
            asBinder = next % 128;
            // An even sum throws. From onTransact = 0, next is 11, which is odd; asBinder ends at
            // 37.
            if ((next % 2 == 0 ? 52 : 84) == 52) {
                try {
                    int trap = 26 / 0;
                } catch (Throwable e) {
                    throw e;
                }
            }
            current += 37;
            asBinder = current % 128;
            return null;
        }

        @Override
        public ParceledListSlice<PackageInfo> getInstalledPackages(int flags) throws RemoteException {
            int next = asBinder + 95;
            onTransact = next % 128;
            if ((next % 2 != 0 ? 44 : 22) == 44) {
                try {
                    ((Application) null).super$hashCode();
                } catch (Throwable e) {
                    throw e;
                }
            }
            // 95 and 17 are both odd, and asBinder is not written in between, so this sum always
            // has the same parity as the one above. Both branches run or neither does; from
            // asBinder = 1 the sums are 96 and 18, so null is returned.
            int after = asBinder + 17;
            onTransact = after % 128;
            if ((after % 2 != 0 ? 1 : 0) != 0) {
                try {
                    ((Application) null).super$hashCode();
                    return null;
                } catch (Throwable e) {
                    throw e;
                }
            }
            return null;
        }

        @Override
        public String getInstallerPackageName(String packageName) throws RemoteException {
            int next = onTransact + 73;
            asBinder = next % 128;
            if ((next % 2 == 0 ? 23 : 6) != 6) {
                try {
                    ((Application) null).super$hashCode();
                } catch (Throwable e) {
                    throw e;
                }
            }
            asBinder = (onTransact + 83) % 128;
            return null;
        }

        @Override
        public InstrumentationInfo getInstrumentationInfo(ComponentName componentName, int flags) throws RemoteException {
            int next = asBinder + 85;
            onTransact = next % 128;
            // An odd sum throws NullPointerException; from asBinder = 1, next is 86, so null is
            // returned.
            if ((next % 2 != 0 ? 1 : 0) == 1) {
                try {
                    int length = ((Object[]) null).length;
                } catch (Throwable e) {
                    throw e;
                }
            }
            return null;
        }

        @Override
        public LaunchActivityInfo getLaunchActivityInfoForPackage(String pkgName) throws RemoteException {
            // onTransact is written first and feeds asBinder. From asBinder = 1, onTransact
            // becomes 2 and asBinder becomes 99.
            asBinder = ((onTransact = (asBinder + 1) % 128) + 97) % 128;
            return null;
        }

        @Override
        public Intent getLaunchIntentForPackage(String packageName) throws RemoteException {
            int current = Application.asBinder;
            onTransact = (current + 55) % 128;
            // The write above is discarded, because onTransact is overwritten from the same
            // snapshot. From asBinder = 1, next is 80, so null is returned directly.
            int next = current + 79;
            onTransact = next % 128;
            if ((next % 2 != 0 ? 77 : 0) != 77) {
                return null;
            }
            try {
                ((Application) null).super$hashCode();
                return null;
            } catch (Throwable e) {
                throw e;
            }
        }

        @Override
        public String getNameForUid(int uid) throws RemoteException {
            int next = (asBinder = (onTransact + 77) % 128) + 51;
            onTransact = next % 128;
            // An even sum reads length from a null array and rethrows the NullPointerException.
            // From onTransact = 0, next is 128, which is even.
            if ((next % 2 != 0 ? 0 : 1) != 0) {
                return null;
            }
            try {
                int length = ((Object[]) null).length;
                return null;
            } catch (Throwable e) {
                throw e;
            }
        }

        @Override
        public List<String> getNamesForReferrer(String arg) throws RemoteException {
            int next = asBinder + 25;
            onTransact = next % 128;
            // An odd sum throws ArithmeticException; from asBinder = 1, next is 26, so null is
            // returned.
            if ((next % 2 != 0 ? 1 : 0) != 0) {
                try {
                    int trap = 42 / 0;
                } catch (Throwable e) {
                    throw e;
                }
            }
            return null;
        }

        @Override
        public PackageDetailInfo getPackageDetailInfo(String packageName, int flags) throws RemoteException {
            onTransact = ((asBinder = (onTransact + 83) % 128) + 115) % 128;
            return null;
        }

        @Override
        public EnvironmentInfo getPackageEnvironmentInfo(String packageName) throws RemoteException {
            int next = (onTransact = (asBinder + 63) % 128) + 111;
            asBinder = next % 128;
            // An even sum throws ArithmeticException. From asBinder = 1, onTransact is 64 and next
            // is 175, which is odd, so null is returned.
            if ((next % 2 == 0 ? 48 : 96) != 96) {
                try {
                    int trap = 95 / 0;
                    return null;
                } catch (Throwable e) {
                    throw e;
                }
            }
            return null;
        }

        @Override
        public PackageInfo getPackageInfo(String packageName, int flags) throws RemoteException {
            asBinder = ((onTransact = (asBinder + 63) % 128) + 95) % 128;
            return null;
        }

        @Override
        public AlertDialog<ActivityInfo> getPackageInfoActivities(String packageName, int flags) throws RemoteException {
            int next = onTransact + 27;
            asBinder = next % 128;
            // An even sum reads from a null array and throws; from onTransact = 0, next is 27,
            // which is odd.
            if ((next % 2 == 0 ? 1 : 0) != 0) {
                try {
                    int length = ((Object[]) null).length;
                } catch (Throwable e) {
                    throw e;
                }
            }
            return null;
        }

        @Override
        public PackageInfo getPackageInfoAsUser(String packageName, int flags, int userId) throws RemoteException {
            int current = Application.asBinder;
            onTransact = (current + 111) % 128;
            // The write above is discarded. From asBinder = 1, next is 118, which is even, so the
            // null-array read is skipped.
            int next = current + 117;
            onTransact = next % 128;
            if ((next % 2 != 0 ? 1 : 0) != 0) {
                try {
                    int length = ((Object[]) null).length;
                    return null;
                } catch (Throwable e) {
                    throw e;
                }
            }
            return null;
        }

        @Override
        public AlertDialog<ProviderInfo> getPackageInfoProviders(String packageName, int flags) throws RemoteException {
            asBinder = ((onTransact = (asBinder + 111) % 128) + 95) % 128;
            return null;
        }

        @Override
        public AlertDialog<ActivityInfo> getPackageInfoReceivers(String packageName, int flags) throws RemoteException {
            asBinder = ((onTransact = (asBinder + 11) % 128) + 65) % 128;
            return null;
        }

        @Override
        public AlertDialog<ServiceInfo> getPackageInfoServices(String packageName, int flags) throws RemoteException {
            int current = Application.onTransact;
            asBinder = (current + 3) % 128;
            // Only this assignment takes effect; both are computed from the same snapshot of
            // onTransact.
            asBinder = (current + 57) % 128;
            return null;
        }
    }
}
