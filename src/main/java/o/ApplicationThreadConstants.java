package o;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ApplicationInfo;
import android.content.pm.IPackageDataObserver;
import android.content.pm.InstrumentationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.PackageParser;
import android.content.pm.ParceledListSlice;
import android.content.pm.PermissionGroupInfo;
import android.content.pm.PermissionInfo;
import android.content.pm.ProviderInfo;
import android.content.pm.ResolveInfo;
import android.content.pm.ServiceInfo;
import android.content.pm.Signature;
import android.content.pm.pkg.FrameworkPackageUserState;
import android.os.Parcelable;
import android.os.RemoteException;
import android.os.UserHandle;
import android.text.TextUtils;

import com.calvitia.sdk.model.EnvironmentInfo;
import com.calvitia.sdk.model.InstallConfig;
import com.calvitia.sdk.model.PackageDetailInfo;
import com.calvitia.sdk.model.ResultParcel;
import com.calvitia.sdk.server.virtualservice.am.LaunchActivityInfo;
import com.calvitia.sdk.server.virtualservice.pm.PackageSettingEx;
import com.calvitia.sdk.server.virtualservice.pm.ReceiverInfo;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The server's package service, registered as the package-service binder: it installs APKs (a
 * file path, or the name of a package installed on the device), uninstalls them and answers the
 * package, component, intent and permission queries over the installed packages.
 */
public class ApplicationThreadConstants extends ActivityTransitionCoordinator.Activity {
    private static volatile ApplicationThreadConstants sInstance;
    // The first app id handed to an installed package; each later one takes the next free id.
    static final int FIRST_APP_ID = 10000;

    // Parsed packages keyed by name; each one's mExtras is its PackageSettingEx.
    final Map<String, PackageParser.Package> mPackages = new ConcurrentHashMap<>();
    // Names of the packages whose install has started and not yet finished.
    final Set<String> mInstalling = ConcurrentHashMap.newKeySet();
    final Map<ComponentName, Integer> mComponentStates = new ConcurrentHashMap<>();

    public static ApplicationThreadConstants getDefault() {
        if (sInstance == null) {
            synchronized (ApplicationThreadConstants.class) {
                if (sInstance == null) {
                    sInstance = new ApplicationThreadConstants();
                }
            }
        }
        return sInstance;
    }

    @Override
    public ResultParcel installPackage(String apkOrPackageName, InstallConfig installConfig, String userName) {
        InstallConfig config = installConfig != null ? installConfig : new InstallConfig();
        File apk = new File(apkOrPackageName == null ? "" : apkOrPackageName);
        if (!apk.isFile()) {
            try {
                // Not a file: the name of a package installed on the device, installed from its APK.
                ApplicationInfo hostInfo = AccessibilityEventSource.setDefaultImpl().getPackageManager().getApplicationInfo(apkOrPackageName, 0);
                apk = new File(hostInfo.sourceDir);
            } catch (Exception e) {
                return new ResultParcel(PackageManager.INSTALL_FAILED_INVALID_URI, apkOrPackageName, "no APK or installed package: " + apkOrPackageName);
            }
        }
        PackageParser.Package pkg;
        try {
            pkg = new PackageParser().parsePackage(apk, 0);
        } catch (Exception e) {
            FilePermission.asInterface("install parse failed " + apk, e);
            return new ResultParcel(PackageManager.INSTALL_FAILED_INVALID_APK, null, String.valueOf(e.getMessage()));
        }
        String packageName = pkg.packageName;
        PackageParser.Package old = mPackages.get(packageName);
        if (old != null && !config.replaceExisting) {
            return new ResultParcel(PackageManager.INSTALL_FAILED_ALREADY_EXISTS, packageName, "already installed");
        }
        if (!mInstalling.add(packageName)) {
            return new ResultParcel(PackageManager.INSTALL_FAILED_INTERNAL_ERROR, packageName, "install in progress");
        }
        try {
            try {
                PackageParser.collectCertificates(pkg, false);
            } catch (Exception e) {
                FilePermission.onTransact("install [" + packageName + "] unsigned: " + e.getMessage());
            }
            Context context = AccessibilityEventSource.setDefaultImpl();
            File appDir = new File(context.getFilesDir(), "app/" + packageName);
            File dataDir = new File(context.getFilesDir(), "data/" + packageName);
            appDir.mkdirs();
            dataDir.mkdirs();
            File base = new File(appDir, "base.apk");
            Files.copy(apk.toPath(), base.toPath(), StandardCopyOption.REPLACE_EXISTING);
            pkg.setCodePath(appDir.getPath());
            pkg.setBaseCodePath(base.getPath());
            pkg.setApplicationInfoCodePath(appDir.getPath());
            pkg.setApplicationInfoBaseCodePath(base.getPath());
            pkg.setApplicationInfoResourcePath(appDir.getPath());
            pkg.setApplicationInfoBaseResourcePath(base.getPath());
            pkg.applicationInfo.dataDir = dataDir.getPath();

            PackageSettingEx setting = old != null ? (PackageSettingEx) old.mExtras : new PackageSettingEx();
            long now = System.currentTimeMillis();
            if (old == null) {
                setting.appId = nextAppId(pkg.mSharedUserId);
                setting.firstInstallTime = now;
            }
            setting.name = packageName;
            setting.versionCode = pkg.mVersionCode;
            setting.lastUpdateTime = now;
            setting.timeStamp = now;
            setting.installerPackage = config.installerPackage;
            EnvironmentInfo environment = new EnvironmentInfo();
            environment.dataAppDir = appDir.getPath();
            environment.dataDir = dataDir.getPath();
            setting.getDefaultImpl(environment);
            pkg.applicationInfo.uid = setting.appId;
            pkg.mExtras = setting;
            mPackages.put(packageName, pkg);
            FilePermission.asBinder("installed [" + packageName + "] appId = " + setting.appId);
            return new ResultParcel(PackageManager.INSTALL_SUCCEEDED, packageName, null);
        } catch (Exception e) {
            FilePermission.asInterface("install [" + packageName + "] failed", e);
            return new ResultParcel(PackageManager.INSTALL_FAILED_INTERNAL_ERROR, packageName, String.valueOf(e.getMessage()));
        } finally {
            mInstalling.remove(packageName);
        }
    }

    /**
     * Installs the APK at pathName, which must hold packageName.
     */
    @Override
    public ResultParcel installPackageFromConfig(String packageName, String pathName, String userName) {
        try {
            PackageParser.PackageLite lite = PackageParser.parsePackageLite(new File(pathName), 0);
            if (!TextUtils.equals(lite.packageName, packageName)) {
                return new ResultParcel(PackageManager.INSTALL_FAILED_INVALID_APK, packageName, pathName + " holds " + lite.packageName);
            }
        } catch (Exception e) {
            return new ResultParcel(PackageManager.INSTALL_FAILED_INVALID_APK, packageName, String.valueOf(e.getMessage()));
        }
        return installPackage(pathName, null, userName);
    }

    private int nextAppId(String sharedUserId) {
        int appId = FIRST_APP_ID;
        for (PackageParser.Package pkg : mPackages.values()) {
            int id = setting(pkg).appId;
            if (sharedUserId != null && sharedUserId.equals(pkg.mSharedUserId)) {
                return id;
            }
            appId = Math.max(appId, id + 1);
        }
        return appId;
    }

    @Override
    public boolean uninstallPackage(String packageName, boolean keepData) {
        PackageParser.Package pkg = packageName == null ? null : mPackages.remove(packageName);
        if (pkg == null) {
            return false;
        }
        EnvironmentInfo environment = setting(pkg).asBinder();
        if (environment != null) {
            deleteTree(new File(environment.dataAppDir));
            if (!keepData) {
                deleteTree(new File(environment.dataDir));
            }
        }
        FilePermission.asBinder("uninstalled [" + packageName + "] keepData = " + keepData);
        return true;
    }

    private static void deleteTree(File file) {
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                deleteTree(child);
            }
        }
        file.delete();
    }

    private static PackageSettingEx setting(PackageParser.Package pkg) {
        return (PackageSettingEx) pkg.mExtras;
    }

    private PackageParser.Package pkg(String packageName) {
        return packageName == null ? null : mPackages.get(packageName);
    }

    private static FrameworkPackageUserState state() {
        return FrameworkPackageUserState.DEFAULT;
    }

    public PackageSettingEx getPackageSetting(String packageName) {
        PackageParser.Package pkg = pkg(packageName);
        return pkg == null ? null : setting(pkg);
    }

    @Override
    public boolean isPackageInstallationInProgress(String packageName) {
        return packageName != null && mInstalling.contains(packageName);
    }

    @Override
    public boolean isPackageInstalled(String packageName) {
        return pkg(packageName) != null;
    }

    /**
     * The host package the given package's processes run under.
     */
    @Override
    public String getHostPackageName(String packageName) {
        return AccessibilityEventSource.asBinder();
    }

    /**
     * The host package whose stubs start the given package's processes.
     */
    @Override
    public String getReferrer(String packageName) {
        return getHostPackageName(packageName);
    }

    @Override
    public List<String> getNamesForReferrer(String referrer) {
        List<String> names = new ArrayList<>();
        for (String name : mPackages.keySet()) {
            if (TextUtils.equals(referrer, getReferrer(name))) {
                names.add(name);
            }
        }
        return names;
    }

    @Override
    public String getServerPackageName() {
        return AccessibilityEventSource.asBinder();
    }

    @Override
    public String getInstallerPackageName(String packageName) {
        PackageSettingEx setting = getPackageSetting(packageName);
        return setting == null ? null : setting.installerPackage;
    }

    @Override
    public EnvironmentInfo getPackageEnvironmentInfo(String packageName) {
        PackageSettingEx setting = getPackageSetting(packageName);
        return setting == null ? null : setting.asBinder();
    }

    @Override
    public ApplicationInfo getApplicationInfo(String packageName, int flags) {
        return getApplicationInfoAsUser(packageName, flags, 0);
    }

    @Override
    public ApplicationInfo getApplicationInfoAsUser(String packageName, int flags, int userId) {
        PackageParser.Package pkg = pkg(packageName);
        return pkg == null ? null : PackageParser.generateApplicationInfo(pkg, flags, state(), userId);
    }

    @Override
    public PackageInfo getPackageInfo(String packageName, int flags) {
        return getPackageInfoAsUser(packageName, flags, 0);
    }

    @Override
    public PackageInfo getPackageInfoAsUser(String packageName, int flags, int userId) {
        PackageParser.Package pkg = pkg(packageName);
        if (pkg == null) {
            return null;
        }
        PackageSettingEx setting = setting(pkg);
        return PackageParser.generatePackageInfo(pkg, null, flags, setting.firstInstallTime, setting.lastUpdateTime, new HashSet<>(pkg.requestedPermissions), state(), userId);
    }

    @Override
    public PackageDetailInfo getPackageDetailInfo(String packageName, int flags) {
        PackageParser.Package pkg = pkg(packageName);
        if (pkg == null) {
            return null;
        }
        PackageDetailInfo info = new PackageDetailInfo();
        info.packageName = pkg.packageName;
        info.versionName = pkg.mVersionName;
        info.versionCode = pkg.mVersionCode;
        info.apkPath = pkg.baseCodePath;
        info.firstInstallTime = setting(pkg).firstInstallTime;
        info.lastUpdateTime = setting(pkg).lastUpdateTime;
        return info;
    }

    @Override
    public AlertDialog<PackageDetailInfo> getInstalledPackageDetails(int flags) {
        List<PackageDetailInfo> list = new ArrayList<>();
        for (String name : mPackages.keySet()) {
            list.add(getPackageDetailInfo(name, flags));
        }
        return new AlertDialog<>(list);
    }

    @Override
    public List<String> getInstalledPackageNames() {
        return new ArrayList<>(mPackages.keySet());
    }

    @Override
    public ParceledListSlice<ApplicationInfo> getInstalledApplications(int flags) {
        List<ApplicationInfo> list = new ArrayList<>();
        for (String name : mPackages.keySet()) {
            list.add(getApplicationInfo(name, flags));
        }
        return new ParceledListSlice<>(list);
    }

    @Override
    public ParceledListSlice<PackageInfo> getInstalledPackages(int flags) {
        List<PackageInfo> list = new ArrayList<>();
        for (String name : mPackages.keySet()) {
            list.add(getPackageInfo(name, flags));
        }
        return new ParceledListSlice<>(list);
    }

    @Override
    public int getPackageUid(String packageName, int flags, int userId) {
        PackageParser.Package pkg = pkg(packageName);
        return pkg == null ? -1 : UserHandle.getUid(userId, setting(pkg).appId);
    }

    @Override
    public String[] getPackagesForUid(int uid) {
        List<String> names = new ArrayList<>();
        for (PackageParser.Package pkg : mPackages.values()) {
            if (setting(pkg).appId == UserHandle.getAppId(uid)) {
                names.add(pkg.packageName);
            }
        }
        return names.isEmpty() ? null : names.toArray(new String[0]);
    }

    @Override
    public String getNameForUid(int uid) {
        String[] names = getPackagesForUid(uid);
        return names == null ? null : names[0];
    }

    @Override
    public int getUidForSharedUser(String sharedUserName) {
        for (PackageParser.Package pkg : mPackages.values()) {
            if (sharedUserName != null && sharedUserName.equals(pkg.mSharedUserId)) {
                return setting(pkg).appId;
            }
        }
        return -1;
    }

    @Override
    public int checkSignatures(String pkg1, String pkg2) {
        PackageParser.Package p1 = pkg(pkg1);
        PackageParser.Package p2 = pkg(pkg2);
        if (p1 == null || p2 == null) {
            return PackageManager.SIGNATURE_UNKNOWN_PACKAGE;
        }
        return compareSignatures(p1, p2);
    }

    @Override
    public int checkUidSignatures(int uid1, int uid2) {
        String[] names1 = getPackagesForUid(uid1);
        String[] names2 = getPackagesForUid(uid2);
        if (names1 == null || names2 == null) {
            return PackageManager.SIGNATURE_UNKNOWN_PACKAGE;
        }
        return compareSignatures(pkg(names1[0]), pkg(names2[0]));
    }

    private static int compareSignatures(PackageParser.Package p1, PackageParser.Package p2) {
        Signature[] s1 = p1.mSigningDetails == null ? null : p1.mSigningDetails.signatures;
        Signature[] s2 = p2.mSigningDetails == null ? null : p2.mSigningDetails.signatures;
        if (s1 == null) {
            return s2 == null ? PackageManager.SIGNATURE_NEITHER_SIGNED : PackageManager.SIGNATURE_FIRST_NOT_SIGNED;
        }
        if (s2 == null) {
            return PackageManager.SIGNATURE_SECOND_NOT_SIGNED;
        }
        return new HashSet<>(Arrays.asList(s1)).equals(new HashSet<>(Arrays.asList(s2))) ? PackageManager.SIGNATURE_MATCH : PackageManager.SIGNATURE_NO_MATCH;
    }

    /**
     * An installed package's permission counts as granted when it requests it.
     */
    @Override
    public int checkPermission(String permName, String packageName, int userId) {
        PackageParser.Package pkg = pkg(packageName);
        return pkg != null && pkg.requestedPermissions.contains(permName) ? PackageManager.PERMISSION_GRANTED : PackageManager.PERMISSION_DENIED;
    }

    @Override
    public int checkUidPermission(String permName, int uid, String packageName) {
        String[] names = packageName != null ? new String[]{packageName} : getPackagesForUid(uid);
        if (names != null) {
            for (String name : names) {
                if (checkPermission(permName, name, UserHandle.getUserId(uid)) == PackageManager.PERMISSION_GRANTED) {
                    return PackageManager.PERMISSION_GRANTED;
                }
            }
        }
        return PackageManager.PERMISSION_DENIED;
    }

    /**
     * The permissions the package requests that the device counts as dangerous.
     */
    @Override
    public String[] getDangerousPermissions(String packageName) {
        PackageParser.Package pkg = pkg(packageName);
        if (pkg == null) {
            return null;
        }
        PackageManager pm = AccessibilityEventSource.setDefaultImpl().getPackageManager();
        List<String> dangerous = new ArrayList<>();
        for (String permission : pkg.requestedPermissions) {
            try {
                if (pm.getPermissionInfo(permission, 0).getProtection() == PermissionInfo.PROTECTION_DANGEROUS) {
                    dangerous.add(permission);
                }
            } catch (PackageManager.NameNotFoundException e) {
                // Not a permission of the device: the package declares it itself.
            }
        }
        return dangerous.toArray(new String[0]);
    }

    /**
     * True when one of the installed packages declares the permission.
     */
    public boolean hasInternalPermission(String permission) {
        return getPermissionInfo(permission, 0) != null;
    }

    @Override
    public PermissionInfo getPermissionInfo(String name, int flags) {
        for (PackageParser.Package pkg : mPackages.values()) {
            for (PackageParser.Permission p : pkg.permissions) {
                if (p.info.name.equals(name)) {
                    return PackageParser.generatePermissionInfo(p, flags);
                }
            }
        }
        return null;
    }

    @Override
    public PermissionGroupInfo getPermissionGroupInfo(String name, int flags) {
        for (PackageParser.Package pkg : mPackages.values()) {
            for (PackageParser.PermissionGroup g : pkg.permissionGroups) {
                if (g.info.name.equals(name)) {
                    return PackageParser.generatePermissionGroupInfo(g, flags);
                }
            }
        }
        return null;
    }

    @Override
    public void clearApplicationUserData(String packageName, IPackageDataObserver observer, int userId) throws RemoteException {
        EnvironmentInfo environment = getPackageEnvironmentInfo(packageName);
        if (environment != null) {
            File[] children = new File(environment.dataDir).listFiles();
            if (children != null) {
                for (File child : children) {
                    deleteTree(child);
                }
            }
        }
        if (observer != null) {
            observer.onRemoveCompleted(packageName, environment != null);
        }
    }

    @Override
    public void setComponentEnabledSetting(ComponentName componentName, int newState, int flags, int userId) {
        mComponentStates.put(componentName, newState);
    }

    @Override
    public int getComponentEnabledSetting(ComponentName componentName, int userId) {
        Integer state = mComponentStates.get(componentName);
        return state == null ? PackageManager.COMPONENT_ENABLED_STATE_DEFAULT : state;
    }

    private static <T extends PackageParser.Component<?>> T find(List<T> components, ComponentName name) {
        for (T component : components) {
            if (component.getComponentName().equals(name)) {
                return component;
            }
        }
        return null;
    }

    @Override
    public ActivityInfo getActivityInfo(ComponentName componentName, int flags, int userId) {
        PackageParser.Package pkg = pkg(componentName.getPackageName());
        PackageParser.Activity a = pkg == null ? null : find(pkg.activities, componentName);
        return a == null ? null : PackageParser.generateActivityInfo(a, flags, state(), userId);
    }

    @Override
    public ActivityInfo getReceiverInfo(ComponentName componentName, int flags, int userId) {
        PackageParser.Package pkg = pkg(componentName.getPackageName());
        PackageParser.Activity a = pkg == null ? null : find(pkg.receivers, componentName);
        return a == null ? null : PackageParser.generateActivityInfo(a, flags, state(), userId);
    }

    @Override
    public ReceiverInfo getReceiverInfoFromComponent(ComponentName componentName, int flags, int userId) {
        PackageParser.Package pkg = pkg(componentName.getPackageName());
        PackageParser.Activity a = pkg == null ? null : find(pkg.receivers, componentName);
        return a == null ? null : new ReceiverInfo(PackageParser.generateActivityInfo(a, flags, state(), userId), a.intents);
    }

    /**
     * The receivers of the package (of every package when null) with a filter for the action (any
     * when null).
     */
    @Override
    public AlertDialog<ReceiverInfo> getReceiverInfos(String packageName, String action, int flags, boolean option) {
        List<ReceiverInfo> list = new ArrayList<>();
        for (PackageParser.Package pkg : mPackages.values()) {
            if (packageName != null && !packageName.equals(pkg.packageName)) {
                continue;
            }
            for (PackageParser.Activity receiver : pkg.receivers) {
                boolean matches = action == null;
                for (PackageParser.ActivityIntentInfo filter : receiver.intents) {
                    matches |= filter.hasAction(action);
                }
                if (matches) {
                    list.add(new ReceiverInfo(PackageParser.generateActivityInfo(receiver, flags, state(), 0), receiver.intents));
                }
            }
        }
        return new AlertDialog<>(list);
    }

    @Override
    public ServiceInfo getServiceInfo(ComponentName componentName, int flags, int userId) {
        PackageParser.Package pkg = pkg(componentName.getPackageName());
        PackageParser.Service s = pkg == null ? null : find(pkg.services, componentName);
        return s == null ? null : PackageParser.generateServiceInfo(s, flags, state(), userId);
    }

    @Override
    public ProviderInfo getProviderInfo(ComponentName componentName, int flags, int userId) {
        PackageParser.Package pkg = pkg(componentName.getPackageName());
        PackageParser.Provider p = pkg == null ? null : find(pkg.providers, componentName);
        return p == null ? null : PackageParser.generateProviderInfo(p, flags, state(), userId);
    }

    @Override
    public InstrumentationInfo getInstrumentationInfo(ComponentName componentName, int flags) {
        PackageParser.Package pkg = pkg(componentName.getPackageName());
        PackageParser.Instrumentation i = pkg == null ? null : find(pkg.instrumentation, componentName);
        return i == null ? null : PackageParser.generateInstrumentationInfo(i, flags);
    }

    private <C extends PackageParser.Component<?>, I extends Parcelable> AlertDialog<I> infos(String packageName, List<C> components, java.util.function.Function<C, I> generate) {
        List<I> list = new ArrayList<>();
        if (components != null) {
            for (C component : components) {
                list.add(generate.apply(component));
            }
        }
        return new AlertDialog<>(list);
    }

    @Override
    public AlertDialog<ActivityInfo> getPackageInfoActivities(String packageName, int flags) {
        PackageParser.Package pkg = pkg(packageName);
        return infos(packageName, pkg == null ? null : pkg.activities, a -> PackageParser.generateActivityInfo(a, flags, state(), 0));
    }

    @Override
    public AlertDialog<ActivityInfo> getPackageInfoReceivers(String packageName, int flags) {
        PackageParser.Package pkg = pkg(packageName);
        return infos(packageName, pkg == null ? null : pkg.receivers, a -> PackageParser.generateActivityInfo(a, flags, state(), 0));
    }

    @Override
    public AlertDialog<ServiceInfo> getPackageInfoServices(String packageName, int flags) {
        PackageParser.Package pkg = pkg(packageName);
        return infos(packageName, pkg == null ? null : pkg.services, s -> PackageParser.generateServiceInfo(s, flags, state(), 0));
    }

    @Override
    public AlertDialog<ProviderInfo> getPackageInfoProviders(String packageName, int flags) {
        PackageParser.Package pkg = pkg(packageName);
        return infos(packageName, pkg == null ? null : pkg.providers, p -> PackageParser.generateProviderInfo(p, flags, state(), 0));
    }

    @Override
    public Intent getLaunchIntentForPackage(String packageName) {
        Intent intent = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(packageName);
        List<ResolveInfo> list = queryIntentActivities(intent, null, 0, 0).getList();
        if (list.isEmpty()) {
            return null;
        }
        ActivityInfo info = list.get(0).activityInfo;
        return new Intent(intent).setPackage(null).setClassName(info.packageName, info.name).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
    }

    @Override
    public LaunchActivityInfo getLaunchActivityInfoForPackage(String packageName) {
        Intent intent = getLaunchIntentForPackage(packageName);
        return intent == null ? null : new LaunchActivityInfo(getActivityInfo(intent.getComponent(), 0, 0), intent);
    }

    @Override
    public ActivityView getPackageInstaller() {
        // Installs go through installPackage; there is no session installer in this server.
        return null;
    }

    @Override
    public boolean activitySupportsIntent(ComponentName componentName, Intent intent, String resolvedType) {
        PackageParser.Package pkg = pkg(componentName.getPackageName());
        PackageParser.Activity a = pkg == null ? null : find(pkg.activities, componentName);
        return a != null && match(new Intent(intent).setComponent(null), resolvedType, a) != null;
    }

    @Override
    public ResolveInfo resolveActivityAsUser(Intent intent, int flags, int userId) {
        return resolveIntent(intent, null, flags, userId);
    }

    @Override
    public ResolveInfo resolveIntent(Intent intent, String resolvedType, int flags, int userId) {
        List<ResolveInfo> list = queryIntentActivities(intent, resolvedType, flags, userId).getList();
        return list.isEmpty() ? null : list.get(0);
    }

    @Override
    public ResolveInfo resolveService(Intent intent, String resolvedType, int flags, int userId) {
        List<ResolveInfo> list = queryIntentServicesInternal(intent, resolvedType, flags, userId);
        return list.isEmpty() ? null : list.get(0);
    }

    @Override
    public ParceledListSlice<ResolveInfo> queryIntentActivities(Intent intent, String resolvedType, int flags, int userId) {
        List<ResolveInfo> result = new ArrayList<>();
        for (PackageParser.Package pkg : mPackages.values()) {
            for (PackageParser.Activity activity : pkg.activities) {
                ResolveInfo ri = match(intent, resolvedType, activity);
                if (ri != null) {
                    ri.activityInfo = PackageParser.generateActivityInfo(activity, flags, state(), userId);
                    result.add(ri);
                }
            }
        }
        return new ParceledListSlice<>(result);
    }

    @Override
    public ParceledListSlice<ResolveInfo> queryIntentReceivers(Intent intent, String resolvedType, int flags, int userId) {
        return new ParceledListSlice<>(queryBroadcastReceiversAsUser(intent, resolvedType, flags, userId));
    }

    @Override
    public ParceledListSlice<ResolveInfo> queryIntentServices(Intent intent, String resolvedType, int flags, int userId) {
        return new ParceledListSlice<>(queryIntentServicesInternal(intent, resolvedType, flags, userId));
    }

    @Override
    public ParceledListSlice<ResolveInfo> queryIntentContentProviders(Intent intent, String resolvedType, int flags, int userId) {
        List<ResolveInfo> result = new ArrayList<>();
        for (PackageParser.Package pkg : mPackages.values()) {
            for (PackageParser.Provider provider : pkg.providers) {
                ResolveInfo ri = match(intent, resolvedType, provider);
                if (ri != null) {
                    ri.providerInfo = PackageParser.generateProviderInfo(provider, flags, state(), userId);
                    result.add(ri);
                }
            }
        }
        return new ParceledListSlice<>(result);
    }

    /**
     * The providers running in processName (any when null) of the packages with the uid's app id.
     */
    @Override
    public ParceledListSlice<ProviderInfo> queryContentProviders(String processName, int uid, int flags) {
        List<ProviderInfo> result = new ArrayList<>();
        for (PackageParser.Package pkg : mPackages.values()) {
            if (setting(pkg).appId != UserHandle.getAppId(uid)) {
                continue;
            }
            for (PackageParser.Provider provider : pkg.providers) {
                ProviderInfo info = PackageParser.generateProviderInfo(provider, flags, state(), UserHandle.getUserId(uid));
                if (processName == null || processName.equals(info.processName)) {
                    result.add(info);
                }
            }
        }
        return new ParceledListSlice<>(result);
    }

    @Override
    public ProviderInfo resolveContentProvider(String authority, int flags, int userId) {
        if (authority == null) {
            return null;
        }
        for (PackageParser.Package pkg : mPackages.values()) {
            for (PackageParser.Provider provider : pkg.providers) {
                String authorities = provider.info.authority;
                if (authorities != null && Arrays.asList(authorities.split(";")).contains(authority)) {
                    return PackageParser.generateProviderInfo(provider, flags, state(), userId);
                }
            }
        }
        return null;
    }

    public List<ResolveInfo> queryBroadcastReceiversAsUser(Intent intent, int flags, int userId) {
        return queryBroadcastReceiversAsUser(intent, null, flags, userId);
    }

    private List<ResolveInfo> queryBroadcastReceiversAsUser(Intent intent, String resolvedType, int flags, int userId) {
        List<ResolveInfo> result = new ArrayList<>();
        for (PackageParser.Package pkg : mPackages.values()) {
            for (PackageParser.Activity receiver : pkg.receivers) {
                ResolveInfo ri = match(intent, resolvedType, receiver);
                if (ri != null) {
                    ri.activityInfo = PackageParser.generateActivityInfo(receiver, flags, state(), userId);
                    result.add(ri);
                }
            }
        }
        return result;
    }

    public List<ResolveInfo> queryIntentServicesInternal(Intent intent, String resolvedType, int flags, int userId) {
        List<ResolveInfo> result = new ArrayList<>();
        for (PackageParser.Package pkg : mPackages.values()) {
            for (PackageParser.Service service : pkg.services) {
                ResolveInfo ri = match(intent, resolvedType, service);
                if (ri != null) {
                    ri.serviceInfo = PackageParser.generateServiceInfo(service, flags, state(), userId);
                    result.add(ri);
                }
            }
        }
        return result;
    }

    /**
     * A ResolveInfo when the intent names the component or one of its filters matches, else null.
     * A component the package has disabled matches nothing.
     */
    private ResolveInfo match(Intent intent, String resolvedType, PackageParser.Component<? extends PackageParser.IntentInfo> component) {
        if (getComponentEnabledSetting(component.getComponentName(), 0) == PackageManager.COMPONENT_ENABLED_STATE_DISABLED) {
            return null;
        }
        if (intent.getComponent() != null) {
            return intent.getComponent().equals(component.getComponentName()) ? new ResolveInfo() : null;
        }
        if (intent.getPackage() != null && !intent.getPackage().equals(component.owner.packageName)) {
            return null;
        }
        String type = resolvedType != null ? resolvedType : intent.getType();
        for (PackageParser.IntentInfo filter : component.intents) {
            int m = filter.match(intent.getAction(), type, intent.getScheme(), intent.getData(), intent.getCategories(), "ApplicationThreadConstants");
            if (m >= 0) {
                ResolveInfo ri = new ResolveInfo();
                ri.filter = filter;
                ri.match = m;
                ri.priority = filter.getPriority();
                return ri;
            }
        }
        return null;
    }
}
