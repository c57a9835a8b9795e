/*
 * Declares a Binder interface for package-manager style queries, installs and component settings,
 * and carries three implementations of it. Default answers every call locally with null, 0 or
 * false, or with a counter-decided boolean in uninstallPackage, and some of its methods throw
 * depending on counter parity. Stub receives transactions, checks the interface token, unpacks the
 * arguments from the data Parcel, calls the abstract methods and writes the reply; Proxy does the
 * mirror image for a remote binder and, when transact returns false, asks the process-wide default
 * stored through Stub.setDefaultImpl instead. Both sides share one wire layout: token, arguments
 * in declaration order, nullable parcelables behind an int marker, then an exception header and
 * the result. Each class keeps static int counters, mostly reduced mod 128, that nearly every call
 * updates and whose parity picks branches, including which transaction code Proxy sends and
 * whether a call ends in an exception.
 */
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
import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;
import com.calvitia.sdk.model.EnvironmentInfo;
import com.calvitia.sdk.model.InstallConfig;
import com.calvitia.sdk.model.PackageDetailInfo;
import com.calvitia.sdk.model.ResultParcel;
import com.calvitia.sdk.server.virtualservice.am.LaunchActivityInfo;
import com.calvitia.sdk.server.virtualservice.pm.ReceiverInfo;
import java.util.ArrayList;
import java.util.List;

/**
 * Each method pairs with one TRANSACTION_ code in Stub. Proxy writes the arguments in declaration
 * order and Stub reads them back in that same order, so adding, removing or reordering a parameter
 * must be done in both places at once, or the two sides will read each other's values as the wrong
 * fields.
 */
public interface IPackageManager extends IInterface {


    /**
     * Code 39: the two uids travel as plain ints and the reply carries one int after the exception
     * header; Default answers 0 here unless its counter sum throws first.
     */
    public int checkUidSignatures(int uid1, int uid2) throws RemoteException;

    /**
     * Code 48: the ComponentName and the Intent each travel behind an int marker, 0 for null and 1
     * when the object follows, and then resolvedType as a string; the boolean comes back as an
     * int, with any nonzero value meaning true.
     */
    public boolean activitySupportsIntent(ComponentName componentName, Intent intent, String resolvedType) throws RemoteException;

    /**
     * Code 38: two package-name strings go in and one int comes out, with no marker because an int
     * cannot be null.
     */
    public int checkSignatures(String pkg1, String pkg2) throws RemoteException;

    /**
     * Code 50: the observer crosses as a strong binder rather than as a parcelable, and the reply
     * holds only the exception header, so the caller receives no value and learns of success only
     * through the absence of an exception.
     */
    public void clearApplicationUserData(String packageName, IPackageDataObserver observer, int userId) throws RemoteException;

    /**
     * Code 26: marker and ComponentName, then flags and userId; the reply is an int marker
     * followed by an ActivityInfo only when the marker is nonzero.
     */
    public ActivityInfo getActivityInfo(ComponentName componentName, int flags, int userId) throws RemoteException;

    /**
     * Code 23: packageName, flags and userId; unlike getPackageInfo it carries a user id, and the
     * reply is a marker plus a PackageInfo.
     */
    public PackageInfo getPackageInfoAsUser(String packageName, int flags, int userId) throws RemoteException;

    /**
     * Code 18: packageName and flags only; the reply is a marker and, when it is nonzero, a
     * PackageInfo.
     */
    public PackageInfo getPackageInfo(String packageName, int flags) throws RemoteException;

    /**
     * Code 42: one uid in and a string array out, written with writeStringArray and read with
     * createStringArray, so a null array survives the trip as null.
     */
    public String[] getPackagesForUid(int uid) throws RemoteException;

    /**
     * Code 43: a uid in and a single nullable string out, with no marker int in front of it.
     */
    public String getNameForUid(int uid) throws RemoteException;

    /**
     * Code 9: one name string in and one int out; Proxy may send this request under another code
     * when its counter has the other parity.
     */
    public int getUidForSharedUser(String sharedUserName) throws RemoteException;

    /**
     * Code 24: packageName and flags; the reply is a marker plus an ApplicationInfo, and Proxy
     * chooses between this code and another by counter parity.
     */
    public ApplicationInfo getApplicationInfo(String packageName, int flags) throws RemoteException;

    /**
     * Code 25: the per-user variant, which adds userId after flags and otherwise keeps the reply
     * layout of getApplicationInfo.
     */
    public ApplicationInfo getApplicationInfoAsUser(String packageName, int flags, int userId) throws RemoteException;

    /**
     * Code 54: packageName in, boolean out as an int.
     */
    public boolean isPackageInstallationInProgress(String packageName) throws RemoteException;

    /**
     * Code 3: packageName in, boolean out as an int, read back by Proxy as nonzero meaning true.
     */
    public boolean isPackageInstalled(String packageName) throws RemoteException;

    /**
     * Code 35: the argument order is permName, uid, packageName, which differs from
     * checkPermission, so Proxy and Stub must both keep the int between the two strings.
     */
    public int checkUidPermission(String permName, int uid, String packageName) throws RemoteException;

    /**
     * Code 34: permName, packageName, then userId; one int comes back with no marker.
     */
    public int checkPermission(String permName, String packageName, int userId) throws RemoteException;

    /**
     * Code 2: keepData is sent as an int, 1 for true and 0 for false, and the boolean result
     * returns the same way.
     */
    public boolean uninstallPackage(String packageName, boolean keepData) throws RemoteException;

    /**
     * Code 53: three strings in the order packageName, pathName, userName; the reply is a marker
     * plus a ResultParcel.
     */
    public ResultParcel installPackageFromConfig(String packageName, String pathName, String userName) throws RemoteException;

    /**
     * Code 5: marker and Intent, then flags and userId; the reply is a marker plus a ResolveInfo.
     */
    public ResolveInfo resolveActivityAsUser(Intent intent, int flags, int userId) throws RemoteException;

    /**
     * Code 52: a referrer string in and a string list out, written with writeStringList and
     * rebuilt by createStringArrayList.
     */
    public List<String> getNamesForReferrer(String referrer) throws RemoteException;

    /**
     * Code 10: packageName in, one nullable string out.
     */
    public String getReferrer(String packageName) throws RemoteException;

    /**
     * Code 4: packageName in; the reply is a marker plus a LaunchActivityInfo.
     */
    LaunchActivityInfo getLaunchActivityInfoForPackage(String packageName) throws RemoteException;

    /**
     * Code 56: marker and ComponentName, flags and userId; the reply is a marker plus a
     * ReceiverInfo.
     */
    ReceiverInfo getReceiverInfoFromComponent(ComponentName componentName, int flags, int userId) throws RemoteException;

    /**
     * Code 59: packageName and flags; the reply is a marker plus a PackageDetailInfo.
     */
    public PackageDetailInfo getPackageDetailInfo(String packageName, int flags) throws RemoteException;

    /**
     * Code 8: one permission string in, a string array out.
     */
    public String[] getDangerousPermissions(String permission) throws RemoteException;

    /**
     * Code 33: name and flags; the reply is a marker plus a PermissionGroupInfo.
     */
    public PermissionGroupInfo getPermissionGroupInfo(String name, int flags) throws RemoteException;

    /**
     * Code 29: name and flags; the reply is a marker plus a PermissionInfo.
     */
    public PermissionInfo getPermissionInfo(String name, int flags) throws RemoteException;

    /**
     * Code 14: no arguments beyond the token; the installer comes back as a binder, which Proxy
     * wraps with IPackageInstaller.Stub.asInterface.
     */
    public IPackageInstaller getPackageInstaller() throws RemoteException;

    /**
     * Code 58: packageName in; the reply is a marker plus an EnvironmentInfo.
     */
    public EnvironmentInfo getPackageEnvironmentInfo(String packageName) throws RemoteException;

    /**
     * Code 51: flags in; the reply is a marker plus a ParceledList of PackageDetailInfo.
     */
    ParceledList<PackageDetailInfo> getInstalledPackageDetails(int flags) throws RemoteException;

    /**
     * Code 40: marker and ComponentName, then newState, flags and userId; the reply carries only
     * the exception header.
     */
    public void setComponentEnabledSetting(ComponentName componentName, int newState, int flags, int userId) throws RemoteException;

    /**
     * Code 13: packageName, flags and userId; one int comes back.
     */
    public int getPackageUid(String packageName, int flags, int userId) throws RemoteException;

    /**
     * Code 30: the result type is ActivityInfo, the type the platform also uses for receivers; the
     * reply is a marker plus that object.
     */
    public ActivityInfo getReceiverInfo(ComponentName componentName, int flags, int userId) throws RemoteException;

    /**
     * Code 31: the same request layout as getActivityInfo, answered with a ServiceInfo.
     */
    public ServiceInfo getServiceInfo(ComponentName componentName, int flags, int userId) throws RemoteException;

    /**
     * Code 32: the same request layout again, answered with a ProviderInfo.
     */
    public ProviderInfo getProviderInfo(ComponentName componentName, int flags, int userId) throws RemoteException;

    /**
     * Code 57: marker and ComponentName, then flags, with no userId in the request.
     */
    public InstrumentationInfo getInstrumentationInfo(ComponentName componentName, int flags) throws RemoteException;

    /**
     * Code 17: no arguments; the reply is a string list.
     */
    public List<String> getInstalledPackageNames() throws RemoteException;

    /**
     * Code 12: no arguments; the reply is one nullable string.
     */
    public String getServerPackageName() throws RemoteException;

    /**
     * Code 55: packageName in, one nullable string out.
     */
    public String getInstallerPackageName(String packageName) throws RemoteException;

    /**
     * Code 15: packageName in; the reply is a marker plus an Intent.
     */
    Intent getLaunchIntentForPackage(String packageName) throws RemoteException;

    /**
     * Code 11: packageName in, one nullable string out.
     */
    public String getHostPackageName(String packageName) throws RemoteException;

    /**
     * Code 41: marker and ComponentName, then userId; one int comes back.
     */
    public int getComponentEnabledSetting(ComponentName componentName, int userId) throws RemoteException;

    /**
     * Code 19: packageName and flags; the reply is a marker plus a ParceledList of ActivityInfo.
     */
    ParceledList<ActivityInfo> getPackageInfoActivities(String packageName, int flags) throws RemoteException;

    /**
     * Code 22: the same layout as getPackageInfoActivities, listing ProviderInfo entries.
     */
    ParceledList<ProviderInfo> getPackageInfoProviders(String packageName, int flags) throws RemoteException;

    /**
     * Code 21: the same layout, listing ActivityInfo entries for the package's receivers.
     */
    ParceledList<ActivityInfo> getPackageInfoReceivers(String packageName, int flags) throws RemoteException;

    /**
     * Code 20: the same layout, listing ServiceInfo entries.
     */
    ParceledList<ServiceInfo> getPackageInfoServices(String packageName, int flags) throws RemoteException;

    /**
     * Code 6: packageName, action, flag, and option sent as an int with nonzero meaning true; the
     * reply is a marker plus a ParceledList.
     */
    ParceledList<ReceiverInfo> getReceiverInfos(String packageName, String action, int flag, boolean option) throws RemoteException;

    /**
     * Code 1: packageName, a marker plus InstallConfig, then userName; the reply is a marker plus
     * a ResultParcel.
     */
    ResultParcel installPackage(String packageName, InstallConfig installConfig, String userName) throws RemoteException;

    /**
     * Code 49: flags in; the reply is a marker plus a ParceledListSlice of ApplicationInfo.
     */
    ParceledListSlice<ApplicationInfo> getInstalledApplications(int flags) throws RemoteException;

    /**
     * Code 16: the same layout with PackageInfo entries.
     */
    ParceledListSlice<PackageInfo> getInstalledPackages(int flags) throws RemoteException;

    /**
     * Code 27: marker and Intent, resolvedType, flags and userId; the reply is a marker plus a
     * ParceledListSlice of ResolveInfo.
     */
    ParceledListSlice<ResolveInfo> queryIntentActivities(Intent intent, String resolvedType, int flags, int userId) throws RemoteException;

    /**
     * Code 46: the same request and reply layout as queryIntentActivities.
     */
    ParceledListSlice<ResolveInfo> queryIntentReceivers(Intent intent, String resolvedType, int flags, int userId) throws RemoteException;

    /**
     * Code 45: the same request and reply layout as queryIntentActivities.
     */
    ParceledListSlice<ResolveInfo> queryIntentServices(Intent intent, String resolvedType, int flags, int userId) throws RemoteException;

    /**
     * Code 36: the same request layout as the intent queries, answered with one ResolveInfo behind
     * a marker.
     */
    ResolveInfo resolveIntent(Intent intent, String resolvedType, int flags, int userId) throws RemoteException;

    /**
     * Code 37: the same layout as resolveIntent.
     */
    ResolveInfo resolveService(Intent intent, String resolvedType, int flags, int userId) throws RemoteException;

    /**
     * Code 28: processName, uid and flags; the reply is a marker plus a ParceledListSlice of
     * ProviderInfo.
     */
    ParceledListSlice<ProviderInfo> queryContentProviders(String processName, int uid, int flags) throws RemoteException;

    /**
     * Code 44: name, flags and userId; the reply is a marker plus a ProviderInfo.
     */
    ProviderInfo resolveContentProvider(String name, int flags, int userId) throws RemoteException;

    /**
     * Code 47: the same layout as queryIntentActivities.
     */
    ParceledListSlice<ResolveInfo> queryIntentContentProviders(Intent intent, String resolvedType, int flags, int userId) throws RemoteException;

    /**
     * Needs no Binder and never reads its arguments, so an instance can be handed to
     * Stub.setDefaultImpl and serve Proxy's fallback path. Several methods throw
     * ArithmeticException or NullPointerException when a counter sum lands on one parity, so
     * whether a call returns or throws depends on the calls made before it in the same process.
     */
    public static class Default implements IPackageManager {
        /**
         * Two shared counters, counterA starting at 1 and counterB at 0. Every update takes a
         * sum of non-negative ints modulo 128, so both stay in 0..127. Only uninstallPackage lets
         * them decide what is returned; the other methods always return null, 0 or false.
         */
        private static int counterA = 1;
        /**
         * Left at Java's default of 0, so on a fresh class every method seeded from counterB, such
         * as getPackageInstaller or uninstallPackage, starts its sum from 0.
         */
        private static int counterB;

        @Override
        public boolean activitySupportsIntent(ComponentName componentName, Intent intent, String resolvedType) throws RemoteException {
            // counterA is read once into current, so both sums below start from the same value
            // even though counterB changes between them.
            int current = Default.counterA;
            counterB = (current + 65) % 128;
            // The write above is discarded, because this sum overwrites counterB from the same
            // snapshot.
            int next = current + 73;
            counterB = next % 128;
            // From counterA = 1, next is 74, which is even, so false is returned without reaching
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
            // The first parity test keys on next: an odd next reaches the null-reference call and
            // throws NullPointerException before counterA is touched.
            int next = counterA + 59;
            counterB = next % 128;
            if ((next % 2 != 0 ? 10 : 77) != 77) {
                try {
                    ((Default) null).superHashCode();
                } catch (Throwable e) {
                    throw e;
                }
            }
            // The increment is odd, so an even counterB yields an odd sum and the early return.
            // From counterA = 1, next is 60, counterB 60 and after 129, so counterA is 1 again
            // and null is returned.
            int after = counterB + 69;
            counterA = after % 128;
            if ((after % 2 == 0 ? 0 : 1) != 0) {
                return null;
            }
            try {
                ((Default) null).superHashCode();
                return null;
            } catch (Throwable e) {
                throw e;
            }
        }

        @Override
        public int checkPermission(String permName, String packageName, int userId) throws RemoteException {
            // Only counterA changes: from counterB 0 it becomes 11, and 0 is returned whatever the
            // arguments are.
            counterA = (counterB + 11) % 128;
            return 0;
        }

        @Override
        public int checkSignatures(String pkg1, String pkg2) throws RemoteException {
            int current = Default.counterA;
            counterB = (current + 61) % 128;
            // This overwrites the value stored on the line above, so only current + 11 survives.
            // counterA is read but never written here.
            counterB = (current + 11) % 128;
            return 0;
        }

        @Override
        public int checkUidPermission(String permName, int uid, String packageName) throws RemoteException {
            int next = (counterB = (counterA + 37) % 128) + 101;
            counterA = next % 128;
            // From counterA = 1, counterB becomes 38 and next is 139, which is odd, so 0 is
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
            int next = (counterB = (counterA + 61) % 128) + 125;
            counterA = next % 128;
            // Both branches key on parity only. From counterA = 1, counterB becomes 62 and next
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
            // The observer is never called, so a caller waiting for an IPackageDataObserver
            // callback gets none from Default.
            int next = counterB + 17;
            counterA = next % 128;
            // From counterB = 0, next is 17, which is odd, so the method returns. An even sum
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
            // From counterA 1, next is 106, even, so the null-reference call is skipped; counterB
            // is 106 and counterA then becomes (106 + 117) % 128 = 95.
            int next = counterA + 105;
            counterB = next % 128;
            // An odd next selects 38, which differs from 51, so the null-reference call runs and
            // throws NullPointerException.
            if ((next % 2 != 0 ? 38 : 51) != 51) {
                try {
                    ((Default) null).superHashCode();
                } catch (Throwable e) {
                    throw e;
                }
            }
            counterA = (counterB + 117) % 128;
            return null;
        }

        @Override
        public ApplicationInfo getApplicationInfo(String packageName, int flags) throws RemoteException {
            // counterA is assigned first, and counterB is then derived from the new counterA.
            // From counterB = 0, counterA becomes 7 and counterB becomes 48.
            counterB = ((counterA = (counterB + 7) % 128) + 41) % 128;
            return null;
        }

        @Override
        public ApplicationInfo getApplicationInfoAsUser(String packageName, int flags, int userId) throws RemoteException {
            int current = Default.counterA;
            int next = current + 23;
            counterB = next % 128;
            // From counterA = 1, next is 24, which is even, so no exception occurs and counterB
            // ends at 36.
            if ((next % 2 != 0 ? 1 : 0) == 1) {
                try {
                    int trap = 29 / 0;
                } catch (Throwable e) {
                    throw e;
                }
            }
            // current still holds the counterA read at entry, so this replaces the counterB
            // computed from next; that first value only served the parity test.
            current += 35;
            counterB = current % 128;
            return null;
        }

        @Override
        public int getComponentEnabledSetting(ComponentName componentName, int userId) throws RemoteException {
            int current = Default.counterA;
            int next = current + 79;
            counterB = next % 128;
            // Returns 1 when next is odd and 0 when it is even. From counterA = 1, next is 80, so
            // the result is 0.
            int result = (next % 2 != 0 ? 0 : 1) != 1 ? 1 : 0;
            // counterB is overwritten again from the entry value, so from counterA 1 it ends at 28
            // while the result comes from next.
            current += 27;
            counterB = current % 128;
            return result;
        }

        @Override
        public String[] getDangerousPermissions(String permission) throws RemoteException {
            int current = Default.counterB;
            int next = current + 11;
            counterA = next % 128;
            // An even sum throws NullPointerException; from counterB = 0, next is 11, and
            // counterA ends at 87.
            if ((next % 2 == 0 ? 89 : 1) == 89) {
                try {
                    int length = ((Object[]) null).length;
                } catch (Throwable e) {
                    throw e;
                }
            }
            current += 87;
            counterA = current % 128;
            return null;
        }

        @Override
        public String getHostPackageName(String packageName) throws RemoteException {
            int next = counterA + 41;
            counterB = next % 128;
            // An odd sum divides by zero. From counterA = 1, next is 42, which is even, so null is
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
            int next = (counterA = (counterB + 105) % 128) + 79;
            counterB = next % 128;
            // From counterB = 0, counterA becomes 105 and next is 184, which is even, so null is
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
        public ParceledList<PackageDetailInfo> getInstalledPackageDetails(int flags) throws RemoteException {
            int next = counterA + 33;
            counterB = next % 128;
            // An odd sum divides by zero. From counterA = 1, next is 34, which is even, so null is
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
            int current = Default.counterB;
            int next = current + 11;
            counterA = next % 128;
            // An even sum throws. From counterB = 0, next is 11, which is odd; counterA ends at
            // 37.
            if ((next % 2 == 0 ? 52 : 84) == 52) {
                try {
                    int trap = 26 / 0;
                } catch (Throwable e) {
                    throw e;
                }
            }
            current += 37;
            counterA = current % 128;
            return null;
        }

        @Override
        public ParceledListSlice<PackageInfo> getInstalledPackages(int flags) throws RemoteException {
            int next = counterA + 95;
            counterB = next % 128;
            if ((next % 2 != 0 ? 44 : 22) == 44) {
                try {
                    ((Default) null).superHashCode();
                } catch (Throwable e) {
                    throw e;
                }
            }
            // 95 and 17 are both odd, and counterA is not written in between, so this sum always
            // has the same parity as the one above. Both branches run or neither does; from
            // counterA = 1 the sums are 96 and 18, so null is returned.
            int after = counterA + 17;
            counterB = after % 128;
            if ((after % 2 != 0 ? 1 : 0) != 0) {
                try {
                    ((Default) null).superHashCode();
                    return null;
                } catch (Throwable e) {
                    throw e;
                }
            }
            return null;
        }

        @Override
        public String getInstallerPackageName(String packageName) throws RemoteException {
            // From counterB 0, next is 73, odd, so the test yields 6 and the null-reference call
            // is skipped; an even next throws NullPointerException.
            int next = counterB + 73;
            counterA = next % 128;
            if ((next % 2 == 0 ? 23 : 6) != 6) {
                try {
                    ((Default) null).superHashCode();
                } catch (Throwable e) {
                    throw e;
                }
            }
            // This replaces the counterA stored from next; from counterB 0 it ends at 83.
            counterA = (counterB + 83) % 128;
            return null;
        }

        @Override
        public InstrumentationInfo getInstrumentationInfo(ComponentName componentName, int flags) throws RemoteException {
            int next = counterA + 85;
            counterB = next % 128;
            // An odd sum throws NullPointerException; from counterA = 1, next is 86, so null is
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
        public LaunchActivityInfo getLaunchActivityInfoForPackage(String packageName) throws RemoteException {
            // counterB is written first and feeds counterA. From counterA = 1, counterB
            // becomes 2 and counterA becomes 99.
            counterA = ((counterB = (counterA + 1) % 128) + 97) % 128;
            return null;
        }

        @Override
        public Intent getLaunchIntentForPackage(String packageName) throws RemoteException {
            int current = Default.counterA;
            counterB = (current + 55) % 128;
            // The write above is discarded, because counterB is overwritten from the same
            // snapshot. From counterA = 1, next is 80, so null is returned directly.
            int next = current + 79;
            counterB = next % 128;
            // An odd next selects 77, so the early return is skipped and the null-reference call
            // below throws NullPointerException.
            if ((next % 2 != 0 ? 77 : 0) != 77) {
                return null;
            }
            try {
                ((Default) null).superHashCode();
                return null;
            } catch (Throwable e) {
                throw e;
            }
        }

        @Override
        public String getNameForUid(int uid) throws RemoteException {
            int next = (counterA = (counterB + 77) % 128) + 51;
            counterB = next % 128;
            // An even sum reads length from a null array and rethrows the NullPointerException.
            // From counterB = 0, next is 128, which is even.
            if ((next % 2 != 0 ? 0 : 1) != 0) {
                // Reached when next is even, so from counterB 0, where next is 128, null is
                // returned here; only an odd next falls through to the null-array read.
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
        public List<String> getNamesForReferrer(String referrer) throws RemoteException {
            int next = counterA + 25;
            counterB = next % 128;
            // An odd sum throws ArithmeticException; from counterA = 1, next is 26, so null is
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
            // counterA is assigned inside the expression first: from counterB 0 it becomes 83, and
            // counterB then becomes (83 + 115) % 128 = 70.
            counterB = ((counterA = (counterB + 83) % 128) + 115) % 128;
            return null;
        }

        @Override
        public EnvironmentInfo getPackageEnvironmentInfo(String packageName) throws RemoteException {
            int next = (counterB = (counterA + 63) % 128) + 111;
            counterA = next % 128;
            // An even sum throws ArithmeticException. From counterA = 1, counterB is 64 and next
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
            // counterB is written first: from counterA 1 it becomes 64, and counterA then becomes
            // (64 + 95) % 128 = 31.
            counterA = ((counterB = (counterA + 63) % 128) + 95) % 128;
            return null;
        }

        @Override
        public ParceledList<ActivityInfo> getPackageInfoActivities(String packageName, int flags) throws RemoteException {
            int next = counterB + 27;
            counterA = next % 128;
            // An even sum reads from a null array and throws; from counterB = 0, next is 27,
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
            int current = Default.counterA;
            counterB = (current + 111) % 128;
            // The write above is discarded. From counterA = 1, next is 118, which is even, so the
            // null-array read is skipped.
            int next = current + 117;
            counterB = next % 128;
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
        public ParceledList<ProviderInfo> getPackageInfoProviders(String packageName, int flags) throws RemoteException {
            // From counterA 1, counterB becomes 112 and counterA becomes (112 + 95) % 128 = 79.
            counterA = ((counterB = (counterA + 111) % 128) + 95) % 128;
            return null;
        }

        @Override
        public ParceledList<ActivityInfo> getPackageInfoReceivers(String packageName, int flags) throws RemoteException {
            // From counterA 1, counterB becomes 12 and counterA becomes 77.
            counterA = ((counterB = (counterA + 11) % 128) + 65) % 128;
            return null;
        }

        @Override
        public ParceledList<ServiceInfo> getPackageInfoServices(String packageName, int flags) throws RemoteException {
            int current = Default.counterB;
            counterA = (current + 3) % 128;
            // Only this assignment takes effect; both are computed from the same snapshot of
            // counterB.
            counterA = (current + 57) % 128;
            return null;
        }

        @Override
        public IPackageInstaller getPackageInstaller() throws RemoteException {
            // With the starting values, counterB is 0, so next is 71 and counterA becomes 71.
            int next = counterB + 71;
            counterA = next % 128;
            // An even next selects 0, which reaches the null-reference call; from counterB 0, next
            // is 71, odd, so it is skipped.
            if ((next % 2 == 0 ? 0 : 13) == 0) {
                try {
                    ((Default) null).superHashCode();
                } catch (Throwable e) {
                    throw e;
                }
            }
            // counterB is unchanged, so next2 replaces the counterA of 71 with 11 when counterB is
            // 0. Because 71 and 11 are both odd, both tests see the same parity: an odd counterB
            // always throws at the first test, an even one always returns null at the second.
            int next2 = counterB + 11;
            counterA = next2 % 128;
            if ((next2 % 2 == 0 ? 10 : 32) != 10) {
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
        public int getPackageUid(String packageName, int flags, int userId) throws RemoteException {
            // Only the second counterB write survives; from counterA 1 it is 122, and 0 is
            // returned.
            int current = counterA;
            counterB = (current + 83) % 128;
            counterB = (current + 121) % 128;
            return 0;
        }

        @Override
        public String[] getPackagesForUid(int uid) throws RemoteException {
            int current = counterA;
            // From counterA 1, next is 44, even, so 65 is selected and the division by zero is
            // skipped; an odd next throws ArithmeticException.
            int next = current + 43;
            counterB = next % 128;
            if ((next % 2 != 0 ? 96 : 65) != 65) {
                try {
                    int unused = 17 / 0;
                } catch (Throwable e) {
                    throw e;
                }
            }
            // after is built from the entry value, not from next, so from counterA 1 counterB ends
            // at 6.
            int after = current + 5;
            counterB = after % 128;
            return null;
        }

        @Override
        public PermissionGroupInfo getPermissionGroupInfo(String name, int flags) throws RemoteException {
            int current = counterA;
            counterB = (current + 65) % 128;
            // The first counterB write is discarded. From counterA 1, next is 78, even, so 'Z' is
            // selected and null is returned; an odd next divides by zero.
            int next = current + 77;
            counterB = next % 128;
            if ((next % 2 != 0 ? 'J' : 'Z') != 'Z') {
                try {
                    int unused = 16 / 0;
                } catch (Throwable e) {
                    throw e;
                }
            }
            return null;
        }

        @Override
        public PermissionInfo getPermissionInfo(String name, int flags) throws RemoteException {
            // From counterB 0, next is 37, odd, so the test yields 0, which differs from 1, and
            // null is returned; an even next falls through to the division by zero.
            int next = counterB + 37;
            counterA = next % 128;
            if ((next % 2 == 0 ? 1 : 0) != 1) {
                return null;
            }
            try {
                int unused = 67 / 0;
                return null;
            } catch (Throwable e) {
                throw e;
            }
        }

        @Override
        public ProviderInfo getProviderInfo(ComponentName componentName, int flags, int userId) throws RemoteException {
            int current = counterB;
            // Only the second write lasts; from counterB 0, counterA ends at 47.
            counterA = (current + 1) % 128;
            counterA = (current + 47) % 128;
            return null;
        }

        @Override
        public ActivityInfo getReceiverInfo(ComponentName componentName, int flags, int userId) throws RemoteException {
            // From counterA 1, next is 66 and next2 is 183, so counterB is 66 and counterA 55; 183
            // is odd, so null is returned, while an even next2 divides by zero.
            int next = (counterA + 65) % 128;
            counterB = next;
            int next2 = next + 117;
            counterA = next2 % 128;
            if ((next2 % 2 == 0 ? 66 : 37) != 37) {
                try {
                    int unused = 62 / 0;
                    return null;
                } catch (Throwable e) {
                    throw e;
                }
            } else {
                return null;
            }
        }

        @Override
        public ReceiverInfo getReceiverInfoFromComponent(ComponentName componentName, int flags, int userId) throws RemoteException {
            int current = counterA;
            // From counterA 1, next is 94, even, so 84 is selected and nothing throws; counterB
            // then ends at 1 + 83 = 84.
            int next = current + 93;
            counterB = next % 128;
            if ((next % 2 != 0 ? 46 : 84) != 84) {
                try {
                    int unused = 19 / 0;
                } catch (Throwable e) {
                    throw e;
                }
            }
            int after = current + 83;
            counterB = after % 128;
            return null;
        }

        @Override
        public ParceledList<ReceiverInfo> getReceiverInfos(String packageName, String action, int flag, boolean option) throws RemoteException {
            // From counterA 1, next is 110, even, so the first test is false; next2 is 110 + 51 =
            // 161, odd, so null is returned. An odd next or an even next2 throws
            // NullPointerException.
            int next = counterA + 109;
            counterB = next % 128;
            if ((next % 2 != 0 ? 0 : 1) == 0) {
                try {
                    ((Default) null).superHashCode();
                } catch (Throwable e) {
                    throw e;
                }
            }
            int next2 = counterB + 51;
            counterA = next2 % 128;
            if ((next2 % 2 == 0 ? 19 : 54) != 19) {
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
        public String getReferrer(String packageName) throws RemoteException {
            // The next line reads the counterA written here, so the two lines must stay in this
            // order. From counterB 0, counterA becomes 33 and then counterB becomes (33 + 57)
            // % 128 = 90.
            counterA = (counterB + 33) % 128;
            counterB = (counterA + 57) % 128;
            return null;
        }

        @Override
        public String getServerPackageName() throws RemoteException {
            int current = counterA;
            // 53 and 37 are both odd, so next and after share a parity. From counterA 1 they are
            // 54 and 38, both even, so both tests pass and null is returned; an odd counterA
            // throws at the first test.
            int next = current + 53;
            counterB = next % 128;
            if ((next % 2 != 0 ? 0 : 1) != 1) {
                try {
                    int length = ((Object[]) null).length;
                } catch (Throwable e) {
                    throw e;
                }
            }
            int after = current + 37;
            counterB = after % 128;
            if ((after % 2 != 0 ? 0 : 1) != 1) {
                try {
                    int unused = 43 / 0;
                    return null;
                } catch (Throwable e) {
                    throw e;
                }
            }
            return null;
        }

        @Override
        public ServiceInfo getServiceInfo(ComponentName componentName, int flags, int userId) throws RemoteException {
            int current = counterB;
            // 41 and 25 are both odd, so the two sums share a parity. From counterB 0, next is 41,
            // odd, the division is skipped and counterA ends at 25.
            int next = current + 41;
            counterA = next % 128;
            if ((next % 2 == 0 ? 1 : 0) == 1) {
                try {
                    int unused = 46 / 0;
                } catch (Throwable e) {
                    throw e;
                }
            }
            int after = current + 25;
            counterA = after % 128;
            return null;
        }

        @Override
        public int getUidForSharedUser(String sharedUserName) throws RemoteException {
            int current = counterB;
            // The 55 write is discarded. From counterB 0, next is 53, odd, so 0 is returned from
            // the else branch; an even next throws NullPointerException.
            counterA = (current + 55) % 128;
            int next = current + 53;
            counterA = next % 128;
            if ((next % 2 == 0 ? 1 : 0) != 0) {
                try {
                    ((Default) null).superHashCode();
                    return 0;
                } catch (Throwable e) {
                    throw e;
                }
            } else {
                return 0;
            }
        }

        @Override
        public ResultParcel installPackage(String packageName, InstallConfig installConfig, String userName) throws RemoteException {
            // From counterB 0, next is 111, odd, so 60 is selected and nothing throws; counterA
            // becomes 111 and counterB (111 + 109) % 128 = 92.
            int next = counterB + 111;
            int stored = next % 128;
            counterA = stored;
            if ((next % 2 == 0 ? 77 : 60) != 60) {
                try {
                    int unused = 3 / 0;
                } catch (Throwable e) {
                    throw e;
                }
            }
            counterB = (stored + 109) % 128;
            return null;
        }

        @Override
        public ResultParcel installPackageFromConfig(String packageName, String pathName, String userName) throws RemoteException {
            // The next line reads the counterB written here. From counterA 1, counterB becomes
            // 90 and counterA becomes (90 + 109) % 128 = 71.
            counterB = (counterA + 89) % 128;
            counterA = (counterB + 109) % 128;
            return null;
        }

        @Override
        public boolean isPackageInstallationInProgress(String packageName) throws RemoteException {
            // From counterA 1, counterB becomes 78 and next2 is 183, so counterA is 55; 183 is
            // odd, so false is returned, while an even next2 throws NullPointerException.
            int next = (counterA + 77) % 128;
            counterB = next;
            int next2 = next + 105;
            counterA = next2 % 128;
            if ((next2 % 2 == 0 ? 1 : 0) != 1) {
                return false;
            }
            try {
                int length = ((Object[]) null).length;
                return false;
            } catch (Throwable e) {
                throw e;
            }
        }

        @Override
        public boolean isPackageInstalled(String packageName) throws RemoteException {
            int current = counterA;
            // Only the second write lasts; from counterA 1, counterB ends at 34.
            counterB = (current + 7) % 128;
            counterB = (current + 33) % 128;
            return false;
        }

        @Override
        public ParceledListSlice<ProviderInfo> queryContentProviders(String processName, int uid, int flags) throws RemoteException {
            // From counterB 0, next is 13, odd, so the null-array read is skipped; an even next
            // throws NullPointerException.
            int next = counterB + 13;
            counterA = next % 128;
            if ((next % 2 == 0 ? 1 : 0) == 1) {
                try {
                    int length = ((Object[]) null).length;
                } catch (Throwable e) {
                    throw e;
                }
            }
            // after is built from next, not from counterB, so from counterB 0 it is 42 and
            // counterB becomes 42.
            int after = next + 29;
            counterB = after % 128;
            return null;
        }

        @Override
        public ParceledListSlice<ResolveInfo> queryIntentActivities(Intent intent, String resolvedType, int flags, int userId) throws RemoteException {
            // From counterB 0, next is 111, odd, so 93 is selected and null is returned; an even
            // next throws NullPointerException.
            int next = counterB + 111;
            counterA = next % 128;
            if ((next % 2 == 0 ? 0 : 93) == 0) {
                try {
                    ((Default) null).superHashCode();
                } catch (Throwable e) {
                    throw e;
                }
            }
            return null;
        }

        @Override
        public ParceledListSlice<ResolveInfo> queryIntentContentProviders(Intent intent, String resolvedType, int flags, int userId) throws RemoteException {
            int current = counterB;
            // 87 and 45 are both odd, so next and after share a parity. From counterB 0 both are
            // odd: the null-array read is skipped, counterA ends at 45 and null is returned from
            // the else branch.
            int next = current + 87;
            counterA = next % 128;
            int parity = next % 2;
            int zero = 0;
            if ((parity == 0 ? 0 : 1) == 0) {
                try {
                    int length = ((Object[]) null).length;
                } catch (Throwable e) {
                    throw e;
                }
            }
            int after = current + 45;
            counterA = after % 128;
            if ((after % 2 != 0 ? 1 : zero) != 1) {
                try {
                    ((Default) null).superHashCode();
                    return null;
                } catch (Throwable e) {
                    throw e;
                }
            } else {
                return null;
            }
        }

        @Override
        public ParceledListSlice<ResolveInfo> queryIntentReceivers(Intent intent, String resolvedType, int flags, int userId) throws RemoteException {
            int current = counterB;
            // The 61 write is discarded. From counterB 0, next is 97, odd, so null is returned
            // from the else branch; an even next divides by zero.
            counterA = (current + 61) % 128;
            int next = current + 97;
            counterA = next % 128;
            if ((next % 2 == 0 ? 1 : 0) != 0) {
                try {
                    int unused = 19 / 0;
                    return null;
                } catch (Throwable e) {
                    throw e;
                }
            } else {
                return null;
            }
        }

        @Override
        public ParceledListSlice<ResolveInfo> queryIntentServices(Intent intent, String resolvedType, int flags, int userId) throws RemoteException {
            int current = counterB;
            // Only the second write lasts; from counterB 0, counterA ends at 13.
            counterA = (current + 5) % 128;
            counterA = (current + 13) % 128;
            return null;
        }

        @Override
        public ResolveInfo resolveActivityAsUser(Intent intent, int flags, int userId) throws RemoteException {
            int current = counterB;
            // Only the second write lasts; from counterB 0, counterA ends at 49.
            counterA = (current + 43) % 128;
            counterA = (current + 49) % 128;
            return null;
        }

        @Override
        public ProviderInfo resolveContentProvider(String name, int flags, int userId) throws RemoteException {
            // From counterB 0, next is 79, odd, so the null-reference call is skipped; an even
            // next throws NullPointerException.
            int next = counterB + 79;
            counterA = next % 128;
            if ((next % 2 == 0 ? 0 : 1) == 0) {
                try {
                    ((Default) null).superHashCode();
                } catch (Throwable e) {
                    throw e;
                }
            }
            return null;
        }

        @Override
        public ResolveInfo resolveIntent(Intent intent, String resolvedType, int flags, int userId) throws RemoteException {
            int current = counterB;
            // Only the second write lasts; from counterB 0, counterA ends at 23.
            counterA = (current + 63) % 128;
            counterA = (current + 23) % 128;
            return null;
        }

        @Override
        public ResolveInfo resolveService(Intent intent, String resolvedType, int flags, int userId) throws RemoteException {
            int current = counterA;
            // The first write is discarded. From counterA 1, next is 110, even, so '8' is selected
            // and null is returned; an odd next throws NullPointerException.
            counterB = (current + 13) % 128;
            int next = current + 109;
            counterB = next % 128;
            if ((next % 2 != 0 ? '9' : '8') != '8') {
                try {
                    int length = ((Object[]) null).length;
                    return null;
                } catch (Throwable e) {
                    throw e;
                }
            } else {
                return null;
            }
        }

        @Override
        public void setComponentEnabledSetting(ComponentName componentName, int newState, int flags, int userId) throws RemoteException {
            // From counterB 0, next is 27, odd, so '<' is selected and the method returns; an even
            // next reaches the null-array read and throws.
            int next = counterB + 27;
            counterA = next % 128;
            if ((next % 2 == 0 ? '=' : '<') != '=') {
                return;
            }
            try {
                int length = ((Object[]) null).length;
            } catch (Throwable e) {
                throw e;
            }
        }

        @Override
        public boolean uninstallPackage(String packageName, boolean keepData) throws RemoteException {
            // Unlike the other methods, the result follows the counter: true when counterB + 81
            // is even, which means counterB is odd. From the starting counterB of 0 the sum is
            // 81, so the result is false. The argument values never matter.
            int next = counterB + 81;
            // From counterB 0, counterA becomes 81 here, and the result is false.
            counterA = next % 128;
            boolean result = true;
            if ((next % 2 == 0 ? 0 : 1) == 1) {
                result = false;
            }
            return result;
        }

        /**
         * Gives Object's identity hash, since Default does not override hashCode.
         */
        private int superHashCode() {
            return super.hashCode();
        }
    }

    /**
     * Server side of the interface. The constructor attaches this object under DESCRIPTOR so
     * asInterface can find it in its own process, and onTransact unpacks each incoming request;
     * the class stays abstract, so a subclass supplies the IPackageManager methods.
     */
    public static abstract class Stub extends Binder implements IPackageManager {
        /**
         * Interface token: every Proxy call writes it first and every Stub case checks it with
         * enforceInterface, so both sides must hold the same string.
         */
        private static final String DESCRIPTOR = "com.calvitia.sdk.server.virtualservice.pm.IPackageManager";
        /**
         * The 58 codes map one to one onto the cases in onTransact and cover 1 to 59 except 7.
         * Changing a value breaks every peer that still uses the old number, because Stub
         * dispatches on the raw int.
         */
        static final int TRANSACTION_getPackageInstaller = 14;
        static final int TRANSACTION_resolveContentProvider = 44;
        static final int TRANSACTION_getInstalledPackageNames = 17;
        static final int TRANSACTION_getPackageInfoActivities = 19;
        static final int TRANSACTION_getProviderInfo = 32;
        static final int TRANSACTION_getApplicationInfo = 24;
        static final int TRANSACTION_queryIntentReceivers = 46;
        static final int TRANSACTION_getServerPackageName = 12;
        static final int TRANSACTION_installPackageFromConfig = 53;
        static final int TRANSACTION_getPackageInfo = 18;
        static final int TRANSACTION_getNameForUid = 43;
        static final int TRANSACTION_getPackageInfoProviders = 22;
        static final int TRANSACTION_getDangerousPermissions = 8;
        static final int TRANSACTION_getInstrumentationInfo = 57;
        static final int TRANSACTION_getReceiverInfos = 6;
        static final int TRANSACTION_getServiceInfo = 31;

        static final int TRANSACTION_getLaunchActivityInfoForPackage = 4;
        static final int TRANSACTION_resolveService = 37;
        static final int TRANSACTION_getUidForSharedUser = 9;
        static final int TRANSACTION_getPackageDetailInfo = 59;

        static final int TRANSACTION_installPackage = 1;
        static final int TRANSACTION_isPackageInstallationInProgress = 54;
        static final int TRANSACTION_getHostPackageName = 11;
        static final int TRANSACTION_getActivityInfo = 26;
        static final int TRANSACTION_queryIntentActivities = 27;
        static final int TRANSACTION_getReceiverInfo = 30;
        static final int TRANSACTION_activitySupportsIntent = 48;
        static final int TRANSACTION_getComponentEnabledSetting = 41;
        static final int TRANSACTION_resolveIntent = 36;
        static final int TRANSACTION_getPackageInfoServices = 20;
        static final int TRANSACTION_getPackageInfoAsUser = 23;
        static final int TRANSACTION_clearApplicationUserData = 50;
        static final int TRANSACTION_checkUidPermission = 35;
        static final int TRANSACTION_getInstallerPackageName = 55;
        static final int TRANSACTION_getInstalledApplications = 49;
        static final int TRANSACTION_getReceiverInfoFromComponent = 56;
        static final int TRANSACTION_getPackageUid = 13;
        static final int TRANSACTION_queryIntentContentProviders = 47;
        static final int TRANSACTION_checkSignatures = 38;
        static final int TRANSACTION_getReferrer = 10;
        static final int TRANSACTION_getInstalledPackageDetails = 51;
        static final int TRANSACTION_queryIntentServices = 45;
        static final int TRANSACTION_queryContentProviders = 28;
        static final int TRANSACTION_getPermissionGroupInfo = 33;
        static final int TRANSACTION_getPackagesForUid = 42;
        static final int TRANSACTION_getPackageEnvironmentInfo = 58;
        static final int TRANSACTION_getPermissionInfo = 29;
        static final int TRANSACTION_getInstalledPackages = 16;
        static final int TRANSACTION_resolveActivityAsUser = 5;
        static final int TRANSACTION_setComponentEnabledSetting = 40;
        static final int TRANSACTION_uninstallPackage = 2;

        static final int TRANSACTION_isPackageInstalled = 3;
        static final int TRANSACTION_getApplicationInfoAsUser = 25;
        static final int TRANSACTION_checkUidSignatures = 39;
        static final int TRANSACTION_getLaunchIntentForPackage = 15;
        static final int TRANSACTION_getPackageInfoReceivers = 21;
        static final int TRANSACTION_checkPermission = 34;
        static final int TRANSACTION_getNamesForReferrer = 52;
        /**
         * stateC, stateD, counterC and counterD are static, so all Stub instances and the static
         * helpers share them; most updates reduce mod 128, and their parity picks reply variants
         * in onTransact, setDefaultImpl, getDefaultImpl and asBinder.
         */
        private static int stateC;
        private static int stateD;
        private static int counterC;
        private static int counterD;

        static {
            // counterD is set to 1 here and is then overwritten below; stateC stays 1.
            counterD = 1;
            stateC = 1;
            // 0 & 37 is 0 and 0 | 37 is 37, so initial is 37 and counterD ends up as 37.
            int initial = (0 & 37) + (0 | 37);
            counterD = initial % 128;
            int parity = initial % 2;
        }

        /**
         * attachInterface records this object under DESCRIPTOR, which is what queryLocalInterface
         * returns inside asInterface; the catch only rethrows.
         */
        public Stub() {
            try {
                attachInterface(this, DESCRIPTOR);
            } catch (ArrayStoreException e) {
                throw e;
            }
        }
        /**
         * counterA, counterB, stateA and stateB are used only by asInterface; Proxy declares its
         * own counterA and counterB, which hide these inside Proxy.
         */
        private static int counterA;
        private static int counterB;
        private static int stateA;

        static final int DESCRIPTOR_CODE = 4;

        private static int stateB;

        /**
         * Turns a binder into an {@code IPackageManager}: a same-process implementation is returned
         * as it is, any other binder is wrapped in a {@link Proxy}. The counter fields are only
         * state for the branch decisions.
         */
        public static IPackageManager asInterface(IBinder binder) {
            try {
                // Trace from the starting values, with counterB and stateA at 0: nextBase is 33,
                // so counterA becomes 33.
                int nextBase = counterB + 33;
                counterA = nextBase % 128;
                int modulus = 128;
                int runSnapshot = stateA;
                int mixed;
                int divisor;
                // 33 is odd, so stateB becomes 0 on the first call.
                if (nextBase % 2 != 0) {
                    // Multiplying by zero makes stateB 0 on this branch.
                    mixed = runSnapshot * 117 * 0;
                    divisor = 4828;
                } else {
                    // sum | -1 is always -1, so mixed is -2 - ~sum, which equals sum - 1, that is
                    // runSnapshot + 25; stateA 0 gives stateB 25.
                    int sum = runSnapshot + 27 - 1;
                    mixed = ((sum | 0xffffffff) << 1) - ~sum;
                    divisor = 128;
                }
                stateB = mixed % divisor;

                // A null binder gives null. Since (a & b) - ~(a | b) - 1 equals a + b, stateB
                // becomes stateA + 71, so 71 from stateA 0.
                if (binder == null) {
                    int evalNext = counterA + 107;
                    counterB = evalNext % 128;
                    stateB = ((runSnapshot & 0x47) - ~(runSnapshot | 0x47) - 1) % 128;
                    return null;
                }
                // For a non-null binder, counterA becomes counterB + 69, which is 69 when counterB
                // is 0.
                int evalNext = counterB + 70 - 1;
                counterA = evalNext % 128;

                // queryLocalInterface returns the object attached in a same-process Stub's
                // constructor, and null for a binder from another process.
                IInterface iface = binder.queryLocalInterface(DESCRIPTOR);
                boolean checkLocal;
                // With no local interface, counterA becomes counterB + 41 and the Proxy path is
                // taken; from counterB 0 that stores 41.
                if (iface == null) {
                    int base = counterB;
                    int folded = (base & 0x29) + (base | 0x29);
                    counterA = folded % 128;
                    checkLocal = false;
                } else {
                    // The local object is kept only when folded, counterA + 93, is odd. From
                    // counterA 69, folded is 162, even, so even a same-process Stub is wrapped in
                    // a Proxy on that call.
                    int base = counterA;
                    int folded = (base & 0x5d) + (base | 0x5d);
                    counterB = folded % 128;
                    checkLocal = folded % 2 != 0;
                }

                if (checkLocal) {
                    int stateVal = stateB;
                    int step = counterA + 21;
                    counterB = step % 128;
                    // (s ^ 1) + ((s & 1) << 1) equals s + 1, so stateA becomes stateB + 1.
                    stateA = ((stateVal ^ 1) + ((stateVal & 1) << 1)) % 128;

                    // An attached interface of another type fails this test and falls through to
                    // the Proxy below.
                    if (iface instanceof IPackageManager) {
                        // counterB becomes counterA + 125, and the next step, (b ^ 0x39) + ((b &
                        // 0x39) << 1), adds 57 to it for counterA.
                        int probe = counterA + 125;
                        counterB = probe % 128;
                        int mixBase = counterB;
                        int mixStep = (mixBase ^ 0x39) + ((mixBase & 0x39) << 1);
                        counterA = mixStep % 128;
                        int value;
                        if (mixStep % 2 != 0) {
                            // This value is (stateVal | 0x32) - (stateVal | 0x59), and it is
                            // reduced mod 29854 instead of 128.
                            int left = (stateVal | 0x32) + 0;
                            int right = -(stateVal ^ 0x59 | stateVal & 0x59);
                            value = (left & right) + (left | right);
                            modulus = 29854;
                        } else {
                            // This branch reduces to stateVal + 71, since 2 * (s | 0x47) - (s ^
                            // 0x47) equals s + 0x47.
                            int left = (stateVal ^ 0x47 | stateVal & 0x47) << 1;
                            int right = -(stateVal & ~0x47 | ~stateVal & 0x47);
                            value = (left ^ right) + ((left & right) << 1);
                        }
                        stateA = value % modulus;
                        IPackageManager local = (IPackageManager) iface;

                        int lowBits = stateVal & 0x4f;
                        int counterBase = counterA;
                        // counterStep is counterA + 17, and combined works out to stateVal + 79 by
                        // the same (a | b) * 2 - (a ^ b) identity.
                        int counterStep = (counterBase ^ 0x11) + ((counterBase & 0x11) << 1);
                        counterB = counterStep % 128;
                        int shifted = (stateVal ^ 0x4f | lowBits) << 1;
                        int negated = -(~lowBits & (stateVal | 0x4f));
                        int combined = (shifted & negated) + (shifted | negated);
                        stateA = combined % 128;

                        int checkStep = counterB + 95;
                        counterA = checkStep % 128;
                        boolean trap;
                        // With an odd checkStep the trap needs combined to be 0; with an even one
                        // it needs combined even. A stateVal of 0 gives combined 79, so neither
                        // holds and the else branch sets counterA to counterB + 5.
                        if (checkStep % 2 != 0 ? combined * 5 == 0 : combined % 2 == 0) {
                            trap = true;
                        } else {
                            int trapBase = counterB;
                            int trapStep = ((trapBase | 5) << 1) - (trapBase ^ 5);
                            counterA = trapStep % 128;
                            trap = false;
                        }
                        // When set, the call on a null receiver throws NullPointerException before
                        // the local implementation is returned.
                        if (trap) {
                            // The call on a null reference throws.
                            ((Stub) null).superHashCode();
                            int after = counterA + 51;
                            counterB = after % 128;
                            if (after % 2 == 0) {
                                int unused = 50 / 0;
                            }
                        }
                        return local;
                    }
                }

                Proxy proxy = new Proxy(binder);
                int runCurrent = stateA;
                // Reduces to runCurrent + 115; a runCurrent of 10 stores stateB 125.
                int foldedRun = ((runCurrent | 0x74) << 1) - (runCurrent ^ 0x74) - 0 - 1;
                stateB = foldedRun % 128;
                boolean nullTrap = false;
                // Trace for a remote binder from the starting values: counterA is 41 here and
                // foldedRun is 115, odd, so trapStep is 76, even, and no throw occurs.
                if (foldedRun % 2 != 0) {
                    int trapStep = counterA + 36 - 1;
                    counterB = trapStep % 128;
                    nullTrap = trapStep % 2 != 0;
                }
                if (nullTrap) {
                    int length = ((Object[]) null).length;
                    return proxy;
                }
                int tailBase = counterB;
                // ((b | 0x15) << 1) - (b ^ 0x15) equals b + 21, so from counterB 76, counterA ends
                // at 97 before the proxy is returned.
                int tailStep = ((tailBase | 0x15) << 1) - (tailBase ^ 0x15);
                counterA = tailStep % 128;
                return proxy;
            } catch (Throwable thrown) {
                // Every exception from the branches above, including the null dereferences, leaves
                // through rethrow.
                throw rethrow(thrown);
            }
        }

        // Dispatches IPackageManager transactions; the static counters decide which variant of a reply is written.
        @Override
        public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            // Each case calls enforceInterface first and then reads arguments in exactly the order
            // the matching Proxy method writes them. A nullable parcelable is preceded by an int
            // marker, 0 for null, and each reply begins with writeNoException so that Proxy's
            // readException sees success.
            switch (code) {
                case TRANSACTION_installPackage: {
                    data.enforceInterface(DESCRIPTOR);
                    // The read order is packageName, marker plus InstallConfig, then userName,
                    // matching Proxy.installPackage.
                    String packageName = data.readString();
                    InstallConfig installConfig = null;
                    if (data.readInt() != 0) {
                        // (stateC & 0xb) + (stateC | 0xb) equals stateC + 11; stateC 0 gives mixed 11, which
                        // is odd.
                        int stateValue = stateC;
                        int low = stateValue & 0xb;
                        int high = -(-(stateValue ^ 0xb | low));
                        int mixed = (low & high) + (high | low);
                        stateD = mixed % 128;
                        // From the starting stateC of 1, set in the static block, mixed is 12,
                        // even, so only the config is parsed. An odd mixed parses the config and
                        // then reads length from a null array, throwing NullPointerException.
                        if (mixed % 2 != 0) {
                            installConfig = InstallConfig.CREATOR.createFromParcel(data);
                            int length = ((Object[]) null).length;
                        } else {
                            installConfig = InstallConfig.CREATOR.createFromParcel(data);
                        }
                    }
                    // userName is read only after the optional config, so the config must be fully
                    // consumed first, or the string would be taken from its bytes.
                    ResultParcel result = installPackage(packageName, installConfig, data.readString());
                    reply.writeNoException();
                    if (result != null) {
                        // Flag 1 is PARCELABLE_WRITE_RETURN_VALUE, which tells the object it is
                        // being written as a return value.
                        reply.writeInt(1);
                        result.writeToParcel(reply, 1);
                    } else {
                        reply.writeInt(0);
                        // next = counterC + 101; from 0 that stores 101.
                        int next = counterC + 101;
                        counterD = next % 128;
                        int parity = next % 2;
                    }
                    return true;
                }
                case TRANSACTION_uninstallPackage: {
                    data.enforceInterface(DESCRIPTOR);
                    // keepData arrives as an int, and any nonzero value counts as true; the
                    // boolean goes back as 1 or 0.
                    boolean result = uninstallPackage(data.readString(), data.readInt() != 0);
                    reply.writeNoException();
                    reply.writeInt(result ? 1 : 0);
                    return true;
                }
                case TRANSACTION_isPackageInstalled: {
                    data.enforceInterface(DESCRIPTOR);
                    // The same int-for-boolean encoding is used in both directions.
                    boolean result = isPackageInstalled(data.readString());
                    reply.writeNoException();
                    reply.writeInt(result ? 1 : 0);
                    return true;
                }
                case TRANSACTION_getLaunchActivityInfoForPackage: {
                    data.enforceInterface(DESCRIPTOR);
                    LaunchActivityInfo result = getLaunchActivityInfoForPackage(data.readString());
                    reply.writeNoException();
                    if (result == null) {
                        reply.writeInt(0);
                    } else {
                        int counter = counterC;
                        // (a & b) + (a | b) equals a + b, so next is counterC + 65. From counterC
                        // 0 it is 65, odd, so the object is written with flag 1; an even next
                        // writes flag 0.
                        int next = (counter & 0x41) + (counter | 0x41);
                        counterD = next % 128;
                        if (next % 2 == 0) {
                            reply.writeInt(1);
                            result.writeToParcel(reply, 0);
                        } else {
                            reply.writeInt(1);
                            result.writeToParcel(reply, 1);
                        }
                    }
                    return true;
                }
                case TRANSACTION_resolveActivityAsUser: {
                    data.enforceInterface(DESCRIPTOR);
                    Intent intent = null;
                    if (data.readInt() != 0) {
                        // left + right here equals stateD + 13; stateD 0 gives 13.
                        int state = stateD;
                        int left = state ^ 0xd;
                        int right = -(-((state & 0xd) << 1));
                        int mixed = (left & right) + (right | left);
                        stateC = mixed % 128;
                        // An even mixed parses the Intent and then throws NullPointerException
                        // from the null-array read; an odd mixed only parses.
                        if (mixed % 2 == 0) {
                            int counter = counterC;
                            int next = (counter ^ 0x41) + ((counter & 0x41) << 1);
                            counterD = next % 128;
                            int parity = next % 2;
                            intent = Intent.CREATOR.createFromParcel(data);
                            int length = ((Object[]) null).length;
                        } else {
                            intent = Intent.CREATOR.createFromParcel(data);
                        }
                    }
                    // flags, then userId, follow the Intent, matching Proxy.resolveActivityAsUser.
                    ResolveInfo result = resolveActivityAsUser(intent, data.readInt(), data.readInt());
                    reply.writeNoException();
                    if (result != null) {
                        int state = stateD;
                        // sum equals stateD + 18, and ~sum + (sum << 1) equals sum - 1, so stateC
                        // becomes (stateD + 17) % 128; stateD 0 gives 17.
                        int sum = (state & 0x12) + (state | 0x12);
                        stateC = (~sum + ((sum & ~0) << 1)) % 128;
                        reply.writeInt(1);
                        result.writeToParcel(reply, 1);
                    } else {
                        reply.writeInt(0);
                    }
                    return true;
                }
                case TRANSACTION_getReceiverInfos: {
                    data.enforceInterface(DESCRIPTOR);
                    // The arguments are read as packageName, action, flag, and option as an int
                    // with nonzero meaning true.
                    ParceledList<ReceiverInfo> result = getReceiverInfos(data.readString(), data.readString(), data.readInt(), data.readInt() != 0);
                    int counter = counterC;
                    // next equals counterC + 77; from 0 that is 77, odd, which takes
                    // the first branch.
                    int next = (counter & 0x4d) + (counter | 0x4d);
                    counterD = next % 128;
                    if (next % 2 != 0) {
                        reply.writeNoException();
                        if (result == null) {
                            reply.writeInt(0);
                            return true;
                        }
                    } else {
                        reply.writeNoException();
                        // An even next writes the exception header and then divides by zero, so
                        // the call ends in ArithmeticException.
                        int crash = 76 / 0;
                        if (result == null) {
                            reply.writeInt(0);
                            return true;
                        }
                    }
                    // step = counterD + 81.
                    int step = counterD + 82 - 1;
                    counterC = step % 128;
                    int stepParity = step % 2;
                    // mixed works out to stateC + 109, because low is a subset of high and (a | b) *
                    // 2 - (a ^ b) equals a + b; stateC 0 gives 109.
                    int stateValue = stateC;
                    int low = stateValue & 0x6d;
                    int high = -(-(stateValue ^ 0x6d | low));
                    int mixed = ((low | high) << 1) - (high ^ low);
                    int counter2 = counterC;
                    // next2 equals counterC + 35, using the counterC just stored above.
                    int next2 = ((counter2 | 0x23) << 1) - (counter2 ^ 0x23);
                    counterD = next2 % 128;
                    // An even next2 writes marker 0 before the list when mixed is 32 or more; an
                    // odd next2 writes marker 0 when mixed is odd. Example: counterC 0, counterD
                    // 37 and stateC 1 give counterD 77, step 158, counterC 30, mixed 110 and next2
                    // 65, so marker 1 and flag 1 are written.
                    if (next2 % 2 == 0) {
                        stateD = mixed % 20542;
                        if (mixed >> 5 != 0) {
                            reply.writeInt(0);
                            result.writeToParcel(reply, 0);
                            return true;
                        }
                    } else {
                        // With mixed 109, stateD becomes 109 and mixed is odd.
                        stateD = mixed % 128;
                        if (mixed % 2 != 0) {
                            reply.writeInt(0);
                            result.writeToParcel(reply, 0);
                            return true;
                        }
                    }
                    reply.writeInt(1);
                    result.writeToParcel(reply, 1);
                    return true;
                }
                case TRANSACTION_getDangerousPermissions: {
                    data.enforceInterface(DESCRIPTOR);
                    String[] result = getDangerousPermissions(data.readString());
                    reply.writeNoException();
                    // writeStringArray also writes null, and Proxy reads it back with
                    // createStringArray.
                    reply.writeStringArray(result);
                    return true;
                }
                case TRANSACTION_getUidForSharedUser: {
                    data.enforceInterface(DESCRIPTOR);
                    int result = getUidForSharedUser(data.readString());
                    reply.writeNoException();
                    reply.writeInt(result);
                    return true;
                }
                case TRANSACTION_getReferrer: {
                    data.enforceInterface(DESCRIPTOR);
                    String result = getReferrer(data.readString());
                    reply.writeNoException();
                    // A bare string is written, with no marker, and it may be null.
                    reply.writeString(result);
                    return true;
                }
                case TRANSACTION_getHostPackageName: {
                    data.enforceInterface(DESCRIPTOR);
                    String result = getHostPackageName(data.readString());
                    reply.writeNoException();
                    reply.writeString(result);
                    return true;
                }
                case TRANSACTION_getServerPackageName: {
                    data.enforceInterface(DESCRIPTOR);
                    String result = getServerPackageName();
                    reply.writeNoException();
                    reply.writeString(result);
                    return true;
                }
                case TRANSACTION_getPackageUid: {
                    data.enforceInterface(DESCRIPTOR);
                    // The arguments are read as packageName, flags, userId.
                    int result = getPackageUid(data.readString(), data.readInt(), data.readInt());
                    reply.writeNoException();
                    reply.writeInt(result);
                    return true;
                }
                case TRANSACTION_getPackageInstaller: {
                    data.enforceInterface(DESCRIPTOR);
                    IInterface result = getPackageInstaller();
                    reply.writeNoException();
                    // A null result is written as a null binder, which Proxy hands to
                    // IPackageInstaller.Stub.asInterface.
                    IBinder binder = null;
                    if (result != null) {
                        // stateC = (stateD + 79) % 128; stateD 0 gives 79.
                        stateC = (stateD + 79) % 128;
                        binder = result.asBinder();
                    }
                    reply.writeStrongBinder(binder);
                    return true;
                }
                case TRANSACTION_getLaunchIntentForPackage: {
                    data.enforceInterface(DESCRIPTOR);
                    Intent result = getLaunchIntentForPackage(data.readString());
                    reply.writeNoException();
                    // 'J' is selected only for a non-null result, so the condition holds exactly
                    // when result is null.
                    if ((result != null ? 'J' : '$') != 'J') {
                        reply.writeInt(0);
                    } else {
                        reply.writeInt(1);
                        result.writeToParcel(reply, 1);
                    }
                    return true;
                }
                case TRANSACTION_getInstalledPackages: {
                    data.enforceInterface(DESCRIPTOR);
                    ParceledListSlice<PackageInfo> result = getInstalledPackages(data.readInt());
                    reply.writeNoException();
                    if (result != null) {
                        reply.writeInt(1);
                        result.writeToParcel(reply, 1);
                    } else {
                        reply.writeInt(0);
                    }
                    return true;
                }
                case TRANSACTION_getInstalledPackageNames: {
                    data.enforceInterface(DESCRIPTOR);
                    List<String> result = getInstalledPackageNames();
                    reply.writeNoException();
                    // writeStringList is paired with createStringArrayList in Proxy.
                    reply.writeStringList(result);
                    return true;
                }
                case TRANSACTION_getPackageInfo: {
                    data.enforceInterface(DESCRIPTOR);
                    PackageInfo result = getPackageInfo(data.readString(), data.readInt());
                    reply.writeNoException();
                    if (result != null) {
                        // The right-hand expression equals stateC + 39; stateC 0 makes stateD 39.
                        int stateValue = stateC;
                        stateD = (((stateValue ^ 0x27 | stateValue & 0x27) << 1) - (~stateValue & 0x27 | stateValue & ~0x27)) % 128;
                        reply.writeInt(1);
                        result.writeToParcel(reply, 1);
                    } else {
                        reply.writeInt(0);
                    }
                    return true;
                }
                case TRANSACTION_getPackageInfoActivities: {
                    data.enforceInterface(DESCRIPTOR);
                    ParceledList<ActivityInfo> result = getPackageInfoActivities(data.readString(), data.readInt());
                    reply.writeNoException();
                    if (result == null) {
                        reply.writeInt(0);
                    } else {
                        // next = counterC + 107.
                        int next = counterC + 108 - 1;
                        counterD = next % 128;
                        boolean withoutFlags;
                        if (next % 2 == 0) {
                            int state = stateD;
                            // Any int % 1 is 0, and the divisor (state | 0x7e) is at least 126, so
                            // mixed is always 0 here; stateC then becomes -11590 and withoutFlags is
                            // true.
                            int mixed = (state ^ 0x20 | state & 0x20) % 1 % (state & 0x7e | state ^ 0x7e);
                            stateC = mixed - 11590;
                            withoutFlags = mixed >>> 4 == 0;
                        } else {
                            int state = stateD;
                            int left = state ^ 0x73;
                            // This branch reduces to stateD + 115, because ~-left equals left -
                            // 1; stateD 0 gives 115, odd, so the flag-1 write is taken.
                            int mixed = ((state & 0x73 | left) << 1) - ~-left - 1;
                            stateC = mixed % 128;
                            withoutFlags = mixed % 2 == 0;
                        }
                        // Both paths write marker 1; only the writeToParcel flag differs.
                        if (!withoutFlags) {
                            reply.writeInt(1);
                            result.writeToParcel(reply, 1);
                        } else {
                            reply.writeInt(1);
                            result.writeToParcel(reply, 0);
                        }
                    }
                    return true;
                }
                case TRANSACTION_getPackageInfoServices: {
                    data.enforceInterface(DESCRIPTOR);
                    ParceledList<ServiceInfo> result = getPackageInfoServices(data.readString(), data.readInt());
                    reply.writeNoException();
                    if (result != null) {
                        reply.writeInt(1);
                        result.writeToParcel(reply, 1);
                    } else {
                        reply.writeInt(0);
                    }
                    return true;
                }
                case TRANSACTION_getPackageInfoReceivers: {
                    data.enforceInterface(DESCRIPTOR);
                    ParceledList<ActivityInfo> result = getPackageInfoReceivers(data.readString(), data.readInt());
                    // next = counterD + 63, kept in counterC as next % 128.
                    int next = counterD + 63;
                    counterC = next % 128;
                    int parity = next % 2;
                    reply.writeNoException();
                    if (result != null) {
                        reply.writeInt(1);
                        result.writeToParcel(reply, 1);
                    } else {
                        reply.writeInt(0);
                    }
                    return true;
                }
                case TRANSACTION_getPackageInfoProviders: {
                    data.enforceInterface(DESCRIPTOR);
                    ParceledList<ProviderInfo> result = getPackageInfoProviders(data.readString(), data.readInt());
                    reply.writeNoException();
                    if (result != null) {
                        reply.writeInt(1);
                        result.writeToParcel(reply, 1);
                    } else {
                        reply.writeInt(0);
                    }
                    return true;
                }
                case TRANSACTION_getPackageInfoAsUser: {
                    data.enforceInterface(DESCRIPTOR);
                    PackageInfo result = getPackageInfoAsUser(data.readString(), data.readInt(), data.readInt());
                    reply.writeNoException();
                    if (result == null) {
                        reply.writeInt(0);
                    } else {
                        int state = stateD;
                        // sum equals stateD + 57.
                        int sum = (state & 0x39) + (state | 0x39);
                        stateC = sum % 128;
                        // An even sum writes marker 0 yet still writes the PackageInfo. From
                        // stateD 0, sum is 57, odd, so marker 1 is written.
                        if (sum % 2 == 0) {
                            reply.writeInt(0);
                        } else {
                            reply.writeInt(1);
                        }
                        result.writeToParcel(reply, 1);
                    }
                    return true;
                }
                case TRANSACTION_getApplicationInfo: {
                    data.enforceInterface(DESCRIPTOR);
                    ApplicationInfo result = getApplicationInfo(data.readString(), data.readInt());
                    reply.writeNoException();
                    if (result != null) {
                        // next = counterD + 103.
                        int next = counterD + 104 - 1;
                        counterC = next % 128;
                        int stateValue;
                        int left;
                        int mask;
                        if (next % 2 != 0) {
                            stateValue = stateC;
                            left = stateValue | 0x22;
                            mask = 42;
                        } else {
                            stateValue = stateC;
                            left = stateValue & 0x59;
                            mask = 89;
                        }
                        // right equals stateValue | mask; in the even branch left + right is stateC +
                        // 89, in the odd branch it is (stateC | 0x22) + (stateC | 0x2a).
                        int right = stateValue & mask | stateValue ^ mask;
                        stateD = (((left | right) << 1) - (right ^ left)) % 128;
                        reply.writeInt(1);
                        result.writeToParcel(reply, 1);
                    } else {
                        reply.writeInt(0);
                        int state = stateD;
                        // left + right here is 2 * (stateD | 0x51) - (stateD ^ 0x51), which
                        // equals stateD + 81.
                        int left = (state ^ 0x51 | state & 0x51) << 1;
                        int right = -(~state & 0x51 | state & ~0x51);
                        stateC = ((left ^ right) + ((right & left) << 1)) % 128;
                    }
                    return true;
                }
                case TRANSACTION_getApplicationInfoAsUser: {
                    data.enforceInterface(DESCRIPTOR);
                    ApplicationInfo result = getApplicationInfoAsUser(data.readString(), data.readInt(), data.readInt());
                    reply.writeNoException();
                    if (result != null) {
                        int stateValue = stateC;
                        // sum equals stateC + 35; stateC 0 gives 35, odd, which takes the else branch.
                        int low = stateValue & 0x23;
                        int sum = low + (stateValue ^ 0x23 | low);
                        stateD = sum % 128;
                        // From the starting stateC of 1, sum is 36, even, so marker 1 and flag 1
                        // are used; an odd sum writes marker 0 and still writes the object with
                        // flag 0.
                        if (sum % 2 == 0) {
                            reply.writeInt(1);
                            result.writeToParcel(reply, 1);
                        } else {
                            reply.writeInt(0);
                            result.writeToParcel(reply, 0);
                        }
                    } else {
                        reply.writeInt(0);
                    }
                    return true;
                }
                case TRANSACTION_getActivityInfo: {
                    data.enforceInterface(DESCRIPTOR);
                    ComponentName componentName = null;
                    if (data.readInt() != 0) {
                        int state = stateD;
                        // sum equals stateD + 75.
                        int sum = (state & 0x4b) + (state | 0x4b);
                        stateC = sum % 128;
                        // An even sum parses the ComponentName and then throws
                        // NullPointerException; from stateD 0, sum is 75, odd, so only the parse
                        // runs.
                        if (sum % 2 == 0) {
                            componentName = ComponentName.CREATOR.createFromParcel(data);
                            int length = ((Object[]) null).length;
                        } else {
                            componentName = ComponentName.CREATOR.createFromParcel(data);
                        }
                    }
                    // flags and userId follow the ComponentName, in the order
                    // Proxy.getActivityInfo writes them.
                    ActivityInfo result = getActivityInfo(componentName, data.readInt(), data.readInt());
                    reply.writeNoException();
                    if (result != null) {
                        reply.writeInt(1);
                        result.writeToParcel(reply, 1);
                    } else {
                        reply.writeInt(0);
                    }
                    return true;
                }
                case TRANSACTION_queryIntentActivities: {
                    data.enforceInterface(DESCRIPTOR);
                    Intent intent;
                    if (data.readInt() == 0) {
                        intent = null;
                    } else {
                        intent = Intent.CREATOR.createFromParcel(data);
                    }
                    // resolvedType, flags and userId follow the optional Intent.
                    ParceledListSlice<ResolveInfo> result = queryIntentActivities(intent, data.readString(), data.readInt(), data.readInt());
                    reply.writeNoException();
                    if (result != null) {
                        reply.writeInt(1);
                        result.writeToParcel(reply, 1);
                    } else {
                        reply.writeInt(0);
                    }
                    return true;
                }
                case TRANSACTION_queryContentProviders: {
                    data.enforceInterface(DESCRIPTOR);
                    String processName = data.readString();
                    int uid = data.readInt();
                    // next = counterC + 69.
                    int next = counterC + 69;
                    counterD = next % 128;
                    ParceledListSlice<ProviderInfo> result;
                    // From counterC 0, next is 69, odd, so the service is called normally. An even
                    // next calls it and then divides by zero before any reply is written.
                    if (next % 2 == 0) {
                        result = queryContentProviders(processName, uid, data.readInt());
                        int crash = 81 / 0;
                    } else {
                        result = queryContentProviders(processName, uid, data.readInt());
                    }
                    reply.writeNoException();
                    if (result != null) {
                        reply.writeInt(1);
                        result.writeToParcel(reply, 1);
                    } else {
                        reply.writeInt(0);
                    }
                    return true;
                }
                case TRANSACTION_getPermissionInfo: {
                    data.enforceInterface(DESCRIPTOR);
                    PermissionInfo result = getPermissionInfo(data.readString(), data.readInt());
                    reply.writeNoException();
                    if (result != null) {
                        reply.writeInt(1);
                        result.writeToParcel(reply, 1);
                    } else {
                        reply.writeInt(0);
                    }
                    return true;
                }
                case TRANSACTION_getReceiverInfo: {
                    data.enforceInterface(DESCRIPTOR);
                    ComponentName componentName;
                    // A zero marker means no ComponentName bytes follow, so flags is read next.
                    if (data.readInt() == 0) {
                        componentName = null;
                    } else {
                        componentName = ComponentName.CREATOR.createFromParcel(data);
                    }
                    ActivityInfo result = getReceiverInfo(componentName, data.readInt(), data.readInt());
                    reply.writeNoException();
                    if (result != null) {
                        reply.writeInt(1);
                        result.writeToParcel(reply, 1);
                    } else {
                        reply.writeInt(0);
                    }
                    return true;
                }
                case TRANSACTION_getServiceInfo: {
                    data.enforceInterface(DESCRIPTOR);
                    ComponentName componentName;
                    if (data.readInt() == 0) {
                        componentName = null;
                    } else {
                        componentName = ComponentName.CREATOR.createFromParcel(data);
                    }
                    ServiceInfo result = getServiceInfo(componentName, data.readInt(), data.readInt());
                    reply.writeNoException();
                    if (result != null) {
                        reply.writeInt(1);
                        result.writeToParcel(reply, 1);
                    } else {
                        reply.writeInt(0);
                    }
                    return true;
                }
                case TRANSACTION_getProviderInfo: {
                    data.enforceInterface(DESCRIPTOR);
                    // '*' is 42, so the ComponentName is parsed only for a nonzero marker;
                    // arguments are evaluated left to right, so marker and component are read
                    // before flags and userId.
                    ProviderInfo result = getProviderInfo((data.readInt() != 0 ? '*' : 10) != 42 ? null : ComponentName.CREATOR.createFromParcel(data), data.readInt(), data.readInt());
                    reply.writeNoException();
                    if (result != null) {
                        reply.writeInt(1);
                        result.writeToParcel(reply, 1);
                    } else {
                        reply.writeInt(0);
                    }
                    return true;
                }
                case TRANSACTION_getPermissionGroupInfo: {
                    data.enforceInterface(DESCRIPTOR);
                    PermissionGroupInfo result = getPermissionGroupInfo(data.readString(), data.readInt());
                    reply.writeNoException();
                    if (result == null) {
                        reply.writeInt(0);
                    } else {
                        int state = stateD;
                        // sum equals stateD + 83; the next line adds 33 to counterC.
                        int sum = (state ^ 0x53) + ((state & 0x53) << 1);
                        stateC = sum % 128;
                        int next = counterC + 33;
                        counterD = next % 128;
                        // From stateD 0 and counterC 0, sum is 83 and next 33, odd, so marker 0
                        // would need an even sum and marker 1 is written. With an even next,
                        // marker 0 is written only when sum / 5 is 0. The object follows in either
                        // case.
                        if (next % 2 == 0 ? sum / 5 == 0 : sum % 2 == 0) {
                            reply.writeInt(0);
                        } else {
                            reply.writeInt(1);
                        }
                        result.writeToParcel(reply, 1);
                    }
                    return true;
                }
                case TRANSACTION_checkPermission: {
                    data.enforceInterface(DESCRIPTOR);
                    // The arguments are read as permName, packageName, userId.
                    int result = checkPermission(data.readString(), data.readString(), data.readInt());
                    reply.writeNoException();
                    reply.writeInt(result);
                    return true;
                }
                case TRANSACTION_checkUidPermission: {
                    data.enforceInterface(DESCRIPTOR);
                    int result = checkUidPermission(data.readString(), data.readInt(), data.readString());
                    reply.writeNoException();
                    // next = counterD + 13; the result int is written after this
                    // update.
                    int next = counterD + 13;
                    counterC = next % 128;
                    int parity = next % 2;
                    reply.writeInt(result);
                    return true;
                }
                case TRANSACTION_resolveIntent: {
                    data.enforceInterface(DESCRIPTOR);
                    // '/' is 47 and 14 differs, so the Intent is parsed only for a nonzero marker,
                    // before resolvedType, flags and userId are read.
                    ResolveInfo result = resolveIntent((data.readInt() != 0 ? '/' : 14) != '/' ? null : Intent.CREATOR.createFromParcel(data), data.readString(), data.readInt(), data.readInt());
                    reply.writeNoException();
                    if (result != null) {
                        int state = stateD;
                        // mixed equals stateD + 15; stateD 0 gives 15, odd, so flag 1 is
                        // used.
                        int low = state & 0xf;
                        int high = -(-(state | 0xf));
                        int mixed = ((low | high) << 1) - (high ^ low);
                        stateC = mixed % 128;
                        if (mixed % 2 == 0) {
                            reply.writeInt(1);
                            result.writeToParcel(reply, 0);
                        } else {
                            reply.writeInt(1);
                            result.writeToParcel(reply, 1);
                        }
                    } else {
                        reply.writeInt(0);
                    }
                    return true;
                }
                case TRANSACTION_resolveService: {
                    data.enforceInterface(DESCRIPTOR);
                    Intent intent = null;
                    if (data.readInt() != 0) {
                        int state = stateD;
                        // mixed equals stateD + 57, because ~X equals -X - 1 and the ones
                        // cancel.
                        int low = state & 0x39;
                        int mixed = low - ~-(-(state ^ 0x39 | low)) - 1;
                        stateC = mixed % 128;
                        // An even mixed parses the Intent, updates counterC, and then calls
                        // superHashCode on null, throwing NullPointerException; from stateD 0,
                        // mixed is 57, odd.
                        if (mixed % 2 == 0) {
                            intent = Intent.CREATOR.createFromParcel(data);
                            int counter = counterD;
                            // next = counterD + 13.
                            int next = (counter & 0xd) + (counter | 0xd);
                            counterC = next % 128;
                            int parity = next % 2;
                            ((IPackageManager.Stub) null).superHashCode();
                        } else {
                            intent = Intent.CREATOR.createFromParcel(data);
                        }
                    }
                    String resolvedType = data.readString();
                    int resolveFlags = data.readInt();
                    int userId = data.readInt();
                    // next = counterC + 39.
                    int next = counterC + 40 - 1;
                    counterD = next % 128;
                    ResolveInfo result;
                    // From counterC 0, next is 39, odd, so the result is kept. An even next calls
                    // the service and then divides by zero before the reply is written.
                    if (next % 2 == 0) {
                        result = resolveService(intent, resolvedType, resolveFlags, userId);
                        int crash = 33 / 0;
                    } else {
                        result = resolveService(intent, resolvedType, resolveFlags, userId);
                    }
                    reply.writeNoException();
                    if (result != null) {
                        int state = stateD;
                        // (s ^ 0x35) + 2 * (s & 0x35) equals stateD + 53.
                        int low = state & 0x35;
                        stateC = (((state | 0x35) & ~low) - ~(low << 1) - 1) % 128;
                        reply.writeInt(1);
                        int counter = counterD;
                        // step = counterD + 83; an odd step writes with flag 0, an even
                        // one with flag 1.
                        int step = (counter & 0x53) + (counter | 0x53);
                        counterC = step % 128;
                        if (step % 2 != 0) {
                            result.writeToParcel(reply, 0);
                        } else {
                            result.writeToParcel(reply, 1);
                        }
                    } else {
                        reply.writeInt(0);
                    }
                    return true;
                }
                case TRANSACTION_checkSignatures: {
                    data.enforceInterface(DESCRIPTOR);
                    // Two strings are read in the order Proxy.checkSignatures writes them.
                    int result = checkSignatures(data.readString(), data.readString());
                    reply.writeNoException();
                    reply.writeInt(result);
                    return true;
                }
                case TRANSACTION_checkUidSignatures: {
                    data.enforceInterface(DESCRIPTOR);
                    int result = checkUidSignatures(data.readInt(), data.readInt());
                    reply.writeNoException();
                    reply.writeInt(result);
                    return true;
                }
                case TRANSACTION_setComponentEnabledSetting: {
                    data.enforceInterface(DESCRIPTOR);
                    // The ternary runs first, so the marker and ComponentName are read before
                    // newState, flags and userId.
                    setComponentEnabledSetting(data.readInt() != 0 ? ComponentName.CREATOR.createFromParcel(data) : null, data.readInt(), data.readInt(), data.readInt());
                    reply.writeNoException();
                    int counter = counterC;
                    // next = counterC + 25, so the value returned follows the parity of
                    // that sum.
                    int next = (counter & 0x19) + (counter | 0x19);
                    counterD = next % 128;
                    // From counterC 0, next is 25, odd, so true is returned. A false return tells
                    // the caller the code was not handled, after the service has already run and
                    // the header has been written.
                    return next % 2 != 0;
                }
                case TRANSACTION_getComponentEnabledSetting: {
                    data.enforceInterface(DESCRIPTOR);
                    ComponentName componentName = null;
                    if (data.readInt() != 0) {
                        // next = stateD + 49.
                        int next = stateD + 50 - 0 - 1;
                        stateC = next % 128;
                        // An even next parses the ComponentName and then throws
                        // NullPointerException; from stateD 0, next is 49, odd.
                        if (next % 2 == 0) {
                            componentName = ComponentName.CREATOR.createFromParcel(data);
                            int length = ((Object[]) null).length;
                        } else {
                            componentName = ComponentName.CREATOR.createFromParcel(data);
                        }
                    }
                    int result = getComponentEnabledSetting(componentName, data.readInt());
                    reply.writeNoException();
                    reply.writeInt(result);
                    return true;
                }
                case TRANSACTION_getPackagesForUid: {
                    data.enforceInterface(DESCRIPTOR);
                    String[] result = getPackagesForUid(data.readInt());
                    reply.writeNoException();
                    // A string array comes back the same way as for getDangerousPermissions.
                    reply.writeStringArray(result);
                    return true;
                }
                case TRANSACTION_getNameForUid: {
                    data.enforceInterface(DESCRIPTOR);
                    String result = getNameForUid(data.readInt());
                    reply.writeNoException();
                    reply.writeString(result);
                    return true;
                }
                case TRANSACTION_resolveContentProvider: {
                    data.enforceInterface(DESCRIPTOR);
                    // The arguments are read as name, flags, userId.
                    ProviderInfo result = resolveContentProvider(data.readString(), data.readInt(), data.readInt());
                    reply.writeNoException();
                    if (result != null) {
                        int counter = counterC;
                        // next equals counterC + 55.
                        int next = ((counter | 0x37) << 1) - (counter ^ 0x37);
                        counterD = next % 128;
                        int parity = next % 2;
                        reply.writeInt(1);
                        result.writeToParcel(reply, 1);
                    } else {
                        reply.writeInt(0);
                    }
                    return true;
                }
                case TRANSACTION_queryIntentServices: {
                    data.enforceInterface(DESCRIPTOR);
                    Intent intent = null;
                    if (data.readInt() == 0) {
                        int counter = counterC;
                        // next equals counterC + 81.
                        int next = (counter ^ 0x51) + ((counter & 0x51) << 1);
                        counterD = next % 128;
                        int parity = next % 2;
                    } else {
                        intent = Intent.CREATOR.createFromParcel(data);
                    }
                    // The Intent, or null, is followed by resolvedType, flags and userId.
                    ParceledListSlice<ResolveInfo> result = queryIntentServices(intent, data.readString(), data.readInt(), data.readInt());
                    reply.writeNoException();
                    if (result != null) {
                        reply.writeInt(1);
                        result.writeToParcel(reply, 1);
                    } else {
                        reply.writeInt(0);
                    }
                    return true;
                }
                case TRANSACTION_queryIntentReceivers: {
                    data.enforceInterface(DESCRIPTOR);
                    Intent intent;
                    if (data.readInt() == 0) {
                        intent = null;
                    } else {
                        intent = Intent.CREATOR.createFromParcel(data);
                    }
                    ParceledListSlice<ResolveInfo> result = queryIntentReceivers(intent, data.readString(), data.readInt(), data.readInt());
                    reply.writeNoException();
                    if (result != null) {
                        int counter = counterD;
                        // next equals counterD + 29; an odd value writes marker 0 ahead
                        // of the list.
                        int next = (counter ^ 0x1d) + ((counter & 0x1d) << 1);
                        counterC = next % 128;
                        if (next % 2 != 0) {
                            reply.writeInt(0);
                        } else {
                            reply.writeInt(1);
                        }
                        result.writeToParcel(reply, 1);
                    } else {
                        reply.writeInt(0);
                    }
                    return true;
                }
                case TRANSACTION_queryIntentContentProviders: {
                    data.enforceInterface(DESCRIPTOR);
                    Intent intent = null;
                    if (data.readInt() != 0) {
                        int state = stateD;
                        // mixed equals stateD + 51.
                        int left = state ^ 0x33;
                        int right = -(-((state & 0x33) << 1));
                        int mixed = (left ^ right) + ((right & left) << 1);
                        stateC = mixed % 128;
                        // An even mixed parses the Intent and then divides by zero; from stateD 0,
                        // mixed is 51, odd, so only the parse runs.
                        if (mixed % 2 == 0) {
                            intent = Intent.CREATOR.createFromParcel(data);
                            int crash = 73 / 0;
                        } else {
                            intent = Intent.CREATOR.createFromParcel(data);
                        }
                    }
                    ParceledListSlice<ResolveInfo> result = queryIntentContentProviders(intent, data.readString(), data.readInt(), data.readInt());
                    reply.writeNoException();
                    // 'a' stands for a non-null result, so the list is written only when result is
                    // not null.
                    if ((result != null ? 'a' : 'G') != 'G') {
                        reply.writeInt(1);
                        result.writeToParcel(reply, 1);
                    } else {
                        reply.writeInt(0);
                    }
                    return true;
                }
                case TRANSACTION_activitySupportsIntent: {
                    data.enforceInterface(DESCRIPTOR);
                    ComponentName componentName;
                    if (data.readInt() != 0) {
                        int state = stateD;
                        // mixed equals stateD + 3.
                        int low = state & 3;
                        int high = state | 3;
                        int mixed = ((low | high) << 1) - (high ^ low);
                        stateC = mixed % 128;
                        // An even mixed parses the ComponentName and then throws
                        // NullPointerException; from stateD 0, mixed is 3, odd.
                        if (mixed % 2 == 0) {
                            componentName = ComponentName.CREATOR.createFromParcel(data);
                            ((IPackageManager.Stub) null).superHashCode();
                        } else {
                            componentName = ComponentName.CREATOR.createFromParcel(data);
                        }
                    } else {
                        componentName = null;
                    }
                    Intent intent = null;
                    if (data.readInt() == 0) {
                        // A zero marker still updates stateD to (stateC + 45) % 128.
                        stateD = (stateC + 46 - 1) % 128;
                    } else {
                        int state = stateD;
                        int low = state & 0x39;
                        // Same identity as the Intent read in code 37: mixed equals stateD +
                        // 57.
                        int mixed = low - ~-(-(state ^ 0x39 | low)) - 1;
                        stateC = mixed % 128;
                        // An even mixed parses the Intent and then throws NullPointerException
                        // from the null-array read.
                        if (mixed % 2 == 0) {
                            intent = Intent.CREATOR.createFromParcel(data);
                            int length = ((Object[]) null).length;
                        } else {
                            intent = Intent.CREATOR.createFromParcel(data);
                        }
                    }
                    // resolvedType is read last, after both optional parcelables.
                    boolean result = activitySupportsIntent(componentName, intent, data.readString());
                    reply.writeNoException();
                    reply.writeInt(result ? 1 : 0);
                    return true;
                }
                case TRANSACTION_getInstalledApplications: {
                    data.enforceInterface(DESCRIPTOR);
                    ParceledListSlice<ApplicationInfo> result = getInstalledApplications(data.readInt());
                    reply.writeNoException();
                    if (result != null) {
                        reply.writeInt(1);
                        result.writeToParcel(reply, 1);
                    } else {
                        reply.writeInt(0);
                    }
                    return true;
                }
                case TRANSACTION_clearApplicationUserData: {
                    data.enforceInterface(DESCRIPTOR);
                    String packageName = data.readString();
                    // The observer arrives as a raw binder and is turned back into an
                    // IPackageDataObserver by its Stub.asInterface.
                    IBinder observerBinder = data.readStrongBinder();
                    int counter = counterC;
                    // next equals counterC + 25.
                    int next = (counter ^ 0x19) + ((counter & 0x19) << 1);
                    counterD = next % 128;
                    IPackageDataObserver observer;
                    int userId;
                    // From counterC 0, next is 25, odd, so userId is read and the service is
                    // called. An even next reads userId and then divides by zero before the
                    // service runs.
                    if (next % 2 == 0) {
                        observer = IPackageDataObserver.Stub.asInterface(observerBinder);
                        userId = data.readInt();
                        int crash = 42 / 0;
                    } else {
                        observer = IPackageDataObserver.Stub.asInterface(observerBinder);
                        userId = data.readInt();
                    }
                    clearApplicationUserData(packageName, observer, userId);
                    // Only the exception header is written; this call has no result.
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_getInstalledPackageDetails: {
                    data.enforceInterface(DESCRIPTOR);
                    ParceledList<PackageDetailInfo> result = getInstalledPackageDetails(data.readInt());
                    reply.writeNoException();
                    if (result != null) {
                        int counter = counterD;
                        // next equals counterD + 53.
                        int next = ((counter | 0x35) << 1) - (counter ^ 0x35);
                        counterC = next % 128;
                        // An odd next writes marker 0 though the list still follows. From counterD
                        // 37, its value after the static block, next is 90, even, so marker 1 is
                        // written.
                        if (next % 2 != 0) {
                            reply.writeInt(0);
                        } else {
                            reply.writeInt(1);
                        }
                        result.writeToParcel(reply, 1);
                    } else {
                        reply.writeInt(0);
                    }
                    return true;
                }
                case TRANSACTION_getNamesForReferrer: {
                    data.enforceInterface(DESCRIPTOR);
                    List<String> result = getNamesForReferrer(data.readString());
                    // next = counterC + 27.
                    int next = counterC + 28 - 1;
                    counterD = next % 128;
                    int parity = next % 2;
                    reply.writeNoException();
                    // A string list is written, paired with createStringArrayList in Proxy.
                    reply.writeStringList(result);
                    return true;
                }
                case TRANSACTION_installPackageFromConfig: {
                    data.enforceInterface(DESCRIPTOR);
                    ResultParcel result = installPackageFromConfig(data.readString(), data.readString(), data.readString());
                    reply.writeNoException();
                    // ']' marks a null result, so a non-null ResultParcel is written after marker
                    // 1.
                    if ((result != null ? 'B' : ']') != ']') {
                        reply.writeInt(1);
                        result.writeToParcel(reply, 1);
                    } else {
                        reply.writeInt(0);
                    }
                    return true;
                }
                case TRANSACTION_isPackageInstallationInProgress: {
                    data.enforceInterface(DESCRIPTOR);
                    boolean result = isPackageInstallationInProgress(data.readString());
                    reply.writeNoException();
                    // The boolean goes back as 1 or 0.
                    reply.writeInt(result ? 1 : 0);
                    return true;
                }
                case TRANSACTION_getInstallerPackageName: {
                    data.enforceInterface(DESCRIPTOR);
                    String result = getInstallerPackageName(data.readString());
                    reply.writeNoException();
                    reply.writeString(result);
                    return true;
                }
                case TRANSACTION_getReceiverInfoFromComponent: {
                    data.enforceInterface(DESCRIPTOR);
                    ComponentName componentName = null;
                    if (data.readInt() != 0) {
                        // stateD = (stateC + 49) % 128, updated only when a ComponentName is
                        // present.
                        stateD = (stateC + 49) % 128;
                        componentName = ComponentName.CREATOR.createFromParcel(data);
                    }
                    ReceiverInfo result = getReceiverInfoFromComponent(componentName, data.readInt(), data.readInt());
                    reply.writeNoException();
                    // 'C' differs from 1, so the condition holds exactly when result is not null.
                    if ((result != null ? 'C' : 1) != 1) {
                        reply.writeInt(1);
                        result.writeToParcel(reply, 1);
                    } else {
                        reply.writeInt(0);
                    }
                    return true;
                }
                case TRANSACTION_getInstrumentationInfo: {
                    data.enforceInterface(DESCRIPTOR);
                    // The marker and ComponentName are read before flags, because arguments are
                    // evaluated left to right.
                    InstrumentationInfo result = getInstrumentationInfo(data.readInt() != 0 ? ComponentName.CREATOR.createFromParcel(data) : null, data.readInt());
                    reply.writeNoException();
                    if (result == null) {
                        reply.writeInt(0);
                    } else {
                        int stateValue = stateC;
                        // mixed equals stateC + 85.
                        int mixed = ((stateValue | 0x55) << 1) - (stateValue ^ 0x55);
                        stateD = mixed % 128;
                        int parity = mixed % 2;
                        reply.writeInt(1);
                        result.writeToParcel(reply, 1);
                    }
                    // next = stateD + 67, so this runs whether or not a result was written.
                    int next = stateD + 67;
                    stateC = next % 128;
                    // With a null result and stateD 0, next is 67, odd, so true is returned. An
                    // even next throws NullPointerException after the reply has been written.
                    if (next % 2 == 0) {
                        int counter = counterC;
                        // step equals counterC + 39.
                        int step = ((counter | 0x27) << 1) - (counter ^ 0x27);
                        counterD = step % 128;
                        int parity = step % 2;
                        ((IPackageManager.Stub) null).superHashCode();
                        return true;
                    }
                    return true;
                }
                case TRANSACTION_getPackageEnvironmentInfo: {
                    data.enforceInterface(DESCRIPTOR);
                    EnvironmentInfo result = getPackageEnvironmentInfo(data.readString());
                    reply.writeNoException();
                    if (result != null) {
                        int stateValue = stateC;
                        // left + right equals 2 * (stateC | 0x3d) - (stateC ^ 0x3d), which is stateC + 61.
                        int low = stateValue & 0x3d;
                        int left = (stateValue ^ 0x3d | low) << 1;
                        int right = -((stateValue | 0x3d) & ~low);
                        stateD = ((left ^ right) + ((right & left) << 1)) % 128;
                        reply.writeInt(1);
                        // next = counterC + 1, updated between the marker and the
                        // object.
                        int next = counterC + 1;
                        counterD = next % 128;
                        int parity = next % 2;
                        result.writeToParcel(reply, 1);
                    } else {
                        reply.writeInt(0);
                    }
                    return true;
                }
                case TRANSACTION_getPackageDetailInfo: {
                    data.enforceInterface(DESCRIPTOR);
                    PackageDetailInfo result = getPackageDetailInfo(data.readString(), data.readInt());
                    reply.writeNoException();
                    if (result == null) {
                        int counter = counterC;
                        // next equals counterC + 105.
                        int next = ((counter | 0x69) << 1) - (counter ^ 0x69);
                        counterD = next % 128;
                        // A null result writes marker 1 when next is even and 0 when it is odd; in
                        // neither case is an object written after it. From counterC 0, next is
                        // 105, odd, so marker 0.
                        if (next % 2 == 0) {
                            reply.writeInt(1);
                        } else {
                            reply.writeInt(0);
                        }
                    } else {
                        reply.writeInt(1);
                        result.writeToParcel(reply, 1);
                    }
                    return true;
                }
                // For IBinder.INTERFACE_TRANSACTION the reply is just the descriptor, with no
                // exception header.
                case INTERFACE_TRANSACTION:
                    reply.writeString(DESCRIPTOR);
                    return true;
                default:
                    // Unknown codes, such as 7, go to Binder.onTransact, which returns false for
                    // codes it does not recognise, so the caller sees the call as unhandled.
                    return super.onTransact(code, data, reply, flags);
            }
        }

        // Installs the default implementation once; a null implementation is rejected with false.
        public static boolean setDefaultImpl(IPackageManager impl) {
            // Trace from the starting values, counterC 0 and stateC 1: entry is 7, odd, so base is
            // stateC + 99 = 100 with divisor 128.
            int entry = counterC + 8 - 1;
            counterD = entry % 128;
            int base;
            int marker;
            int divisor;
            if (entry % 2 != 0) {
                int current = stateC;
                // (a ^ b) + ((a & b) << 1) equals a + b, so sum is stateC + 99; the ^ 0 and & 0
                // steps leave it unchanged.
                int sum = (current ^ 0x63) + ((current & 0x63) << 1);
                base = (sum ^ 0) + ((sum & 0) << 1);
                marker = 99;
                divisor = 128;
            } else {
                int current = stateC;
                marker = 127;
                // (a | b) + (a & b) equals a + b, so base is stateC + 96 on this branch.
                base = (current | 0x60) + (current & 0x60);
                divisor = 2335;
            }
            int counter = counterC;
            // check is counterC + 109. From counterC 0 it is 109, odd, so stateD becomes 100 and
            // direct is true because 100 is even.
            int check = (counter & 0x6d) + (counter | 0x6d);
            counterD = check % 128;
            boolean direct;
            // An even check stores divisor * base, not a remainder, and takes the direct path only
            // when base >>> 3 is 0, that is base below 8.
            if (check % 2 == 0) {
                stateD = divisor * base;
                direct = base >>> 3 == 0;
            } else {
                stateD = base % divisor;
                direct = base % 2 == 0;
            }
            // On the direct path, a call made after a default is already stored throws
            // IllegalStateException before impl is looked at.
            if (direct) {
                int guard = counterC;
                int guardNext = ((guard | 0x15) << 1) - (guard ^ 0x15);
                counterD = guardNext % 128;
                if (Proxy.sDefaultImpl != null) {
                    int counterBase = counterC;
                    int counterNext = (counterBase & 0x67) + (counterBase | 0x67);
                    counterD = counterNext % 128;
                    throw new IllegalStateException("setDefaultImpl() called twice");
                }
            } else {
                // The null-array read two lines down throws NullPointerException, so the marker
                // check below is not reached on this path.
                int guard = counterC + 8 - 1;
                counterD = guard % 128;
                IPackageManager current = Proxy.sDefaultImpl;
                int length = ((Object[]) null).length;
                if (current == null) {
                    int counterBase = counterC;
                    int counterNext = ((counterBase | 0x5d) << 1) - (counterBase ^ 0x5d);
                    counterD = counterNext % 128;
                } else {
                    marker = 88;
                }
                if (marker == 88) {
                    throw new IllegalStateException("setDefaultImpl() called twice");
                }
            }
            // A null impl is refused without touching sDefaultImpl; stateD becomes stateC + 7,
            // since ~x + (x << 1) equals x - 1.
            if (impl == null) {
                int rejectState = stateC + 8;
                stateD = (~rejectState + ((rejectState & ~0) << 1)) % 128;
                return false;
            }
            int state = stateD;
            // From stateD 100, stateC becomes 89 here and 79 after the store, and counterD ends at
            // counterC + 7.
            stateC = (((state | 0x75) << 1) - (state ^ 0x75)) % 128;
            int counterStart = counterC;
            int counterEnd = (counterStart ^ 0x53) + ((counterStart & 0x53) << 1);
            counterD = counterEnd % 128;
            // The default is stored in a static field of Proxy, so it is shared by every
            // proxy in the process. After it is stored, the method returns true.
            Proxy.sDefaultImpl = impl;
            int stateEnd = stateD;
            stateC = (((stateEnd | 0x6b) << 1) - (stateEnd ^ 0x6b)) % 128;
            int exit = counterC + 8 - 1;
            counterD = exit % 128;
            return true;
        }

        public static IPackageManager getDefaultImpl() {
            // sum is stateD + 75. Both branches of the first test add 45 to counterD, so parity
            // only decides whether the even path's null-reference call runs; from stateD 0, sum is
            // 75, odd.
            int state = stateD;
            int low = state & 0x4b;
            int sum = low + (state ^ 0x4b | low);
            stateC = sum % 128;
            int parity = sum % 2;
            if (parity != 0) {
                int counter = counterD;
                int next = (counter & 0x2d) + (counter | 0x2d);
                counterC = next % 128;
            } else {
                int counter = counterD;
                int next = ((counter | 0x2d) << 1) - (counter ^ 0x2d);
                counterC = next % 128;
            }
            IPackageManager impl;
            if (parity == 0) {
                int counter = counterD;
                int next = ((counter | 0x4d) << 1) - (counter ^ 0x4d);
                counterC = next % 128;
                impl = Proxy.sDefaultImpl;
                ((Stub) null).superHashCode();
            } else {
                impl = Proxy.sDefaultImpl;
            }
            int stateNow = stateD;
            int xor = stateNow & ~0x6d | ~stateNow & 0x6d;
            int carry = (stateNow & 0x6d) << 1;
            // xor + carry equals stateD ^ 0x6d plus twice the shared bits, that is stateD + 109,
            // and tailStep is counterC + 117.
            int mixed = ((xor | carry) << 1) - (carry ^ xor);
            int tailBase = counterC;
            int tailStep = (tailBase ^ 0x75) + ((tailBase & 0x75) << 1);
            counterD = tailStep % 128;
            boolean tail;
            // Trace from counterD 37 and stateD 0: counterC is 82, tailStep 199, odd, so stateC is
            // 109, tail is false because 109 is odd, and the stored default is returned. Every
            // Proxy fallback calls this method, often twice, so each fallback moves these
            // counters.
            if (tailStep % 2 == 0) {
                stateC = mixed + 28490;
                tail = mixed << 3 == 0;
            } else {
                stateC = mixed % 128;
                tail = mixed % 2 == 0;
            }
            if (tail) {
                int counter = counterC;
                int next = (counter ^ 0xf) + ((counter & 0xf) << 1);
                counterD = next % 128;
                ((Stub) null).superHashCode();
            }
            return impl;
        }

        @Override
        public IBinder asBinder() {
            int counter = counterC;
            // next is counterC + 73 and step, below, is counterD + 93. From counterC 0 these are
            // 73 and 166, so the even branch runs.
            int next = (counter ^ 0x49) + ((counter & 0x49) << 1);
            counterD = next % 128;
            int state = stateD;
            int doubled = (state | 0x3b) << 1;
            int counterNow = counterD;
            int step = (counterNow & 0x5d) + (counterNow | 0x5d);
            counterC = step % 128;
            if (step % 2 == 0) {
                // ~-x equals x - 1, so this is 2 * (state | 0x3b) - (state ^ 0x3b), which is state
                // + 59; state itself then gains 117.
                stateC = (doubled - ~-(state ^ 0x3b) - 1) % 128;
                state += 117;
            } else {
                // Only the low five bits of an int shift count are used, so >>> 17026 shifts by 2.
                // stateC is overwritten after the branch anyway, and state becomes state + 204 -
                // 127, that is state + 77.
                stateC = doubled * (state ^ 0x3b | state & 0x3b) >>> 17026;
                int shifted = ((state | 0xcc) << 1) - (state ^ 0xcc);
                state = ((shifted | 0xffffff81) << 1) - (shifted ^ 0xffffff81);
            }
            stateC = state % 128;
            int remainder = state % 2;
            // From stateD 0, state is 117, odd, so counterC becomes counterD + 89, which is 34,
            // and this is returned. An even state throws NullPointerException from the null-array
            // read.
            if (remainder != 0) {
                int after = counterD + 90 - 1;
                counterC = after % 128;
            } else {
                int after = counterC + 33;
                counterD = after % 128;
            }
            if (remainder == 0) {
                int last = counterD + 65;
                counterC = last % 128;
                int length = ((Object[]) null).length;
                if (last % 2 != 0) {
                    int unused = 61 / 0;
                }
            }
            return this;
        }

        /**
         * The unchecked cast to T lets any Throwable, checked or not, leave a method that does not
         * declare it; the RuntimeException return type only lets call sites write throw
         * rethrow(...).
         */
        private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
            throw (T) thrown;
        }

        /**
         * Object's identity hash. The calls on a null Stub elsewhere throw NullPointerException
         * before this body runs.
         */
        private int superHashCode() {
            return super.hashCode();
        }

        /**
         * Client side: holds the remote binder from asInterface. Each method writes DESCRIPTOR and
         * its arguments, calls transact, then reads the exception header and result; when transact
         * returns false and Stub.getDefaultImpl() is non-null, the default's answer is returned
         * instead and the reply is left unread.
         */
        static class Proxy implements IPackageManager {
            /**
             * Shared by every Proxy instance in the process; counterA starts at 1 and counterB at
             * 0.
             */
            private static int counterA = 1;
            /**
             * Written by Stub.setDefaultImpl and read through Stub.getDefaultImpl; it is public
             * and not final, so code in the same package can also assign it directly.
             */
            public static IPackageManager sDefaultImpl;

            private static int counterB;

            /**
             * The binder every transaction goes to; set once in the constructor.
             */
            private IBinder remote;

            Proxy(IBinder remote) {
                this.remote = remote;
            }

            @Override
            public IBinder asBinder() {
                // From counterA 1, counterB is 104 and next 171, odd, so the binder is returned
                // and counterA becomes 43; an even next divides by zero.
                int counter = counterB = (counterA + 103) % 128;
                IBinder binder = this.remote;
                int next = counter + 67;
                counterA = next % 128;
                if (next % 2 != 0) {
                    return binder;
                }
                int unused = 82 / 0;
                return binder;
            }

            public String getInterfaceDescriptor() {
                counterB = ((counterA = (counterB + 107) % 128) + 115) % 128;
                // The same DESCRIPTOR every call writes as its interface token.
                return DESCRIPTOR;
            }

            @Override
            public ResultParcel installPackage(String packageName, InstallConfig installConfig, String userName) throws RemoteException {
                int counter = counterA + 33;
                counterB = counter % 128;
                // From counterA 1, counter is 34, even, so odd is false. An odd counter reads from
                // a null array right after packageName is written, before transact runs.
                boolean odd = counter % 2 != 0;
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeString(packageName);
                    if (odd) {
                        int length = ((Object[]) null).length;
                    }
                    if (installConfig != null) {
                        data.writeInt(1);
                        // Flag 0 is used because this object is an argument, not a return value.
                        installConfig.writeToParcel(data, 0);
                    } else {
                        data.writeInt(0);
                    }
                    data.writeString(userName);
                    if (!this.remote.transact(TRANSACTION_installPackage, data, reply, 0)) {
                        // Reached only when transact returned false. From counterB 34, next is 97,
                        // odd, so no throw; an even next throws NullPointerException after the
                        // default is fetched.
                        int next = counterB + 63;
                        counterA = next % 128;
                        IPackageManager defaultImpl = Stub.getDefaultImpl();
                        if (next % 2 == 0) {
                            int length = ((Object[]) null).length;
                        }
                        // Falls back to the local default implementation when the remote call is not handled.
                        if (defaultImpl != null) {
                            // getDefaultImpl is called a second time here, which moves Stub's
                            // counters again.
                            return Stub.getDefaultImpl().installPackage(packageName, installConfig, userName);
                        }
                    }
                    // readException rethrows any exception the service wrote; with no default and
                    // an unhandled code the reply is still read.
                    reply.readException();
                    return reply.readInt() != 0 ? ResultParcel.CREATOR.createFromParcel(reply) : null;
                } finally {
                    // The finally block recycles both parcels on every path, including the
                    // fallback return.
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public boolean uninstallPackage(String packageName, boolean keepData) throws RemoteException {
                try {
                    // The static counters are shared by every proxy instance and are reduced mod
                    // 128, so they stay in 0..127. For example, counterA at 1 gives counter 28,
                    // and counterB becomes 28.
                    int counter = counterA + 27;
                    counterB = counter % 128;
                    Parcel data = Parcel.obtain();
                    Parcel reply = Parcel.obtain();
                    try {
                        data.writeInterfaceToken(DESCRIPTOR);
                        data.writeString(packageName);
                        data.writeInt(keepData ? 1 : 0);
                        if (!remote.transact(TRANSACTION_uninstallPackage, data, reply, 0)
                                && IPackageManager.Stub.getDefaultImpl() != null) {
                            // Only the fallback path runs this step. From counterB 28, next is 49,
                            // odd, so the default's result is returned; an even next throws
                            // NullPointerException after the default has already run.
                            int next = counterB + 21;
                            counterA = next % 128;
                            boolean result = IPackageManager.Stub.getDefaultImpl()
                                    .uninstallPackage(packageName, keepData);
                            if (next % 2 == 0) {
                                ((IPackageManager.Stub.Proxy) null).superHashCode();
                            }
                            return result;
                        }
                        reply.readException();
                        boolean result = false;
                        if (reply.readInt() != 0) {
                            // Only a true reply updates counterA.
                            counterA = (counterB + 103) % 128;
                            result = true;
                        }
                        return result;
                    } finally {
                        reply.recycle();
                        data.recycle();
                    }
                } catch (Throwable undeclared) {
                    // Every Throwable, checked or not, leaves this method through rethrow.
                    throw rethrow(undeclared);
                }
            }

            @Override
            public boolean isPackageInstalled(String packageName) throws RemoteException {
                try {
                    Parcel data = Parcel.obtain();
                    Parcel reply = Parcel.obtain();
                    try {
                        data.writeInterfaceToken(DESCRIPTOR);
                        data.writeString(packageName);
                        if (!remote.transact(TRANSACTION_isPackageInstalled, data, reply, 0)
                                && IPackageManager.Stub.getDefaultImpl() != null) {
                            // From counterB 0, counterA becomes 125 before the default is asked.
                            counterA = (counterB + 125) % 128;
                            return IPackageManager.Stub.getDefaultImpl().isPackageInstalled(packageName);
                        }
                        reply.readException();
                        boolean result = false;
                        if (reply.readInt() != 0) {
                            result = true;
                        } else {
                            counterB = (counterA + 43) % 128;
                        }
                        return result;
                    } finally {
                        reply.recycle();
                        data.recycle();
                    }
                } catch (Throwable undeclared) {
                    throw rethrow(undeclared);
                }
            }

            @Override
            public LaunchActivityInfo getLaunchActivityInfoForPackage(String packageName) throws RemoteException {
                try {
                    // From counterB 0, counterA becomes 107.
                    counterA = (counterB + 107) % 128;
                    Parcel data = Parcel.obtain();
                    Parcel reply = Parcel.obtain();
                    try {
                        data.writeInterfaceToken(DESCRIPTOR);
                        data.writeString(packageName);
                        if (!remote.transact(TRANSACTION_getLaunchActivityInfoForPackage, data, reply, 0)) {
                            // From counterA 107, counter is 186, so counterB is 58, even, and the
                            // else branch asks the default. An odd counter throws
                            // NullPointerException before the default is used.
                            int counter = counterA + 79;
                            counterB = counter % 128;
                            if (counter % 2 != 0) {
                                IPackageManager defaultImpl = IPackageManager.Stub.getDefaultImpl();
                                ((IPackageManager.Stub.Proxy) null).superHashCode();
                                if (defaultImpl != null) {
                                    return IPackageManager.Stub.getDefaultImpl()
                                            .getLaunchActivityInfoForPackage(packageName);
                                }
                            } else if (IPackageManager.Stub.getDefaultImpl() != null) {
                                return IPackageManager.Stub.getDefaultImpl()
                                        .getLaunchActivityInfoForPackage(packageName);
                            }
                        }
                        reply.readException();
                        LaunchActivityInfo result = null;
                        if (reply.readInt() != 0) {
                            counterA = (counterB + 31) % 128;
                            result = LaunchActivityInfo.CREATOR.createFromParcel(reply);
                        }
                        return result;
                    } finally {
                        reply.recycle();
                        data.recycle();
                    }
                } catch (Throwable undeclared) {
                    throw rethrow(undeclared);
                }
            }

            @Override
            public ResolveInfo resolveActivityAsUser(Intent intent, int flags, int userId)
                    throws RemoteException {
                try {
                    counterA = (counterB + 29) % 128;
                    Parcel data = Parcel.obtain();
                    Parcel reply = Parcel.obtain();
                    try {
                        data.writeInterfaceToken(DESCRIPTOR);
                        // The marker goes first, so Stub knows whether Intent bytes follow before
                        // flags and userId.
                        if (intent != null) {
                            data.writeInt(1);
                            intent.writeToParcel(data, 0);
                        } else {
                            data.writeInt(0);
                        }
                        data.writeInt(flags);
                        data.writeInt(userId);
                        if (!remote.transact(TRANSACTION_resolveActivityAsUser, data, reply, 0)) {
                            counterB = (counterA + 37) % 128;
                            if (IPackageManager.Stub.getDefaultImpl() != null) {
                                return IPackageManager.Stub.getDefaultImpl()
                                        .resolveActivityAsUser(intent, flags, userId);
                            }
                        }
                        reply.readException();
                        if (reply.readInt() == 0) {
                            return null;
                        }
                        ResolveInfo result = ResolveInfo.CREATOR.createFromParcel(reply);
                        counterA = (counterB + 35) % 128;
                        return result;
                    } finally {
                        reply.recycle();
                        data.recycle();
                    }
                } catch (Throwable undeclared) {
                    throw rethrow(undeclared);
                }
            }

            @Override
            public ParceledList<ReceiverInfo> getReceiverInfos(String packageName, String action, int flag, boolean option)
                    throws RemoteException {
                try {
                    Parcel data = Parcel.obtain();
                    Parcel reply = Parcel.obtain();
                    try {
                        data.writeInterfaceToken(DESCRIPTOR);
                        data.writeString(packageName);
                        data.writeString(action);
                        data.writeInt(flag);
                        // The boolean travels as an int, 1 for true.
                        data.writeInt(option ? 1 : 0);
                        if (!remote.transact(TRANSACTION_getReceiverInfos, data, reply, 0)
                                && IPackageManager.Stub.getDefaultImpl() != null) {
                            ParceledList result = IPackageManager.Stub.getDefaultImpl()
                                    .getReceiverInfos(packageName, action, flag, option);
                            counterA = (counterB + 125) % 128;
                            return result;
                        }
                        reply.readException();
                        ParceledList result = null;
                        // The int marker tells whether a ParceledList follows; zero leaves result
                        // null.
                        if (reply.readInt() != 0) {
                            counterB = (counterA + 41) % 128;
                            result = ParceledList.CREATOR.createFromParcel(reply);
                        }
                        counterA = (counterB + 67) % 128;
                        return result;
                    } finally {
                        reply.recycle();
                        data.recycle();
                    }
                } catch (Throwable undeclared) {
                    throw rethrow(undeclared);
                }
            }

            @Override
            public String[] getDangerousPermissions(String permission) throws RemoteException {
                try {
                    int counter = counterA + 11;
                    counterB = counter % 128;
                    Parcel data = Parcel.obtain();
                    Parcel reply = Parcel.obtain();
                    try {
                        data.writeInterfaceToken(DESCRIPTOR);
                        data.writeString(permission);
                        boolean transacted;
                        // The code sent depends on the parity of counter. For example, with
                        // counterA at 1, counter is 12, which is even, so code 8 is sent. The
                        // service handles no code 77, so that call comes back unhandled.
                        if (counter % 2 != 0) {
                            transacted = remote.transact(77, data, reply, 0);
                        } else {
                            transacted = remote.transact(TRANSACTION_getDangerousPermissions, data, reply, 0);
                        }
                        if (!transacted && IPackageManager.Stub.getDefaultImpl() != null) {
                            return IPackageManager.Stub.getDefaultImpl()
                                    .getDangerousPermissions(permission);
                        }
                        reply.readException();
                        // createStringArray gives null when the service wrote a null array.
                        String[] result = reply.createStringArray();
                        counterA = (counterB + 53) % 128;
                        return result;
                    } finally {
                        reply.recycle();
                        data.recycle();
                    }
                } catch (Throwable undeclared) {
                    throw rethrow(undeclared);
                }
            }

            @Override
            public int getUidForSharedUser(String sharedUserName) throws RemoteException {
                try {
                    int counter = counterB + 47;
                    counterA = counter % 128;
                    Parcel data = Parcel.obtain();
                    Parcel reply = Parcel.obtain();
                    try {
                        data.writeInterfaceToken(DESCRIPTOR);
                        data.writeString(sharedUserName);
                        boolean transacted;
                        // Here too the parity picks the code. With counterB at its initial
                        // 0, counter is 47, which is odd, so code 9 is sent.
                        if (counter % 2 != 0) {
                            transacted = remote.transact(TRANSACTION_getUidForSharedUser, data, reply, 0);
                        } else {
                            transacted = remote.transact(49, data, reply, 0);
                        }
                        // A false transact with a stored default skips the reply entirely;
                        // otherwise readException and readInt run.
                        if (!transacted && IPackageManager.Stub.getDefaultImpl() != null) {
                            counterA = (counterB + 41) % 128;
                            return IPackageManager.Stub.getDefaultImpl()
                                    .getUidForSharedUser(sharedUserName);
                        }
                        reply.readException();
                        return reply.readInt();
                    } finally {
                        reply.recycle();
                        data.recycle();
                    }
                } catch (Throwable undeclared) {
                    throw rethrow(undeclared);
                }
            }

            @Override
            public String getReferrer(String packageName) throws RemoteException {
                try {
                    int counter = counterB + 103;
                    counterA = counter % 128;
                    Parcel data = Parcel.obtain();
                    Parcel reply = Parcel.obtain();
                    String result;
                    boolean delegated;
                    try {
                        data.writeInterfaceToken(DESCRIPTOR);
                        data.writeString(packageName);
                        boolean transacted;
                        // With counterB at its initial 0, counter is 103, which is odd, so
                        // the first call goes out as code 10 with flags 0 and waits for a reply.
                        if (counter % 2 == 0) {
                            transacted = this.remote.transact(88, data, reply, 1);
                        } else {
                            transacted = this.remote.transact(TRANSACTION_getReferrer, data, reply, 0);
                        }
                        // delegated needs both an unhandled call and a stored default; an
                        // unhandled call with no default still reads the reply.
                        delegated = !transacted && Stub.getDefaultImpl() != null;
                        if (delegated) {
                            counterA = (counterB + 15) % 128;
                            result = Stub.getDefaultImpl().getReferrer(packageName);
                        } else {
                            reply.readException();
                            result = reply.readString();
                        }
                    } catch (Throwable t) {
                        reply.recycle();
                        data.recycle();
                        throw t;
                    }
                    reply.recycle();
                    data.recycle();
                    if (delegated) {
                        return result;
                    }
                    // Only the reply path gets here. From counterB 0, counter2 is 11, odd, so the
                    // string is returned; an even counter2 throws NullPointerException.
                    int counter2 = counterB + 11;
                    counterA = counter2 % 128;
                    if (counter2 % 2 == 0) {
                        int length = ((Object[]) null).length;
                    }
                    return result;
                } catch (Throwable thrown) {
                    throw rethrow(thrown);
                }
            }

            @Override
            public String getHostPackageName(String packageName) throws RemoteException {
                try {
                    // From counterB 0, counterA becomes 11.
                    counterA = (counterB + 11) % 128;
                    Parcel data = Parcel.obtain();
                    Parcel reply = Parcel.obtain();
                    String result;
                    boolean delegated;
                    int counter = 0;
                    try {
                        data.writeInterfaceToken(DESCRIPTOR);
                        data.writeString(packageName);
                        delegated = !this.remote.transact(TRANSACTION_getHostPackageName, data, reply, 0)
                                && Stub.getDefaultImpl() != null;
                        if (delegated) {
                            counter = counterA + 5;
                            counterB = counter % 128;
                            result = Stub.getDefaultImpl().getHostPackageName(packageName);
                        } else {
                            reply.readException();
                            result = reply.readString();
                        }
                    } catch (Throwable t) {
                        reply.recycle();
                        data.recycle();
                        throw t;
                    }
                    reply.recycle();
                    data.recycle();
                    // counter is nonzero only on the fallback path. From counterA 11 it is 16,
                    // even, so the default's string is returned; an odd counter throws
                    // NullPointerException.
                    if (delegated && counter % 2 != 0) {
                        ((Proxy) null).superHashCode();
                    }
                    return result;
                } catch (Throwable thrown) {
                    throw rethrow(thrown);
                }
            }

            @Override
            public String getServerPackageName() throws RemoteException {
                try {
                    Parcel data = Parcel.obtain();
                    Parcel reply = Parcel.obtain();
                    String result;
                    boolean delegated;
                    int counter = 0;
                    try {
                        data.writeInterfaceToken(DESCRIPTOR);
                        delegated = !this.remote.transact(TRANSACTION_getServerPackageName, data, reply, 0)
                                && Stub.getDefaultImpl() != null;
                        if (delegated) {
                            counter = counterA + 71;
                            counterB = counter % 128;
                            result = Stub.getDefaultImpl().getServerPackageName();
                        } else {
                            reply.readException();
                            result = reply.readString();
                        }
                    } catch (Throwable t) {
                        reply.recycle();
                        data.recycle();
                        throw t;
                    }
                    reply.recycle();
                    data.recycle();
                    if (!delegated) {
                        // From counterB 0 a handled call sets counterA to 77. On the fallback path
                        // an odd counter, counterA + 71, divides by zero instead.
                        counterA = (counterB + 77) % 128;
                    } else if (counter % 2 != 0) {
                        int trap = 59 / 0;
                    }
                    return result;
                } catch (Throwable thrown) {
                    throw rethrow(thrown);
                }
            }

            @Override
            public int getPackageUid(String packageName, int flags, int userId) throws RemoteException {
                try {
                    Parcel data = Parcel.obtain();
                    Parcel reply = Parcel.obtain();
                    int result;
                    boolean delegated = false;
                    try {
                        data.writeInterfaceToken(DESCRIPTOR);
                        data.writeString(packageName);
                        data.writeInt(flags);
                        data.writeInt(userId);
                        // delegated stays false when transact succeeds, so the reply is read. It
                        // becomes true only when the code is unhandled and a default
                        // implementation exists.
                        if (!this.remote.transact(TRANSACTION_getPackageUid, data, reply, 0)) {
                            counterB = (counterA + 59) % 128;
                            delegated = Stub.getDefaultImpl() != null;
                        }
                        if (delegated) {
                            result = Stub.getDefaultImpl().getPackageUid(packageName, flags, userId);
                        } else {
                            reply.readException();
                            result = reply.readInt();
                        }
                    } catch (Throwable t) {
                        reply.recycle();
                        data.recycle();
                        throw t;
                    }
                    reply.recycle();
                    data.recycle();
                    if (delegated) {
                        // Runs only after a fallback, after the parcels are recycled.
                        counterB = (counterA + 69) % 128;
                    }
                    return result;
                } catch (Throwable thrown) {
                    throw rethrow(thrown);
                }
            }

            @Override
            public IPackageInstaller getPackageInstaller() throws RemoteException {
                try {
                    Parcel data = Parcel.obtain();
                    Parcel reply = Parcel.obtain();
                    IPackageInstaller result;
                    boolean delegated = false;
                    try {
                        data.writeInterfaceToken(DESCRIPTOR);
                        if (!this.remote.transact(TRANSACTION_getPackageInstaller, data, reply, 0)) {
                            counterA = (counterB + 109) % 128;
                            delegated = Stub.getDefaultImpl() != null;
                        }
                        if (delegated) {
                            counterB = (counterA + 113) % 128;
                            result = Stub.getDefaultImpl().getPackageInstaller();
                        } else {
                            reply.readException();
                            // The reply carries a binder, not a marker and parcelable, and it is
                            // wrapped by IPackageInstaller.Stub.asInterface.
                            result = IPackageInstaller.Stub.asInterface(reply.readStrongBinder());
                        }
                    } catch (Throwable t) {
                        reply.recycle();
                        data.recycle();
                        throw t;
                    }
                    reply.recycle();
                    data.recycle();
                    // counterB changes only when the reply was read.
                    if (!delegated) {
                        counterB = (counterA + 21) % 128;
                    }
                    return result;
                } catch (Throwable thrown) {
                    throw rethrow(thrown);
                }
            }

            @Override
            public Intent getLaunchIntentForPackage(String packageName) throws RemoteException {
                try {
                    Parcel data = Parcel.obtain();
                    Parcel reply = Parcel.obtain();
                    Intent result;
                    try {
                        data.writeInterfaceToken(DESCRIPTOR);
                        data.writeString(packageName);
                        // When the call was handled, or no default exists, the reply is read:
                        // marker, then the Intent if nonzero.
                        if (!this.remote.transact(TRANSACTION_getLaunchIntentForPackage, data, reply, 0) && Stub.getDefaultImpl() != null) {
                            result = Stub.getDefaultImpl().getLaunchIntentForPackage(packageName);
                        } else {
                            reply.readException();
                            if (reply.readInt() != 0) {
                                counterB = (counterA + 101) % 128;
                                result = Intent.CREATOR.createFromParcel(reply);
                            } else {
                                result = null;
                                counterA = (counterB + 5) % 128;
                            }
                        }
                    } catch (Throwable t) {
                        reply.recycle();
                        data.recycle();
                        throw t;
                    }
                    reply.recycle();
                    data.recycle();
                    return result;
                } catch (Throwable thrown) {
                    throw rethrow(thrown);
                }
            }

            @Override
            public ParceledListSlice<PackageInfo> getInstalledPackages(int flags) throws RemoteException {
                try {
                    Parcel data = Parcel.obtain();
                    Parcel reply = Parcel.obtain();
                    ParceledListSlice<PackageInfo> result = null;
                    boolean trap = false;
                    try {
                        data.writeInterfaceToken(DESCRIPTOR);
                        data.writeInt(flags);
                        boolean delegated = false;
                        if (!this.remote.transact(TRANSACTION_getInstalledPackages, data, reply, 0)) {
                            counterA = (counterB + 3) % 128;
                            delegated = Stub.getDefaultImpl() != null;
                        }
                        if (delegated) {
                            counterA = (counterB + 63) % 128;
                            result = Stub.getDefaultImpl().getInstalledPackages(flags);
                        } else {
                            reply.readException();
                            if (reply.readInt() != 0) {
                                int counter = counterA + 79;
                                counterB = counter % 128;
                                result = ParceledListSlice.CREATOR.createFromParcel(reply);
                                // From counterA 1, counter is 80, even, so the slice is returned;
                                // an odd counter throws NullPointerException before the parcels
                                // are recycled.
                                trap = counter % 2 != 0;
                            }
                        }
                    } catch (Throwable t) {
                        reply.recycle();
                        data.recycle();
                        throw t;
                    }
                    if (trap) {
                        // Thrown before the parcels are recycled.
                        int length = ((Object[]) null).length;
                    }
                    reply.recycle();
                    data.recycle();
                    return result;
                } catch (Throwable thrown) {
                    throw rethrow(thrown);
                }
            }

            @Override
            public List<String> getInstalledPackageNames() throws RemoteException {
                try {
                    // With counterB at its initial 0, counter is 77, which is odd, so the
                    // call goes out as code 17 with flags 0.
                    int counter = counterB + 77;
                    counterA = counter % 128;
                    Parcel data = Parcel.obtain();
                    Parcel reply = Parcel.obtain();
                    List<String> result;
                    try {
                        data.writeInterfaceToken(DESCRIPTOR);
                        boolean transacted;
                        if (counter % 2 == 0) {
                            transacted = this.remote.transact(121, data, reply, 1);
                        } else {
                            transacted = this.remote.transact(TRANSACTION_getInstalledPackageNames, data, reply, 0);
                        }
                        boolean delegated = false;
                        if (!transacted) {
                            // Only an unhandled call reaches this step; an even counter2 throws
                            // NullPointerException after fetching the default.
                            int counter2 = counterB + 109;
                            counterA = counter2 % 128;
                            if (counter2 % 2 == 0) {
                                IPackageManager defaultImpl = Stub.getDefaultImpl();
                                ((Proxy) null).superHashCode();
                                delegated = defaultImpl != null;
                            } else {
                                delegated = Stub.getDefaultImpl() != null;
                            }
                        }
                        if (delegated) {
                            result = Stub.getDefaultImpl().getInstalledPackageNames();
                        } else {
                            reply.readException();
                            // createStringArrayList rebuilds the list Stub wrote with
                            // writeStringList.
                            result = reply.createStringArrayList();
                        }
                    } catch (Throwable t) {
                        reply.recycle();
                        data.recycle();
                        throw t;
                    }
                    reply.recycle();
                    data.recycle();
                    return result;
                } catch (Throwable thrown) {
                    throw rethrow(thrown);
                }
            }

            @Override
            public PackageInfo getPackageInfo(String packageName, int flags) throws RemoteException {
                // Any Throwable from the body, checked or not, is passed through rethrow before
                // leaving the method.
                try {
                    Parcel data = Parcel.obtain();
                    Parcel reply = Parcel.obtain();
                    // break useDefault jumps past the reply reading to the fallback code after
                    // this block, without recycling in between.
                    useDefault: {
                        PackageInfo info;
                        try {
                            data.writeInterfaceToken(DESCRIPTOR);
                            data.writeString(packageName);
                            data.writeInt(flags);
                            if (!remote.transact(TRANSACTION_getPackageInfo, data, reply, 0)
                                    && IPackageManager.Stub.getDefaultImpl() != null) {
                                break useDefault;
                            }
                            reply.readException();
                            if (reply.readInt() == 0) {
                                info = null;
                            } else {
                                info = PackageInfo.CREATOR.createFromParcel(reply);
                            }
                        } catch (Throwable failure) {
                            reply.recycle();
                            data.recycle();
                            throw failure;
                        }
                        reply.recycle();
                        data.recycle();
                        // Example: with counterA at 1, counter is 4 and counterB becomes 4.
                        int counter = counterA + 3;
                        counterB = counter % 128;
                        if (counter % 2 != 0) {
                            // throws ArithmeticException
                            int unused = 66 / 0;
                        }
                        return info;
                    }
                    // The fallback moves counterB before asking the default; the parcels are
                    // recycled after the default answers.
                    counterB = (counterA + 123) % 128;
                    PackageInfo packageInfo;
                    try {
                        packageInfo = IPackageManager.Stub.getDefaultImpl()
                                .getPackageInfo(packageName, flags);
                    } catch (Throwable failure) {
                        reply.recycle();
                        data.recycle();
                        throw failure;
                    }
                    reply.recycle();
                    data.recycle();
                    return packageInfo;
                } catch (Throwable undeclared) {
                    throw rethrow(undeclared);
                }
            }

            @Override
            public ParceledList<ActivityInfo> getPackageInfoActivities(String packageName, int flags)
                    throws RemoteException {
                try {
                    // The parity of counter picks the transaction. Odd sends code 45 with flag 1;
                    // even sends code 19 with flag 0. Example: counterA 0 gives 89, which is odd.
                    int counter = counterA + 89;
                    counterB = counter % 128;
                    Parcel data;
                    Parcel reply;
                    ParceledList result;
                    done: {
                        readReply: {
                            if (counter % 2 != 0) {
                                data = Parcel.obtain();
                                reply = Parcel.obtain();
                                try {
                                    data.writeInterfaceToken(DESCRIPTOR);
                                    data.writeString(packageName);
                                    data.writeInt(flags);
                                    if (remote.transact(45, data, reply, 1)) {
                                        break readReply;
                                    }
                                } catch (Throwable failure) {
                                    reply.recycle();
                                    data.recycle();
                                    throw failure;
                                }
                            } else {
                                data = Parcel.obtain();
                                reply = Parcel.obtain();
                                try {
                                    data.writeInterfaceToken(DESCRIPTOR);
                                    data.writeString(packageName);
                                    data.writeInt(flags);
                                    if (remote.transact(TRANSACTION_getPackageInfoActivities, data, reply, 0)) {
                                        break readReply;
                                    }
                                } catch (Throwable failure) {
                                    reply.recycle();
                                    data.recycle();
                                    throw failure;
                                }
                            }
                            // Reached only when transact returned false. With no default stored,
                            // control leaves readReply and reads the reply anyway.
                            try {
                                if (IPackageManager.Stub.getDefaultImpl() != null) {
                                    result = IPackageManager.Stub.getDefaultImpl()
                                            .getPackageInfoActivities(packageName, flags);
                                    break done;
                                }
                            } catch (Throwable failure) {
                                reply.recycle();
                                data.recycle();
                                throw failure;
                            }
                        }
                        boolean hasResult;
                        try {
                            reply.readException();
                            hasResult = reply.readInt() != 0;
                        } catch (Throwable failure) {
                            reply.recycle();
                            data.recycle();
                            throw failure;
                        }
                        if (hasResult) {
                            counterB = (counterA + 95) % 128;
                            try {
                                // A nonzero marker means a ParceledList follows in the reply.
                                result = ParceledList.CREATOR.createFromParcel(reply);
                            } catch (Throwable failure) {
                                reply.recycle();
                                data.recycle();
                                throw failure;
                            }
                            break done;
                        }
                        result = null;
                        counterA = (counterB + 7) % 128;
                    }
                    reply.recycle();
                    data.recycle();
                    return result;
                } catch (Throwable undeclared) {
                    throw rethrow(undeclared);
                }
            }

            @Override
            public ParceledList<ServiceInfo> getPackageInfoServices(String packageName, int flags)
                    throws RemoteException {
                try {
                    // This counter comes from counterB, not counterA. Odd values send code
                    // 20 and even values send code 21.
                    int counter = counterB + 57;
                    counterA = counter % 128;
                    Parcel data;
                    Parcel reply;
                    Throwable failure;
                    // failure collects any exception; after the labeled block both parcels are
                    // recycled once and it is thrown.
                    failed: {
                        readReply: {
                            if (counter % 2 != 0) {
                                data = Parcel.obtain();
                                reply = Parcel.obtain();
                                try {
                                    data.writeInterfaceToken(DESCRIPTOR);
                                    data.writeString(packageName);
                                    data.writeInt(flags);
                                    if (remote.transact(TRANSACTION_getPackageInfoServices, data, reply, 0)) {
                                        break readReply;
                                    }
                                } catch (Throwable caught) {
                                    failure = caught;
                                    break failed;
                                }
                            } else {
                                data = Parcel.obtain();
                                reply = Parcel.obtain();
                                try {
                                    data.writeInterfaceToken(DESCRIPTOR);
                                    data.writeString(packageName);
                                    data.writeInt(flags);
                                    if (remote.transact(21, data, reply, 0)) {
                                        break readReply;
                                    }
                                } catch (Throwable caught) {
                                    failure = caught;
                                    break failed;
                                }
                            }
                            try {
                                if (IPackageManager.Stub.getDefaultImpl() == null) {
                                    break readReply;
                                }
                            } catch (Throwable caught) {
                                failure = caught;
                                break failed;
                            }
                            // Example: counterB 10 gives 15, so counterA becomes 15.
                            int defaultCounter = counterB + 5;
                            counterA = defaultCounter % 128;
                            ParceledList<ServiceInfo> services;
                            try {
                                services = IPackageManager.Stub.getDefaultImpl()
                                        .getPackageInfoServices(packageName, flags);
                            } catch (Throwable caught) {
                                failure = caught;
                                break failed;
                            }
                            reply.recycle();
                            data.recycle();
                            if (defaultCounter % 2 == 0) {
                                // throws NullPointerException
                                int length = ((Object[]) null).length;
                            }
                            return services;
                        }
                        // Same reply layout as the other queries: exception header, int null
                        // marker, then the parcelled ParceledList.
                        ParceledList result;
                        try {
                            reply.readException();
                            result = reply.readInt() != 0 ? ParceledList.CREATOR.createFromParcel(reply) : null;
                        } catch (Throwable caught) {
                            failure = caught;
                            break failed;
                        }
                        reply.recycle();
                        data.recycle();
                        return result;
                    }
                    reply.recycle();
                    data.recycle();
                    throw failure;
                } catch (Throwable undeclared) {
                    throw rethrow(undeclared);
                }
            }

            @Override
            public ParceledList<ActivityInfo> getPackageInfoReceivers(String packageName, int flags)
                    throws RemoteException {
                try {
                    Parcel data = Parcel.obtain();
                    Parcel reply = Parcel.obtain();
                    ParceledList list;
                    readReply: {
                        try {
                            data.writeInterfaceToken(DESCRIPTOR);
                            data.writeString(packageName);
                            data.writeInt(flags);
                            boolean handled = remote.transact(TRANSACTION_getPackageInfoReceivers, data, reply, 0);
                            // list starts as null, so the reply path returns null when the
                            // marker is zero.
                            list = null;
                            if (handled) {
                                break readReply;
                            }
                        } catch (Throwable failure) {
                            reply.recycle();
                            data.recycle();
                            throw failure;
                        }
                        // Only unhandled calls get here. An odd counter asks for the default
                        // normally; an even counter reads from a null array and throws
                        // NullPointerException.
                        int counter = counterB + 3;
                        counterA = counter % 128;
                        ParceledList<ActivityInfo> receivers;
                        try {
                            if (counter % 2 != 0) {
                                if (IPackageManager.Stub.getDefaultImpl() == null) {
                                    break readReply;
                                }
                            } else {
                                IPackageManager defaultImpl = IPackageManager.Stub.getDefaultImpl();
                                // throws NullPointerException
                                int length = ((Object[]) null).length;
                                if (defaultImpl == null) {
                                    break readReply;
                                }
                            }
                            receivers = IPackageManager.Stub.getDefaultImpl()
                                    .getPackageInfoReceivers(packageName, flags);
                        } catch (Throwable failure) {
                            reply.recycle();
                            data.recycle();
                            throw failure;
                        }
                        reply.recycle();
                        data.recycle();
                        return receivers;
                    }
                    boolean hasResult;
                    try {
                        reply.readException();
                        hasResult = reply.readInt() != 0;
                    } catch (Throwable failure) {
                        reply.recycle();
                        data.recycle();
                        throw failure;
                    }
                    if (hasResult) {
                        // Example: counterA 5 gives 44, so counterB becomes 44.
                        int counter = counterA + 39;
                        counterB = counter % 128;
                        try {
                            list = ParceledList.CREATOR.createFromParcel(reply);
                        } catch (Throwable failure) {
                            reply.recycle();
                            data.recycle();
                            throw failure;
                        }
                        if (counter % 2 != 0) {
                            // throws ArithmeticException
                            int unused = 33 / 0;
                        }
                        counterB = (counterA + 113) % 128;
                    }
                    reply.recycle();
                    data.recycle();
                    return list;
                } catch (Throwable undeclared) {
                    throw rethrow(undeclared);
                }
            }

            @Override
            public ParceledList<ProviderInfo> getPackageInfoProviders(String packageName, int flags)
                    throws RemoteException {
                try {
                    Parcel data = Parcel.obtain();
                    Parcel reply = Parcel.obtain();
                    useDefault: {
                        ParceledList list;
                        boolean hasResult;
                        try {
                            data.writeInterfaceToken(DESCRIPTOR);
                            data.writeString(packageName);
                            data.writeInt(flags);
                            // Code 22. list is preset to null so a zero marker yields null.
                            boolean handled = remote.transact(TRANSACTION_getPackageInfoProviders, data, reply, 0);
                            list = null;
                            if (!handled && IPackageManager.Stub.getDefaultImpl() != null) {
                                break useDefault;
                            }
                            reply.readException();
                            hasResult = reply.readInt() != 0;
                        } catch (Throwable failure) {
                            reply.recycle();
                            data.recycle();
                            throw failure;
                        }
                        if (hasResult) {
                            int counter = counterB + 123;
                            counterA = counter % 128;
                            try {
                                list = ParceledList.CREATOR.createFromParcel(reply);
                            } catch (Throwable failure) {
                                reply.recycle();
                                data.recycle();
                                throw failure;
                            }
                            if (counter % 2 == 0) {
                                // throws NullPointerException
                                ((IPackageManager.Stub.Proxy) null).superHashCode();
                            }
                        }
                        reply.recycle();
                        data.recycle();
                        // Example: counterB 9 gives counterA 32.
                        counterA = (counterB + 23) % 128;
                        return list;
                    }
                    // The fallback path: the default answers first, and then an even counter
                    // throws NullPointerException after the parcels are recycled.
                    int counter = counterB + 67;
                    counterA = counter % 128;
                    ParceledList<ProviderInfo> providers;
                    try {
                        providers = IPackageManager.Stub.getDefaultImpl()
                                .getPackageInfoProviders(packageName, flags);
                    } catch (Throwable failure) {
                        reply.recycle();
                        data.recycle();
                        throw failure;
                    }
                    reply.recycle();
                    data.recycle();
                    if (counter % 2 == 0) {
                        // throws NullPointerException
                        int length = ((Object[]) null).length;
                    }
                    return providers;
                } catch (Throwable undeclared) {
                    throw rethrow(undeclared);
                }
            }

            @Override
            public PackageInfo getPackageInfoAsUser(String packageName, int flags, int userId)
                    throws RemoteException {
                try {
                    int counter = counterB + 93;
                    counterA = counter % 128;
                    Parcel data;
                    Parcel reply;
                    readReply: {
                        // From counterB 0, counter is 93, odd, so the request goes out as code 23
                        // with flags 0.
                        if (counter % 2 != 0) {
                            data = Parcel.obtain();
                            reply = Parcel.obtain();
                            try {
                                data.writeInterfaceToken(DESCRIPTOR);
                                data.writeString(packageName);
                                data.writeInt(flags);
                                data.writeInt(userId);
                                if (remote.transact(TRANSACTION_getPackageInfoAsUser, data, reply, 0)) {
                                    break readReply;
                                }
                            } catch (Throwable failure) {
                                reply.recycle();
                                data.recycle();
                                throw failure;
                            }
                        } else {
                            data = Parcel.obtain();
                            reply = Parcel.obtain();
                            try {
                                data.writeInterfaceToken(DESCRIPTOR);
                                data.writeString(packageName);
                                data.writeInt(flags);
                                data.writeInt(userId);
                                if (remote.transact(108, data, reply, 1)) {
                                    break readReply;
                                }
                            } catch (Throwable failure) {
                                reply.recycle();
                                data.recycle();
                                throw failure;
                            }
                        }
                        PackageInfo packageInfo;
                        try {
                            if (IPackageManager.Stub.getDefaultImpl() == null) {
                                break readReply;
                            }
                            packageInfo = IPackageManager.Stub.getDefaultImpl()
                                    .getPackageInfoAsUser(packageName, flags, userId);
                        } catch (Throwable failure) {
                            reply.recycle();
                            data.recycle();
                            throw failure;
                        }
                        reply.recycle();
                        data.recycle();
                        // Example: counterB 2 gives 35, so counterA becomes 35.
                        int defaultCounter = counterB + 33;
                        counterA = defaultCounter % 128;
                        if (defaultCounter % 2 == 0) {
                            // throws ArithmeticException
                            int unused = 53 / 0;
                        }
                        return packageInfo;
                    }
                    PackageInfo info;
                    try {
                        reply.readException();
                        if (reply.readInt() != 0) {
                            info = PackageInfo.CREATOR.createFromParcel(reply);
                        } else {
                            info = null;
                        }
                    } catch (Throwable failure) {
                        reply.recycle();
                        data.recycle();
                        throw failure;
                    }
                    reply.recycle();
                    data.recycle();
                    // Example: counterA 17 gives 128, so counterB wraps to 0.
                    int replyCounter = counterA + 111;
                    counterB = replyCounter % 128;
                    if (replyCounter % 2 != 0) {
                        // throws ArithmeticException
                        int unused = 49 / 0;
                    }
                    return info;
                } catch (Throwable undeclared) {
                    throw rethrow(undeclared);
                }
            }

            @Override
            public ApplicationInfo getApplicationInfo(String packageName, int flags) throws RemoteException {
                try {
                    int step = counterA + 43;
                    counterB = step % 128;
                    int parity = step % 2;
                    Parcel data = Parcel.obtain();
                    Parcel reply = Parcel.obtain();
                    ApplicationInfo applicationInfo;
                    boolean delegated = false;
                    boolean fault = false;
                    try {
                        data.writeInterfaceToken(DESCRIPTOR);
                        data.writeString(packageName);
                        data.writeInt(flags);
                        boolean handled;
                        // The counter picks the transaction code. With counterA at its initial 1,
                        // step is 1 + 43 = 44, so counterB becomes 44, parity is 0, and the
                        // request goes out as transaction 24. An odd step would send it as 123
                        // instead.
                        if (parity != 0) {
                            handled = remote.transact(123, data, reply, 0);
                        } else {
                            handled = remote.transact(TRANSACTION_getApplicationInfo, data, reply, 0);
                        }
                        if (!handled) {
                            counterB = (counterA + 69) % 128;
                            delegated = Stub.getDefaultImpl() != null;
                        }
                        // Only the fallback path sets fault; an even next throws after the default
                        // has answered and the parcels are recycled.
                        if (delegated) {
                            int next = counterB + 47;
                            counterA = next % 128;
                            fault = next % 2 == 0;
                            applicationInfo = Stub.getDefaultImpl().getApplicationInfo(packageName, flags);
                        } else {
                            reply.readException();
                            applicationInfo = reply.readInt() != 0
                                    ? ApplicationInfo.CREATOR.createFromParcel(reply) : null;
                        }
                    } catch (Throwable t) {
                        reply.recycle();
                        data.recycle();
                        throw t;
                    }
                    reply.recycle();
                    data.recycle();
                    if (fault) {
                        // Throws NullPointerException on this path.
                        int length = ((Object[]) null).length;
                    }
                    return applicationInfo;
                } catch (Throwable thrown) {
                    throw rethrow(thrown);
                }
            }

            @Override
            public ApplicationInfo getApplicationInfoAsUser(String packageName, int flags, int userId)
                    throws RemoteException {
                try {
                    // From counterB 0, counterA becomes 79.
                    counterA = (counterB + 79) % 128;
                    Parcel data = Parcel.obtain();
                    Parcel reply = Parcel.obtain();
                    ApplicationInfo applicationInfo;
                    try {
                        data.writeInterfaceToken(DESCRIPTOR);
                        data.writeString(packageName);
                        data.writeInt(flags);
                        data.writeInt(userId);
                        if (!remote.transact(TRANSACTION_getApplicationInfoAsUser, data, reply, 0) && Stub.getDefaultImpl() != null) {
                            applicationInfo = Stub.getDefaultImpl().getApplicationInfoAsUser(packageName, flags, userId);
                        } else {
                            reply.readException();
                            if (reply.readInt() == 0) {
                                applicationInfo = null;
                            } else {
                                counterB = (counterA + 57) % 128;
                                applicationInfo = ApplicationInfo.CREATOR.createFromParcel(reply);
                                // counterB is written twice around the parse; only the second
                                // value, counterA + 9, lasts.
                                counterB = (counterA + 9) % 128;
                            }
                        }
                    } catch (Throwable t) {
                        reply.recycle();
                        data.recycle();
                        throw t;
                    }
                    reply.recycle();
                    data.recycle();
                    return applicationInfo;
                } catch (Throwable thrown) {
                    throw rethrow(thrown);
                }
            }

            @Override
            public ActivityInfo getActivityInfo(ComponentName componentName, int flags, int userId) throws RemoteException {
                try {
                    Parcel data = Parcel.obtain();
                    Parcel reply = Parcel.obtain();
                    ActivityInfo info = null;
                    boolean delegated;
                    boolean parsed = false;
                    int step = 0;
                    try {
                        data.writeInterfaceToken(DESCRIPTOR);
                        if (componentName != null) {
                            data.writeInt(1);
                            componentName.writeToParcel(data, 0);
                        } else {
                            data.writeInt(0);
                        }
                        data.writeInt(flags);
                        data.writeInt(userId);
                        // delegated needs an unhandled call and a stored default; otherwise the
                        // reply's marker decides whether an ActivityInfo is parsed.
                        delegated = !remote.transact(TRANSACTION_getActivityInfo, data, reply, 0) && Stub.getDefaultImpl() != null;
                        if (delegated) {
                            step = counterB + 69;
                            counterA = step % 128;
                            info = Stub.getDefaultImpl().getActivityInfo(componentName, flags, userId);
                        } else {
                            reply.readException();
                            if (reply.readInt() != 0) {
                                step = counterB + 67;
                                counterA = step % 128;
                                info = ActivityInfo.CREATOR.createFromParcel(reply);
                                parsed = true;
                            }
                        }
                    } catch (Throwable t) {
                        reply.recycle();
                        data.recycle();
                        throw t;
                    }
                    // Only a parsed reply updates counterB here.
                    if (parsed) {
                        if (step % 2 == 0) {
                            // Throws NullPointerException on this path, before the parcels are recycled.
                            int length = ((Object[]) null).length;
                        }
                        counterB = (counterA + 31) % 128;
                    }
                    reply.recycle();
                    data.recycle();
                    if (delegated && step % 2 == 0) {
                        // Throws ArithmeticException on this path.
                        int fault = 74 / 0;
                    }
                    return info;
                } catch (Throwable thrown) {
                    throw rethrow(thrown);
                }
            }

            @Override
            public ParceledListSlice<ResolveInfo> queryIntentActivities(Intent intent, String resolvedType, int flags,
                    int userId) throws RemoteException {
                try {
                    counterB = (counterA + 71) % 128;
                    Parcel data = Parcel.obtain();
                    Parcel reply = Parcel.obtain();
                    ParceledListSlice<ResolveInfo> slice;
                    boolean delegated = false;
                    try {
                        data.writeInterfaceToken(DESCRIPTOR);
                        if (intent != null) {
                            data.writeInt(1);
                            intent.writeToParcel(data, 0);
                        } else {
                            data.writeInt(0);
                        }
                        data.writeString(resolvedType);
                        data.writeInt(flags);
                        data.writeInt(userId);
                        // The || short-circuits: a handled call never asks for the default, and an
                        // unhandled one with no default still reads the reply.
                        if (remote.transact(TRANSACTION_queryIntentActivities, data, reply, 0) || Stub.getDefaultImpl() == null) {
                            reply.readException();
                            if (reply.readInt() != 0) {
                                counterA = (counterB + 123) % 128;
                                slice = ParceledListSlice.CREATOR.createFromParcel(reply);
                            } else {
                                slice = null;
                            }
                        } else {
                            delegated = true;
                            slice = Stub.getDefaultImpl().queryIntentActivities(intent, resolvedType, flags, userId);
                        }
                    } catch (Throwable t) {
                        reply.recycle();
                        data.recycle();
                        throw t;
                    }
                    reply.recycle();
                    data.recycle();
                    // counterB changes only when the reply was read.
                    if (!delegated) {
                        counterB = (counterA + 67) % 128;
                    }
                    return slice;
                } catch (Throwable thrown) {
                    throw rethrow(thrown);
                }
            }

            @Override
            public ParceledListSlice<ProviderInfo> queryContentProviders(String processName, int uid, int flags)
                    throws RemoteException {
                try {
                    Parcel data = Parcel.obtain();
                    Parcel reply = Parcel.obtain();
                    ParceledListSlice<ProviderInfo> slice;
                    try {
                        data.writeInterfaceToken(DESCRIPTOR);
                        data.writeString(processName);
                        data.writeInt(uid);
                        data.writeInt(flags);
                        boolean delegated = false;
                        // counterB moves only on an unhandled call, before the default is checked.
                        if (!remote.transact(TRANSACTION_queryContentProviders, data, reply, 0)) {
                            counterB = (counterA + 95) % 128;
                            delegated = Stub.getDefaultImpl() != null;
                        }
                        if (delegated) {
                            slice = Stub.getDefaultImpl().queryContentProviders(processName, uid, flags);
                        } else {
                            reply.readException();
                            if (reply.readInt() != 0) {
                                slice = ParceledListSlice.CREATOR.createFromParcel(reply);
                            } else {
                                slice = null;
                                counterA = (counterB + 49) % 128;
                            }
                        }
                    } catch (Throwable t) {
                        reply.recycle();
                        data.recycle();
                        throw t;
                    }
                    reply.recycle();
                    data.recycle();
                    return slice;
                } catch (Throwable thrown) {
                    throw rethrow(thrown);
                }
            }

            @Override
            public PermissionInfo getPermissionInfo(String name, int flags) throws RemoteException {
                try {
                    counterB = (counterA + 77) % 128;
                    Parcel data = Parcel.obtain();
                    Parcel reply = Parcel.obtain();
                    PermissionInfo info = null;
                    boolean delegated = false;
                    try {
                        data.writeInterfaceToken(DESCRIPTOR);
                        data.writeString(name);
                        data.writeInt(flags);
                        if (!remote.transact(TRANSACTION_getPermissionInfo, data, reply, 0)) {
                            // From counterA 1, step is 96, even, so the default is fetched
                            // normally; an odd step throws NullPointerException first.
                            int step = counterA + 95;
                            counterB = step % 128;
                            if (step % 2 != 0) {
                                IPackageManager defaultImpl = Stub.getDefaultImpl();
                                // Throws NullPointerException on this path.
                                ((Proxy) null).superHashCode();
                                delegated = defaultImpl != null;
                            } else {
                                delegated = Stub.getDefaultImpl() != null;
                            }
                            if (delegated) {
                                info = Stub.getDefaultImpl().getPermissionInfo(name, flags);
                            }
                        }
                        // When transact succeeded, or failed with no default, the reply is read.
                        if (!delegated) {
                            reply.readException();
                            if (reply.readInt() != 0) {
                                info = PermissionInfo.CREATOR.createFromParcel(reply);
                            } else {
                                counterA = (counterB + 75) % 128;
                            }
                        }
                    } catch (Throwable t) {
                        reply.recycle();
                        data.recycle();
                        throw t;
                    }
                    reply.recycle();
                    data.recycle();
                    if (!delegated) {
                        counterA = (counterB + 55) % 128;
                    }
                    return info;
                } catch (Throwable thrown) {
                    throw rethrow(thrown);
                }
            }

            @Override
            public ActivityInfo getReceiverInfo(ComponentName componentName, int flags, int userId) throws RemoteException {
                try {
                    Parcel data = Parcel.obtain();
                    Parcel reply = Parcel.obtain();
                    ActivityInfo info = null;
                    boolean delegated;
                    boolean parsed = false;
                    int step = 0;
                    try {
                        data.writeInterfaceToken(DESCRIPTOR);
                        if (componentName == null) {
                            data.writeInt(0);
                        } else {
                            data.writeInt(1);
                            componentName.writeToParcel(data, 0);
                        }
                        data.writeInt(flags);
                        data.writeInt(userId);
                        // The same delegation rule as getActivityInfo: an unhandled call with no
                        // default falls through to the reply.
                        delegated = !remote.transact(TRANSACTION_getReceiverInfo, data, reply, 0) && Stub.getDefaultImpl() != null;
                        if (delegated) {
                            info = Stub.getDefaultImpl().getReceiverInfo(componentName, flags, userId);
                        } else {
                            reply.readException();
                            if (reply.readInt() != 0) {
                                step = counterB + 123;
                                counterA = step % 128;
                                info = ActivityInfo.CREATOR.createFromParcel(reply);
                                parsed = true;
                            } else {
                                counterB = (counterA + 65) % 128;
                            }
                        }
                    } catch (Throwable t) {
                        reply.recycle();
                        data.recycle();
                        throw t;
                    }
                    if (parsed && step % 2 == 0) {
                        // Throws NullPointerException on this path, before the parcels are recycled.
                        int length = ((Object[]) null).length;
                    }
                    reply.recycle();
                    data.recycle();
                    // After a fallback, an odd step throws NullPointerException once the parcels
                    // are recycled.
                    if (delegated) {
                        step = counterA + 97;
                        counterB = step % 128;
                        if (step % 2 != 0) {
                            // Throws NullPointerException on this path.
                            int length = ((Object[]) null).length;
                        }
                    }
                    return info;
                } catch (Throwable thrown) {
                    throw rethrow(thrown);
                }
            }

			@Override
			public ServiceInfo getServiceInfo(ComponentName componentName, int flags, int userId) throws RemoteException {
				try {
					// From counterA 1, counterB becomes 80.
					counterB = (counterA + 79) % 128;
					Parcel data = Parcel.obtain();
					Parcel reply = Parcel.obtain();
					readReply: {
						try {
							data.writeInterfaceToken(DESCRIPTOR);
							if (componentName != null) {
								data.writeInt(1);
								componentName.writeToParcel(data, 0);
							} else {
								data.writeInt(0);
							}
							data.writeInt(flags);
							data.writeInt(userId);
							// 47 marks an unhandled call; 31 means handled and breaks out to read
							// the reply.
							if ((!remote.transact(TRANSACTION_getServiceInfo, data, reply, 0) ? 47 : 31) == 31) {
								break readReply;
							}
						} catch (Throwable t) {
							reply.recycle();
							data.recycle();
							throw t;
						}
						// Fallback path: an even counter divides by zero after fetching the
						// default; an odd one asks the default only if one is stored.
						int counter = counterB + 31;
						counterA = counter % 128;
						int parity = counter % 2;
						ServiceInfo serviceInfo;
						try {
							if (parity == 0) {
								IPackageManager defaultImpl = Stub.getDefaultImpl();
								int junk = 62 / 0;
								if (defaultImpl == null) {
									break readReply;
								}
							} else if ((Stub.getDefaultImpl() != null ? 20 : 98) == 98) {
								break readReply;
							}
							serviceInfo = Stub.getDefaultImpl().getServiceInfo(componentName, flags, userId);
						} catch (Throwable t) {
							reply.recycle();
							data.recycle();
							throw t;
						}
						reply.recycle();
						data.recycle();
						return serviceInfo;
					}
					ServiceInfo info;
					done: {
						try {
							reply.readException();
							if (reply.readInt() == 0) {
								info = null;
								break done;
							}
						} catch (Throwable t) {
							reply.recycle();
							data.recycle();
							throw t;
						}
						// From counterB 80, counter is 165, odd, so the ServiceInfo is parsed and
						// kept. An even counter parses it and then throws NullPointerException.
						int counter = counterB + 85;
						counterA = counter % 128;
						int parity = counter % 2;
						try {
							if (parity != 0) {
								info = ServiceInfo.CREATOR.createFromParcel(reply);
								break done;
							}
							info = ServiceInfo.CREATOR.createFromParcel(reply);
						} catch (Throwable t) {
							reply.recycle();
							data.recycle();
							throw t;
						}
						((Proxy) null).superHashCode();
					}
					reply.recycle();
					data.recycle();
					// From counterB 80, counter is 133, odd, so info is returned; an even counter
					// throws NullPointerException.
					int counter = counterB + 53;
					counterA = counter % 128;
					if (counter % 2 == 0) {
						((Proxy) null).superHashCode();
						return info;
					}
					return info;
				} catch (Throwable undeclared) {
					throw rethrow(undeclared);
				}
			}

			@Override
			public ProviderInfo getProviderInfo(ComponentName component, int flags, int userId)
					throws RemoteException {
				try {
					Parcel data = Parcel.obtain();
					Parcel reply = Parcel.obtain();
					Throwable failure;
					failed: {
						int zero;
						writeRest: {
							try {
								data.writeInterfaceToken(DESCRIPTOR);
								zero = 0;
								// 16 marks a null component: marker 0 is written and control skips
								// to flags.
								if ((component != null ? 84 : 16) == 16) {
									data.writeInt(0);
									break writeRest;
								}
							} catch (Throwable t) {
								failure = t;
								break failed;
							}
							// From counterA 1, counter is 120, even, so marker 1 is written. An
							// odd counter writes marker 0 and still writes the component after it.
							int counter = counterA + 119;
							counterB = counter % 128;
							int parity = counter % 2;
							try {
								if (parity != 0) {
									data.writeInt(0);
								} else {
									data.writeInt(1);
								}
								component.writeToParcel(data, 0);
							} catch (Throwable t) {
								failure = t;
								break failed;
							}
						}
						ProviderInfo info;
						readReply: {
							try {
								data.writeInt(flags);
								data.writeInt(userId);
								boolean transacted = remote.transact(TRANSACTION_getProviderInfo, data, reply, 0);
								info = null;
								if (transacted) {
									break readReply;
								}
							} catch (Throwable t) {
								failure = t;
								break failed;
							}
							// From counterA 1, counter is 14, even, so the else branch asks the
							// default normally; an odd counter throws NullPointerException from
							// the null-array read.
							int counter = counterA + 13;
							counterB = counter % 128;
							int parity = counter % 2;
							ProviderInfo providerInfo;
							try {
								if ((parity != 0 ? 0 : 1) != 1) {
									IPackageManager defaultImpl = Stub.getDefaultImpl();
									int length = ((Object[]) null).length;
									if (defaultImpl == null) {
										break readReply;
									}
								} else if ((Stub.getDefaultImpl() != null ? 42 : 60) != 42) {
									break readReply;
								}
								providerInfo = Stub.getDefaultImpl().getProviderInfo(component, flags, userId);
							} catch (Throwable t) {
								failure = t;
								break failed;
							}
							reply.recycle();
							data.recycle();
							return providerInfo;
						}
						afterRead: {
							try {
								reply.readException();
								// zero is 0, so this test is simply whether the marker is nonzero.
								if ((reply.readInt() != 0 ? 1 : zero) != 1) {
									break afterRead;
								}
							} catch (Throwable t) {
								failure = t;
								break failed;
							}
							counterB = (counterA + 125) % 128;
							try {
								info = ProviderInfo.CREATOR.createFromParcel(reply);
							} catch (Throwable t) {
								failure = t;
								break failed;
							}
						}
						reply.recycle();
						data.recycle();
						return info;
					}
					reply.recycle();
					data.recycle();
					throw failure;
				} catch (Throwable undeclared) {
					throw rethrow(undeclared);
				}
			}

			@Override
			public PermissionGroupInfo getPermissionGroupInfo(String name, int flags) throws RemoteException {
				try {
					Parcel data = Parcel.obtain();
					Parcel reply = Parcel.obtain();
					PermissionGroupInfo permissionGroupInfo;
					done: {
						readReply: {
							try {
								data.writeInterfaceToken(DESCRIPTOR);
								data.writeString(name);
								data.writeInt(flags);
								if (remote.transact(TRANSACTION_getPermissionGroupInfo, data, reply, 0)) {
									break readReply;
								}
							} catch (Throwable t) {
								reply.recycle();
								data.recycle();
								throw t;
							}
							counterB = (counterA + 75) % 128;
							try {
								// 68 means a default is stored; 28 falls through to read the
								// reply.
								if ((Stub.getDefaultImpl() != null ? 68 : 28) == 68) {
									permissionGroupInfo = Stub.getDefaultImpl().getPermissionGroupInfo(name, flags);
									break done;
								}
							} catch (Throwable t) {
								reply.recycle();
								data.recycle();
								throw t;
							}
						}
						try {
							reply.readException();
							// 9 marks a nonzero marker, so any other value yields null.
							if ((reply.readInt() != 0 ? 9 : 27) != 9) {
								permissionGroupInfo = null;
								break done;
							}
						} catch (Throwable t) {
							reply.recycle();
							data.recycle();
							throw t;
						}
						counterA = (counterB + 47) % 128;
						try {
							permissionGroupInfo = PermissionGroupInfo.CREATOR.createFromParcel(reply);
							break done;
						} catch (Throwable t) {
							reply.recycle();
							data.recycle();
							throw t;
						}
					}
					reply.recycle();
					data.recycle();
					return permissionGroupInfo;
				} catch (Throwable undeclared) {
					throw rethrow(undeclared);
				}
			}

			@Override
			public int checkPermission(String permName, String packageName, int userId) throws RemoteException {
				try {
					// From counterB 0, counter is 79, odd, so counterA becomes 79 and the request
					// goes out as code 34; an even counter sends code 36.
					int counter = counterB + 79;
					counterA = counter % 128;
					int parity = counter % 2;
					int zero = 0;
					Parcel data;
					Parcel reply;
					readReply: {
						if (parity == 0) {
							data = Parcel.obtain();
							reply = Parcel.obtain();
							try {
								// The write order permName, packageName, userId must match what the
								// remote side reads.
								data.writeInterfaceToken(DESCRIPTOR);
								data.writeString(permName);
								data.writeString(packageName);
								data.writeInt(userId);
								if (remote.transact(36, data, reply, 0)) {
									break readReply;
								}
							} catch (Throwable t) {
								reply.recycle();
								data.recycle();
								throw t;
							}
						} else {
							data = Parcel.obtain();
							reply = Parcel.obtain();
							try {
								data.writeInterfaceToken(DESCRIPTOR);
								data.writeString(permName);
								data.writeString(packageName);
								data.writeInt(userId);
								if (remote.transact(TRANSACTION_checkPermission, data, reply, 0)) {
									break readReply;
								}
							} catch (Throwable t) {
								reply.recycle();
								data.recycle();
								throw t;
							}
						}
						// Fallback path only. From counterA 79, fallbackCounter is 152, even, so
						// the default is checked normally; an odd value throws
						// NullPointerException.
						int fallbackCounter = counterA + 73;
						counterB = fallbackCounter % 128;
						int fallbackParity = fallbackCounter % 2;
						int result;
						try {
							if ((fallbackParity != 0 ? 61 : 95) != 61) {
								if ((Stub.getDefaultImpl() == null ? 1 : zero) == 1) {
									break readReply;
								}
							} else {
								IPackageManager defaultImpl = Stub.getDefaultImpl();
								int length = ((Object[]) null).length;
								if ((defaultImpl != null ? 24 : 74) != 24) {
									break readReply;
								}
							}
							result = Stub.getDefaultImpl().checkPermission(permName, packageName, userId);
						} catch (Throwable t) {
							reply.recycle();
							data.recycle();
							throw t;
						}
						reply.recycle();
						data.recycle();
						// After a fallback, an odd exitCounter throws NullPointerException instead
						// of returning.
						int exitCounter = counterA + 107;
						counterB = exitCounter % 128;
						if (exitCounter % 2 != 0) {
							int length = ((Object[]) null).length;
							return result;
						}
						return result;
					}
					int result;
					try {
						reply.readException();
						result = reply.readInt();
					} catch (Throwable t) {
						reply.recycle();
						data.recycle();
						throw t;
					}
					reply.recycle();
					data.recycle();
					// From counterA 79, readCounter is 100, even, so the int is returned; an odd
					// value throws NullPointerException.
					int readCounter = counterA + 21;
					counterB = readCounter % 128;
					if (readCounter % 2 != 0) {
						((Proxy) null).superHashCode();
						return result;
					}
					return result;
				} catch (Throwable undeclared) {
					throw rethrow(undeclared);
				}
			}

			@Override
			public int checkUidPermission(String permName, int uid, String packageName) throws RemoteException {
				try {
					Parcel data = Parcel.obtain();
					Parcel reply = Parcel.obtain();
					readReply: {
						try {
							data.writeInterfaceToken(DESCRIPTOR);
							data.writeString(permName);
							data.writeInt(uid);
							data.writeString(packageName);
							// 35 means the call was handled and the reply is read; 15 leads to the
							// fallback checks.
							if ((!remote.transact(TRANSACTION_checkUidPermission, data, reply, 0) ? 15 : 35) == 35) {
								break readReply;
							}
						} catch (Throwable t) {
							reply.recycle();
							data.recycle();
							throw t;
						}
						counterB = (counterA + 89) % 128;
						try {
							if ((Stub.getDefaultImpl() != null ? 68 : 45) == 45) {
								break readReply;
							}
						} catch (Throwable t) {
							reply.recycle();
							data.recycle();
							throw t;
						}
						// From counterA 1, counterB is 90 and counter is 169, odd, so the
						// default's result is kept. An even counter recycles the parcels and then
						// throws NullPointerException.
						int counter = counterB + 79;
						counterA = counter % 128;
						int parity = counter % 2;
						int result;
						fallbackDone: {
							evenCounter: {
								try {
									if (parity == 0) {
										result = Stub.getDefaultImpl().checkUidPermission(permName, uid, packageName);
										break evenCounter;
									}
									result = Stub.getDefaultImpl().checkUidPermission(permName, uid, packageName);
								} catch (Throwable t) {
									reply.recycle();
									data.recycle();
									throw t;
								}
								reply.recycle();
								data.recycle();
								break fallbackDone;
							}
							reply.recycle();
							data.recycle();
							int length = ((Object[]) null).length;
						}
						// From counterB 90, exitCounter is 177, odd, so 58 is selected and the
						// result is returned; an even value throws NullPointerException.
						int exitCounter = counterB + 87;
						counterA = exitCounter % 128;
						if ((exitCounter % 2 == 0 ? 21 : 58) != 21) {
							return result;
						}
						int length = ((Object[]) null).length;
						return result;
					}
					int result;
					try {
						reply.readException();
						result = reply.readInt();
					} catch (Throwable t) {
						reply.recycle();
						data.recycle();
						throw t;
					}
					reply.recycle();
					data.recycle();
					return result;
				} catch (Throwable undeclared) {
					throw rethrow(undeclared);
				}
			}

			@Override
			public ResolveInfo resolveIntent(Intent intent, String resolvedType, int flags, int userId)
					throws RemoteException {
				try {
					Parcel data = Parcel.obtain();
					Parcel reply = Parcel.obtain();
					int one;
					writeIntent: {
						try {
							data.writeInterfaceToken(DESCRIPTOR);
							// one is 1, so the later test is simply whether the marker is nonzero.
							one = 1;
							if (intent == null) {
								data.writeInt(0);
								break writeIntent;
							}
						} catch (Throwable t) {
							reply.recycle();
							data.recycle();
							throw t;
						}
						// Only a non-null Intent moves counterB before it is written.
						counterB = (counterA + 113) % 128;
						try {
							data.writeInt(1);
							intent.writeToParcel(data, 0);
						} catch (Throwable t) {
							reply.recycle();
							data.recycle();
							throw t;
						}
					}
					ResolveInfo info;
					done: {
						try {
							data.writeString(resolvedType);
							data.writeInt(flags);
							data.writeInt(userId);
							// An unhandled call with a stored default takes the default's answer
							// and skips the reply.
							if (!remote.transact(TRANSACTION_resolveIntent, data, reply, 0)
									&& (Stub.getDefaultImpl() != null ? 0 : 1) == 0) {
								info = Stub.getDefaultImpl().resolveIntent(intent, resolvedType, flags, userId);
								break done;
							}
							reply.readException();
							if ((reply.readInt() == 0 ? 0 : one) == 0) {
								info = null;
								break done;
							}
						} catch (Throwable t) {
							reply.recycle();
							data.recycle();
							throw t;
						}
						counterA = (counterB + 119) % 128;
						try {
							info = ResolveInfo.CREATOR.createFromParcel(reply);
						} catch (Throwable t) {
							reply.recycle();
							data.recycle();
							throw t;
						}
					}
					reply.recycle();
					data.recycle();
					return info;
				} catch (Throwable undeclared) {
					throw rethrow(undeclared);
				}
			}

            @Override
            public ResolveInfo resolveService(Intent intent, String resolvedType, int flags, int userId) throws RemoteException {
                try {
                    // From counterA 1, counterB becomes 94.
                    counterB = (counterA + 93) % 128;
                    final Parcel data = Parcel.obtain();
                    final Parcel reply = Parcel.obtain();
                    ResolveInfo result;
                    try {
                        data.writeInterfaceToken(DESCRIPTOR);
                        // The null and non-null branches set counterA from different offsets, 79
                        // and 101.
                        if (intent != null) {
                            counterA = (counterB + 79) % 128;
                            data.writeInt(1);
                            intent.writeToParcel(data, 0);
                        }
                        else {
                            data.writeInt(0);
                            counterA = (counterB + 101) % 128;
                        }
                        data.writeString(resolvedType);
                        data.writeInt(flags);
                        data.writeInt(userId);
                        if (!this.remote.transact(TRANSACTION_resolveService, data, reply, 0) && Stub.getDefaultImpl() != null) {
                            return Stub.getDefaultImpl().resolveService(intent, resolvedType, flags, userId);
                        }
                        reply.readException();
                        result = reply.readInt() != 0 ? ResolveInfo.CREATOR.createFromParcel(reply) : null;
                    }
                    finally {
                        reply.recycle();
                        data.recycle();
                    }
                    // Reached only on the reply path, since the fallback returns from inside the
                    // try.
                    counterA = (counterB + 35) % 128;
                    return result;
                }
                catch (Throwable undeclared) {
                    // Every throwable from this method, including RemoteException from
                    // readException, passes through rethrow.
                    throw rethrow(undeclared);
                }
            }

            @Override
            public int checkSignatures(String packageName1, String packageName2) throws RemoteException {
                // Unlike most Proxy methods there is no rethrow wrapper here, so exceptions leave
                // the method as they are thrown.
                counterB = (counterA + 19) % 128;
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                int result;
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeString(packageName1);
                    data.writeString(packageName2);
                    if (!this.remote.transact(TRANSACTION_checkSignatures, data, reply, 0) && Stub.getDefaultImpl() != null) {
                        return Stub.getDefaultImpl().checkSignatures(packageName1, packageName2);
                    }
                    reply.readException();
                    result = reply.readInt();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
                // From counterA 1, step is 18, even, so result is returned; an odd step throws
                // NullPointerException.
                int step = counterA + 17;
                counterB = step % 128;
                if (step % 2 != 0) {
                    // throws NullPointerException on this path
                    int length = ((Object[]) null).length;
                }
                return result;
            }

            @Override
            public int checkUidSignatures(int uid1, int uid2) throws RemoteException {
                try {
                    final Parcel data = Parcel.obtain();
                    final Parcel reply = Parcel.obtain();
                    int result;
                    try {
                        data.writeInterfaceToken(DESCRIPTOR);
                        data.writeInt(uid1);
                        data.writeInt(uid2);
                        if (!this.remote.transact(TRANSACTION_checkUidSignatures, data, reply, 0)) {
                            // Only an unhandled call gets here; an odd step throws
                            // NullPointerException after fetching the default.
                            int step = counterA + 13;
                            counterB = step % 128;
                            boolean hasDefault;
                            if (step % 2 != 0) {
                                IPackageManager defaultImpl = Stub.getDefaultImpl();
                                // throws NullPointerException on this path
                                int length = ((Object[]) null).length;
                                hasDefault = defaultImpl != null;
                            }
                            else {
                                hasDefault = Stub.getDefaultImpl() != null;
                            }
                            if (hasDefault) {
                                return Stub.getDefaultImpl().checkUidSignatures(uid1, uid2);
                            }
                        }
                        reply.readException();
                        result = reply.readInt();
                    }
                    finally {
                        reply.recycle();
                        data.recycle();
                    }
                    // From counterA 1, step is 4, even, so result is returned; an odd step throws
                    // NullPointerException.
                    int step = counterA + 3;
                    counterB = step % 128;
                    if (step % 2 != 0) {
                        // throws NullPointerException on this path
                        int length = ((Object[]) null).length;
                    }
                    return result;
                }
                catch (Throwable undeclared) {
                    throw rethrow(undeclared);
                }
            }

            @Override
            public void setComponentEnabledSetting(ComponentName componentName, int newState, int flags, int userId) throws RemoteException {
                try {
                    // From counterA 1, counterB becomes 108; a null component then replaces it
                    // with counterA + 101.
                    counterB = (counterA + 107) % 128;
                    final Parcel data = Parcel.obtain();
                    final Parcel reply = Parcel.obtain();
                    boolean delegated;
                    try {
                        data.writeInterfaceToken(DESCRIPTOR);
                        if (componentName != null) {
                            data.writeInt(1);
                            componentName.writeToParcel(data, 0);
                        }
                        else {
                            data.writeInt(0);
                            counterB = (counterA + 101) % 128;
                        }
                        data.writeInt(newState);
                        data.writeInt(flags);
                        data.writeInt(userId);
                        if (!this.remote.transact(TRANSACTION_setComponentEnabledSetting, data, reply, 0) && Stub.getDefaultImpl() != null) {
                            Stub.getDefaultImpl().setComponentEnabledSetting(componentName, newState, flags, userId);
                            delegated = true;
                        }
                        else {
                            reply.readException();
                            delegated = false;
                        }
                    }
                    finally {
                        reply.recycle();
                        data.recycle();
                    }
                    // Only the delegated path reaches the counter step and parity check. A handled
                    // transaction returns without touching counterA.
                    if (!delegated) {
                        return;
                    }
                    // After a fallback, an even step divides by zero.
                    int step = counterB + 105;
                    counterA = step % 128;
                    if (step % 2 == 0) {
                        // throws ArithmeticException on this path
                        int unused = 75 / 0;
                    }
                }
                catch (Throwable undeclared) {
                    throw rethrow(undeclared);
                }
            }

            @Override
            public int getComponentEnabledSetting(ComponentName componentName, int userId) throws RemoteException {
                try {
                    final Parcel data = Parcel.obtain();
                    final Parcel reply = Parcel.obtain();
                    int result;
                    boolean fault = false;
                    try {
                        data.writeInterfaceToken(DESCRIPTOR);
                        if (componentName != null) {
                            data.writeInt(1);
                            componentName.writeToParcel(data, 0);
                        }
                        else {
                            data.writeInt(0);
                            // A null component moves counterA before userId is written.
                            counterA = (counterB + 59) % 128;
                        }
                        data.writeInt(userId);
                        if (this.remote.transact(TRANSACTION_getComponentEnabledSetting, data, reply, 0) || Stub.getDefaultImpl() == null) {
                            reply.readException();
                            result = reply.readInt();
                        }
                        else {
                            // Fallback path: the default answers, and an odd step later divides by
                            // zero after the parcels are recycled.
                            int step = counterA + 123;
                            counterB = step % 128;
                            result = Stub.getDefaultImpl().getComponentEnabledSetting(componentName, userId);
                            fault = step % 2 != 0;
                        }
                    }
                    finally {
                        reply.recycle();
                        data.recycle();
                    }
                    if (fault) {
                        // throws ArithmeticException on this path
                        int unused = 97 / 0;
                    }
                    return result;
                }
                catch (Throwable undeclared) {
                    throw rethrow(undeclared);
                }
            }

            @Override
            public String[] getPackagesForUid(int uid) throws RemoteException {
                try {
                    final Parcel data = Parcel.obtain();
                    final Parcel reply = Parcel.obtain();
                    String[] result;
                    boolean fault = false;
                    try {
                        data.writeInterfaceToken(DESCRIPTOR);
                        data.writeInt(uid);
                        boolean delegate = false;
                        if (!this.remote.transact(TRANSACTION_getPackagesForUid, data, reply, 0)) {
                            counterB = (counterA + 25) % 128;
                            delegate = Stub.getDefaultImpl() != null;
                        }
                        if (delegate) {
                            // Fallback path: an odd step divides by zero once the default has
                            // answered.
                            int step = counterA + 63;
                            counterB = step % 128;
                            result = Stub.getDefaultImpl().getPackagesForUid(uid);
                            fault = step % 2 != 0;
                        }
                        else {
                            reply.readException();
                            result = reply.createStringArray();
                        }
                    }
                    finally {
                        reply.recycle();
                        data.recycle();
                    }
                    if (fault) {
                        // throws ArithmeticException on this path
                        int unused = 82 / 0;
                    }
                    return result;
                }
                catch (Throwable undeclared) {
                    throw rethrow(undeclared);
                }
            }

            @Override
            public String getNameForUid(int uid) throws RemoteException {
                try {
                    // From counterA 1, step is 72, even, so the request goes out as code 43 with
                    // flags 0; an odd step sends code 115 with flags 1.
                    int step = counterA + 71;
                    counterB = step % 128;
                    final Parcel data = Parcel.obtain();
                    final Parcel reply = Parcel.obtain();
                    String result;
                    boolean fault = false;
                    try {
                        data.writeInterfaceToken(DESCRIPTOR);
                        data.writeInt(uid);
                        boolean handled;
                        if (step % 2 != 0) {
                            handled = this.remote.transact(115, data, reply, 1);
                        }
                        else {
                            handled = this.remote.transact(TRANSACTION_getNameForUid, data, reply, 0);
                        }
                        if (!handled && Stub.getDefaultImpl() != null) {
                            // Fallback path: an even next divides by zero after the default's
                            // answer.
                            int next = counterB + 123;
                            counterA = next % 128;
                            result = Stub.getDefaultImpl().getNameForUid(uid);
                            fault = next % 2 == 0;
                        }
                        else {
                            reply.readException();
                            result = reply.readString();
                        }
                    }
                    finally {
                        reply.recycle();
                        data.recycle();
                    }
                    if (fault) {
                        // throws ArithmeticException on this path
                        int unused = 93 / 0;
                    }
                    return result;
                }
                catch (Throwable undeclared) {
                    throw rethrow(undeclared);
                }
            }

            @Override
            public ProviderInfo resolveContentProvider(String name, int flags, int userId) throws RemoteException {
                try {
                    final Parcel data = Parcel.obtain();
                    final Parcel reply = Parcel.obtain();
                    ProviderInfo result = null;
                    boolean fault = false;
                    try {
                        data.writeInterfaceToken(DESCRIPTOR);
                        data.writeString(name);
                        data.writeInt(flags);
                        data.writeInt(userId);
                        boolean delegate = false;
                        if (!this.remote.transact(TRANSACTION_resolveContentProvider, data, reply, 0)) {
                            // Only an unhandled call gets here; an even step divides by zero
                            // before a stored default is used.
                            int step = counterB + 67;
                            counterA = step % 128;
                            IPackageManager defaultImpl = Stub.getDefaultImpl();
                            if (step % 2 == 0) {
                                // throws ArithmeticException on this path
                                int unused = 13 / 0;
                            }
                            delegate = defaultImpl != null;
                        }
                        if (delegate) {
                            result = Stub.getDefaultImpl().resolveContentProvider(name, flags, userId);
                        }
                        else {
                            reply.readException();
                            if (reply.readInt() != 0) {
                                // A parsed reply with an odd step throws NullPointerException
                                // before the parcels are recycled.
                                int step = counterA + 31;
                                counterB = step % 128;
                                result = ProviderInfo.CREATOR.createFromParcel(reply);
                                fault = step % 2 != 0;
                            }
                        }
                    }
                    catch (Throwable failure) {
                        reply.recycle();
                        data.recycle();
                        throw failure;
                    }
                    if (fault) {
                        // throws NullPointerException before the parcels are recycled
                        ((Stub.Proxy) null).superHashCode();
                    }
                    reply.recycle();
                    data.recycle();
                    return result;
                }
                catch (Throwable undeclared) {
                    throw rethrow(undeclared);
                }
            }

            @Override
            public ParceledListSlice<ResolveInfo> queryIntentServices(Intent intent, String resolvedType, int flags,
                    int userId) throws RemoteException {
                try {
                    // From counterB 0, counterA becomes 115.
                    counterA = (counterB + 115) % 128;
                    Parcel data = Parcel.obtain();
                    Parcel reply = Parcel.obtain();
                    ParceledListSlice<ResolveInfo> slice;
                    boolean trap = false;
                    try {
                        data.writeInterfaceToken(DESCRIPTOR);
                        if (intent == null) {
                            data.writeInt(0);
                        } else {
                            // From counterB 0, next is 125, odd, so marker 1 is written. An even
                            // next writes marker 0 and still writes the Intent after it.
                            int next = counterB + 125;
                            counterA = next % 128;
                            if (next % 2 == 0) {
                                data.writeInt(0);
                            } else {
                                data.writeInt(1);
                            }
                            intent.writeToParcel(data, 0);
                        }
                        data.writeString(resolvedType);
                        data.writeInt(flags);
                        data.writeInt(userId);
                        // Fall back to the default implementation when the remote side did not handle the call
                        if (!remote.transact(TRANSACTION_queryIntentServices, data, reply, 0) && getDefaultImpl() != null) {
                            counterB = (counterA + 33) % 128;
                            slice = getDefaultImpl().queryIntentServices(intent, resolvedType, flags, userId);
                        } else {
                            reply.readException();
                            if (reply.readInt() == 0) {
                                slice = null;
                            } else {
                                // From counterA 125, next is 134, even, so trap stays false; an
                                // odd next divides by zero before the parcels are recycled.
                                int next = counterA + 9;
                                counterB = next % 128;
                                slice = ParceledListSlice.CREATOR.createFromParcel(reply);
                                trap = next % 2 != 0;
                            }
                        }
                    } catch (Throwable e) {
                        reply.recycle();
                        data.recycle();
                        throw e;
                    }
                    if (trap) {
                        int unused = 80 / 0;
                    }
                    reply.recycle();
                    data.recycle();
                    return slice;
                } catch (Throwable undeclared) {
                    // Any throwable, checked or not, is routed through rethrow so it can leave a
                    // method declaring only RemoteException.
                    throw rethrow(undeclared);
                }
            }

            @Override
            public ParceledListSlice<ResolveInfo> queryIntentReceivers(Intent intent, String resolvedType, int flags,
                    int userId) throws RemoteException {
                try {
                    Parcel data = Parcel.obtain();
                    Parcel reply = Parcel.obtain();
                    boolean handled;
                    try {
                        data.writeInterfaceToken(DESCRIPTOR);
                        if (intent != null) {
                            data.writeInt(1);
                            intent.writeToParcel(data, 0);
                        } else {
                            data.writeInt(0);
                        }
                        data.writeString(resolvedType);
                        data.writeInt(flags);
                        data.writeInt(userId);
                        handled = remote.transact(TRANSACTION_queryIntentReceivers, data, reply, 0);
                    } catch (Throwable e) {
                        reply.recycle();
                        data.recycle();
                        throw e;
                    }
                    if (!handled) {
                        // Only an unhandled call gets here; an odd next divides by zero after
                        // fetching the default.
                        int next = counterA + 77;
                        counterB = next % 128;
                        ParceledListSlice<ResolveInfo> slice = null;
                        boolean hasDefault;
                        try {
                            if (next % 2 != 0) {
                                IPackageManager defaultImpl = getDefaultImpl();
                                int unused = 25 / 0;
                                hasDefault = defaultImpl != null;
                            } else {
                                hasDefault = getDefaultImpl() != null;
                            }
                            if (hasDefault) {
                                slice = getDefaultImpl().queryIntentReceivers(intent, resolvedType, flags, userId);
                            }
                        } catch (Throwable e) {
                            reply.recycle();
                            data.recycle();
                            throw e;
                        }
                        if (hasDefault) {
                            reply.recycle();
                            data.recycle();
                            counterA = (counterB + 33) % 128;
                            return slice;
                        }
                    }
                    ParceledListSlice<ResolveInfo> slice = null;
                    boolean trap = false;
                    try {
                        reply.readException();
                        if (reply.readInt() != 0) {
                            // An even next throws NullPointerException before the parcels are
                            // recycled.
                            int next = counterB + 25;
                            counterA = next % 128;
                            slice = ParceledListSlice.CREATOR.createFromParcel(reply);
                            trap = next % 2 == 0;
                        }
                    } catch (Throwable e) {
                        reply.recycle();
                        data.recycle();
                        throw e;
                    }
                    if (trap) {
                        int length = ((Object[]) null).length;
                    }
                    reply.recycle();
                    data.recycle();
                    return slice;
                } catch (Throwable undeclared) {
                    throw rethrow(undeclared);
                }
            }

            @Override
            public ParceledListSlice<ResolveInfo> queryIntentContentProviders(Intent intent, String resolvedType,
                    int flags, int userId) throws RemoteException {
                try {
                    // From counterA 1, next is 100, even, so the request proceeds; an odd next
                    // divides by zero right after the token is written.
                    int next = counterA + 99;
                    counterB = next % 128;
                    Parcel data = Parcel.obtain();
                    Parcel reply = Parcel.obtain();
                    try {
                        data.writeInterfaceToken(DESCRIPTOR);
                        if (next % 2 != 0) {
                            int unused = 12 / 0;
                        }
                        if (intent != null) {
                            data.writeInt(1);
                            intent.writeToParcel(data, 0);
                            counterA = (counterB + 109) % 128;
                        } else {
                            data.writeInt(0);
                        }
                        data.writeString(resolvedType);
                        data.writeInt(flags);
                        data.writeInt(userId);
                        // A handled call, or an unhandled one with no default, reads the reply.
                        if (remote.transact(TRANSACTION_queryIntentContentProviders, data, reply, 0) || getDefaultImpl() == null) {
                            reply.readException();
                            return reply.readInt() != 0 ? ParceledListSlice.CREATOR.createFromParcel(reply) : null;
                        }
                        return getDefaultImpl().queryIntentContentProviders(intent, resolvedType, flags, userId);
                    } finally {
                        reply.recycle();
                        data.recycle();
                    }
                } catch (Throwable undeclared) {
                    throw rethrow(undeclared);
                }
            }

            @Override
            public boolean activitySupportsIntent(ComponentName component, Intent intent, String resolvedType)
                    throws RemoteException {
                try {
                    counterB = (counterA + 13) % 128;
                    Parcel data = Parcel.obtain();
                    Parcel reply = Parcel.obtain();
                    try {
                        data.writeInterfaceToken(DESCRIPTOR);
                        if (component == null) {
                            data.writeInt(0);
                        } else {
                            // From counterA 1, counterB is 14 and next 51, odd, so the component
                            // is written with flag 0; an even next uses flag 1.
                            int next = counterB + 37;
                            counterA = next % 128;
                            if (next % 2 == 0) {
                                data.writeInt(1);
                                component.writeToParcel(data, 1);
                            } else {
                                data.writeInt(1);
                                component.writeToParcel(data, 0);
                            }
                        }
                        if (intent != null) {
                            data.writeInt(1);
                            intent.writeToParcel(data, 0);
                        } else {
                            data.writeInt(0);
                        }
                        data.writeString(resolvedType);
                        if (!remote.transact(TRANSACTION_activitySupportsIntent, data, reply, 0) && getDefaultImpl() != null) {
                            return getDefaultImpl().activitySupportsIntent(component, intent, resolvedType);
                        }
                        reply.readException();
                        return reply.readInt() != 0;
                    } finally {
                        reply.recycle();
                        data.recycle();
                    }
                } catch (Throwable undeclared) {
                    throw rethrow(undeclared);
                }
            }

            @Override
            public ParceledListSlice<ApplicationInfo> getInstalledApplications(int flags) throws RemoteException {
                try {
                    Parcel data = Parcel.obtain();
                    Parcel reply = Parcel.obtain();
                    try {
                        data.writeInterfaceToken(DESCRIPTOR);
                        data.writeInt(flags);
                        // The fallback returns before the reply is read.
                        if (!remote.transact(TRANSACTION_getInstalledApplications, data, reply, 0) && getDefaultImpl() != null) {
                            return getDefaultImpl().getInstalledApplications(flags);
                        }
                        reply.readException();
                        if (reply.readInt() != 0) {
                            counterB = (counterA + 15) % 128;
                            return ParceledListSlice.CREATOR.createFromParcel(reply);
                        }
                        counterA = (counterB + 39) % 128;
                        return null;
                    } finally {
                        reply.recycle();
                        data.recycle();
                    }
                } catch (Throwable undeclared) {
                    throw rethrow(undeclared);
                }
            }

            @Override
            public void clearApplicationUserData(String packageName, IPackageDataObserver observer, int userId)
                    throws RemoteException {
                try {
                    Parcel data = Parcel.obtain();
                    Parcel reply = Parcel.obtain();
                    boolean useDefault;
                    try {
                        data.writeInterfaceToken(DESCRIPTOR);
                        data.writeString(packageName);
                        IBinder binder;
                        // The observer crosses as its binder; a null observer writes a null
                        // binder.
                        if (observer != null) {
                            binder = observer.asBinder();
                        } else {
                            counterA = (counterB + 125) % 128;
                            binder = null;
                        }
                        data.writeStrongBinder(binder);
                        data.writeInt(userId);
                        useDefault = !remote.transact(TRANSACTION_clearApplicationUserData, data, reply, 0) && getDefaultImpl() != null;
                        // Only the handled path reads the reply.
                        if (!useDefault) {
                            reply.readException();
                        }
                    } catch (Throwable e) {
                        reply.recycle();
                        data.recycle();
                        throw e;
                    }
                    if (!useDefault) {
                        reply.recycle();
                        data.recycle();
                        return;
                    }
                    // Fallback path: the default runs, and then an odd next throws
                    // NullPointerException after the parcels are recycled.
                    int next = counterA + 19;
                    counterB = next % 128;
                    try {
                        getDefaultImpl().clearApplicationUserData(packageName, observer, userId);
                    } catch (Throwable e) {
                        reply.recycle();
                        data.recycle();
                        throw e;
                    }
                    reply.recycle();
                    data.recycle();
                    if (next % 2 != 0) {
                        ((IPackageManager.Stub.Proxy) null).superHashCode();
                    }
                } catch (Throwable undeclared) {
                    throw rethrow(undeclared);
                }
            }

            @Override
            public ParceledList<PackageDetailInfo> getInstalledPackageDetails(int flags) throws RemoteException {
                try {
                    Parcel data = Parcel.obtain();
                    Parcel reply = Parcel.obtain();
                    boolean handled;
                    try {
                        data.writeInterfaceToken(DESCRIPTOR);
                        data.writeInt(flags);
                        handled = remote.transact(TRANSACTION_getInstalledPackageDetails, data, reply, 0);
                    } catch (Throwable e) {
                        reply.recycle();
                        data.recycle();
                        throw e;
                    }
                    if (!handled) {
                        // Only an unhandled call gets here; an even next divides by zero after
                        // fetching the default.
                        int next = counterB + 93;
                        counterA = next % 128;
                        ParceledList<PackageDetailInfo> details = null;
                        boolean hasDefault;
                        try {
                            if (next % 2 != 0) {
                                hasDefault = getDefaultImpl() != null;
                            } else {
                                IPackageManager defaultImpl = getDefaultImpl();
                                int unused = 4 / 0;
                                hasDefault = defaultImpl != null;
                            }
                            if (hasDefault) {
                                details = getDefaultImpl().getInstalledPackageDetails(flags);
                            }
                        } catch (Throwable e) {
                            reply.recycle();
                            data.recycle();
                            throw e;
                        }
                        // Returning here skips the reply read below, since the remote never filled
                        // reply.
                        if (hasDefault) {
                            reply.recycle();
                            data.recycle();
                            return details;
                        }
                    }
                    ParceledList<PackageDetailInfo> list = null;
                    boolean trap = false;
                    try {
                        reply.readException();
                        // A zero marker leaves list null, which is what the caller receives.
                        if (reply.readInt() != 0) {
                            int next = counterA + 11;
                            counterB = next % 128;
                            list = ParceledList.CREATOR.createFromParcel(reply);
                            trap = next % 2 != 0;
                        }
                    } catch (Throwable e) {
                        reply.recycle();
                        data.recycle();
                        throw e;
                    }
                    if (trap) {
                        int length = ((Object[]) null).length;
                    }
                    reply.recycle();
                    data.recycle();
                    return list;
                } catch (Throwable undeclared) {
                    throw rethrow(undeclared);
                }
            }

            @Override
            public PackageDetailInfo getPackageDetailInfo(String packageName, int flags) throws RemoteException {
                // There is no rethrow wrapper here, and counters change only on the unhandled and
                // reply paths.
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                PackageDetailInfo result = null;
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeString(packageName);
                    data.writeInt(flags);
                    boolean handled = this.remote.transact(TRANSACTION_getPackageDetailInfo, data, reply, 0);
                    if (!handled) {
                        counterB = (counterA + 121) % 128;
                    }
                    // getDefaultImpl is called again, so Stub's counters move even when the
                    // handled flag is already known.
                    if (!handled && getDefaultImpl() != null) {
                        result = Stub.getDefaultImpl().getPackageDetailInfo(packageName, flags);
                    } else {
                        reply.readException();
                        if (reply.readInt() != 0) {
                            counterB = (counterA + 123) % 128;
                            result = PackageDetailInfo.CREATOR.createFromParcel(reply);
                        } else {
                            counterA = (counterB + 31) % 128;
                        }
                    }
                } finally {
                    reply.recycle();
                    data.recycle();
                }
                return result;
            }

            @Override
            public EnvironmentInfo getPackageEnvironmentInfo(String packageName) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeString(packageName);
                    // The same fallback rule applies: delegate only when transact
                    // returned false and a default exists.
                    if (!this.remote.transact(TRANSACTION_getPackageEnvironmentInfo, data, reply, 0) && getDefaultImpl() != null) {
                        counterA = (counterB + 65) % 128;
                        return getDefaultImpl().getPackageEnvironmentInfo(packageName);
                    }
                    reply.readException();
                    if (reply.readInt() == 0) {
                        return null;
                    }
                    // Only a nonzero marker reaches this step; an odd counter throws
                    // NullPointerException after parsing.
                    int counter = counterA + 73;
                    counterB = counter % 128;
                    EnvironmentInfo result = EnvironmentInfo.CREATOR.createFromParcel(reply);
                    if (counter % 2 != 0) {
                        // throws NullPointerException
                        ((Proxy) null).superHashCode();
                    }
                    return result;
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public InstrumentationInfo getInstrumentationInfo(ComponentName componentName, int flags) throws RemoteException {
                // From counterB 0, counterA becomes 121.
                counterA = (counterB + 121) % 128;
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                InstrumentationInfo result;
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    if (componentName != null) {
                        data.writeInt(1);
                        componentName.writeToParcel(data, 0);
                    } else {
                        data.writeInt(0);
                    }
                    data.writeInt(flags);
                    // The reply is read when the remote handled the call or when there is
                    // no default to fall back to.
                    if (this.remote.transact(TRANSACTION_getInstrumentationInfo, data, reply, 0) || getDefaultImpl() == null) {
                        reply.readException();
                        return reply.readInt() != 0 ? InstrumentationInfo.CREATOR.createFromParcel(reply) : null;
                    }
                    result = Stub.getDefaultImpl().getInstrumentationInfo(componentName, flags);
                } finally {
                    reply.recycle();
                    data.recycle();
                }
                counterB = (counterA + 117) % 128;
                return result;
            }

            @Override
            public ReceiverInfo getReceiverInfoFromComponent(ComponentName componentName, int flags, int userId) throws RemoteException {
                counterA = (counterB + 95) % 128;
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    if (componentName != null) {
                        counterB = (counterA + 69) % 128;
                        data.writeInt(1);
                        componentName.writeToParcel(data, 0);
                    } else {
                        data.writeInt(0);
                    }
                    data.writeInt(flags);
                    data.writeInt(userId);
                    // The reply fields that follow are readException, then a presence
                    // int, then a ReceiverInfo.
                    if (!this.remote.transact(TRANSACTION_getReceiverInfoFromComponent, data, reply, 0) && getDefaultImpl() != null) {
                        return getDefaultImpl().getReceiverInfoFromComponent(componentName, flags, userId);
                    }
                    reply.readException();
                    ReceiverInfo result = null;
                    if (reply.readInt() != 0) {
                        // An odd counter throws NullPointerException after parsing the
                        // ReceiverInfo.
                        int counter = counterA + 83;
                        counterB = counter % 128;
                        result = ReceiverInfo.CREATOR.createFromParcel(reply);
                        if (counter % 2 != 0) {
                            // throws NullPointerException
                            ((Proxy) null).superHashCode();
                        }
                        counterA = (counterB + 69) % 128;
                    }
                    return result;
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public String getInstallerPackageName(String packageName) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                String result;
                int counter;
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeString(packageName);
                    // The reply is a plain string, with no presence int, and may be null.
                    if (this.remote.transact(TRANSACTION_getInstallerPackageName, data, reply, 0) || getDefaultImpl() == null) {
                        reply.readException();
                        return reply.readString();
                    }
                    // Fallback path: counterA is set to counter % 128, so exitCounter has the
                    // opposite parity of counter when the default does not change counterA. An
                    // even counter throws NullPointerException, and an odd counter returns the
                    // default's string.
                    counter = counterB + 53;
                    counterA = counter % 128;
                    result = getDefaultImpl().getInstallerPackageName(packageName);
                } finally {
                    reply.recycle();
                    data.recycle();
                }
                if (counter % 2 == 0) {
                    // throws NullPointerException
                    ((Proxy) null).superHashCode();
                }
                int exitCounter = counterA + 33;
                counterB = exitCounter % 128;
                if (exitCounter % 2 != 0) {
                    // throws ArithmeticException
                    int unused = 13 / 0;
                }
                return result;
            }

            @Override
            public boolean isPackageInstallationInProgress(String packageName) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                boolean inProgress;
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeString(packageName);
                    // The boolean result travels as an int, and any nonzero value means
                    // true.
                    if (!this.remote.transact(TRANSACTION_isPackageInstallationInProgress, data, reply, 0)) {
                        // From counterA 1, counter is 112, even, so the default is fetched
                        // normally; an odd counter divides by zero first.
                        int counter = counterA + 111;
                        counterB = counter % 128;
                        boolean hasDefault;
                        if (counter % 2 != 0) {
                            IPackageManager defaultImpl = getDefaultImpl();
                            // throws ArithmeticException
                            int unused = 9 / 0;
                            hasDefault = defaultImpl != null;
                        } else {
                            hasDefault = getDefaultImpl() != null;
                        }
                        if (hasDefault) {
                            boolean result = getDefaultImpl().isPackageInstallationInProgress(packageName);
                            counterB = (counterA + 103) % 128;
                            return result;
                        }
                    }
                    reply.readException();
                    inProgress = reply.readInt() != 0;
                } finally {
                    reply.recycle();
                    data.recycle();
                }
                // From counterA 1, exitCounter is 62, even, so the boolean is returned; an odd
                // value throws NullPointerException.
                int exitCounter = counterA + 61;
                counterB = exitCounter % 128;
                if (exitCounter % 2 != 0) {
                    // throws NullPointerException
                    int length = ((Object[]) null).length;
                }
                return inProgress;
            }

            @Override
            public ResultParcel installPackageFromConfig(String packageName, String pathName, String userName) throws RemoteException {
                ResultParcel parcel;
                // From counterB 0, counterA becomes 3.
                counterA = (counterB + 3) % 128;
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeString(packageName);
                    data.writeString(pathName);
                    data.writeString(userName);
                    // The three strings are written in the order packageName,
                    // pathName, userName, which the receiver must match.
                    if (!this.remote.transact(TRANSACTION_installPackageFromConfig, data, reply, 0)) {
                        counterA = (counterB + 53) % 128;
                        if (getDefaultImpl() != null) {
                            return getDefaultImpl().installPackageFromConfig(packageName, pathName, userName);
                        }
                    }
                    reply.readException();
                    parcel = null;
                    if (reply.readInt() != 0) {
                        counterB = (counterA + 5) % 128;
                        parcel = ResultParcel.CREATOR.createFromParcel(reply);
                    }
                } finally {
                    reply.recycle();
                    data.recycle();
                }
                // From counterB 0 with a null result, counter is 15, odd, so parcel is returned;
                // an even counter throws NullPointerException.
                int counter = counterB + 15;
                counterA = counter % 128;
                if (counter % 2 == 0) {
                    // throws NullPointerException
                    ((Proxy) null).superHashCode();
                }
                return parcel;
            }

            @Override
            public List<String> getNamesForReferrer(String referrer) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                ArrayList<String> result;
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeString(referrer);
                    if (!this.remote.transact(TRANSACTION_getNamesForReferrer, data, reply, 0) && getDefaultImpl() != null) {
                        // The fallback moves counterA before asking the default.
                        counterA = (counterB + 53) % 128;
                        return Stub.getDefaultImpl().getNamesForReferrer(referrer);
                    }
                    reply.readException();
                    result = reply.createStringArrayList();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
                // Runs only on the reply path, after the parcels are recycled.
                counterA = (counterB + 115) % 128;
                return result;
            }

            // Rethrows any throwable without declaring it.
            private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
                throw (T) thrown;
            }

            /**
             * Object's identity hash; each call through a null Proxy reference throws
             * NullPointerException before this body runs.
             */
            private int superHashCode() {
                return super.hashCode();
            }
        }
    }
}
