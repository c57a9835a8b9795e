/*
 * Installs APK files into per-package directories under the server's files and keeps three things
 * for each package: a PackageInfo, a PackageSettingEx holding its uid, and the parsed components
 * held in four intent resolvers. Package, component, intent, permission and uid queries are
 * answered from that state. The constructor restores packages from PackageDatabase rows;
 * installPackageFromConfig copies, parses, records and saves an APK; uninstallPackage removes it
 * from memory, the database and disk. The maps and resolvers are guarded by the instance lock,
 * while the set of installs in progress is a concurrent set read without it.
 */
package o;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ActivityInfo;
import android.content.pm.ApplicationInfo;
import android.content.pm.ComponentInfo;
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
import android.os.Binder;
import android.os.RemoteException;

import com.calvitia.sdk.model.EnvironmentInfo;
import com.calvitia.sdk.model.InstallConfig;
import com.calvitia.sdk.model.PackageDetailInfo;
import com.calvitia.sdk.model.ResultParcel;
import com.calvitia.sdk.server.virtualservice.am.LaunchActivityInfo;
import com.calvitia.sdk.server.virtualservice.pm.PackageSettingEx;
import com.calvitia.sdk.server.virtualservice.pm.ReceiverInfo;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The server's package service: installs APKs into the server's own files ("packages/NAME/base.apk"),
 * keeps what their manifests declare and answers the package queries of the binder interface.
 */
public class PackageManagerService extends IPackageManager.Stub {
    /** Uids of installed packages start here, as for apps on a device. */
    static final int FIRST_APPLICATION_UID = 10000;
    /**
     * Without these flags getPackageArchiveInfo leaves the component and permission arrays null.
     * components(), the get*Info lookups, resolveContentProvider and the permission queries all
     * read those arrays.
     */
    private static final int PARSE_FLAGS = PackageManager.GET_ACTIVITIES | PackageManager.GET_SERVICES
            | PackageManager.GET_PROVIDERS | PackageManager.GET_RECEIVERS | PackageManager.GET_PERMISSIONS
            | PackageManager.GET_META_DATA;
    /**
     * Volatile so that the double-checked locking in getDefault never hands out a reference before
     * the constructor has finished.
     */
    private static volatile PackageManagerService sInstance;

    /**
     * Keyed by manifest package name; the LinkedHashMap keeps restore and install order, which
     * all(), getInstalledPackageNames and every "first match" lookup follow. A package counts as
     * installed exactly when it has an entry here.
     */
    private final Map<String, PackageInfo> packages = new LinkedHashMap<>();
    /**
     * Can outlive the package: uninstallPackage with keepData leaves the entry, so a later install
     * of the same name reuses its uid.
     */
    private final Map<String, PackageSettingEx> settings = new LinkedHashMap<>();
    /**
     * A name is added before the APK is copied and removed in a finally block, so
     * isPackageInstallationInProgress is true only while installPackageFromConfig runs for it.
     */
    private final Set<String> installing = ConcurrentHashMap.newKeySet();
    /** The parsed packages whose components, with their intent filters, the resolvers below hold. */
    private final Map<String, PackageParser.Package> parsedPackages = new LinkedHashMap<>();
    /**
     * Receivers are parsed as PackageParser.Activity, so they share this resolver type. They still
     * get their own instance so that activity and receiver queries search separate sets.
     */
    private final ActivityIntentResolver activities = new ActivityIntentResolver();
    private final ActivityIntentResolver receivers = new ActivityIntentResolver();
    private final ServiceIntentResolver services = new ServiceIntentResolver();
    private final ProviderIntentResolver providers = new ProviderIntentResolver();
    /**
     * Hands out and tracks app ids: acquire during restore, assignUid for a new install, releaseId
     * when an uninstall drops data.
     */
    private final UidAllocator uids = new UidAllocator();

    /** Takes back the packages the database holds whose APK still stands in the server's files. */
    private PackageManagerService() {
        // The APK on disk is parsed again for each row. A row whose base.apk is missing or
        // unparsable is skipped before any of its state is registered.
        for (PackageRow row : PackageDatabase.getInstance().queryAllPackages()) {
            File apk = new File(packageDir(row.packageName), "base.apk");
            PackageInfo info = apk.isFile() ? context().getPackageManager().getPackageArchiveInfo(apk.getPath(), PARSE_FLAGS) : null;
            if (info == null) {
                continue;
            }
            // The row's name and uid columns overwrite whatever the stored JSON setting holds, so
            // the database columns decide the uid.
            PackageSettingEx setting = row.jsonSetting != null ? row.jsonSetting : new PackageSettingEx();
            setting.name = row.packageName;
            setting.appId = row.uid;
            settings.put(row.packageName, setting);
            // If the allocator refuses the stored uid, the package is not added to packages or the
            // resolvers and so is not reported as installed.
            if (uids.acquire(setting) == null) {
                ServerLog.error("uid %d of %s is taken", row.uid, row.packageName);
                continue;
            }
            attach(info, setting, apk);
            packages.put(row.packageName, info);
            // A failed full parse only keeps the components out of the resolvers. The package
            // stays installed, so name and explicit-component lookups find it, but implicit intent
            // queries do not.
            try {
                add(parse(apk, info, setting));
            } catch (Exception e) {
                ServerLog.error("components of %s not resolvable: %s", row.packageName, e);
            }
        }
    }

    /**
     * The first call runs the whole restore, reading the database and parsing every APK, under the
     * class lock.
     */
    public static PackageManagerService getDefault() {
        if (sInstance == null) {
            synchronized (PackageManagerService.class) {
                if (sInstance == null) {
                    sInstance = new PackageManagerService();
                }
            }
        }
        return sInstance;
    }

    private static Context context() {
        return ServerProcess.getContext();
    }

    /**
     * For example, com.example.app maps to filesDir/packages/com.example.app. base.apk sits there,
     * and attach places the data directory at its "data" child.
     */
    private static File packageDir(String packageName) {
        return new File(context().getFilesDir(), "packages/" + packageName);
    }

    /**
     * Synchronized so lookups see the map between, never during, install and uninstall updates.
     */
    private synchronized PackageInfo find(String packageName) {
        return packageName == null ? null : packages.get(packageName);
    }

    /**
     * Returns a snapshot copy, so callers can iterate without the lock while installs and
     * uninstalls go on.
     */
    private synchronized List<PackageInfo> all() {
        return new ArrayList<>(packages.values());
    }

    @Override
    public ResultParcel installPackage(String packageName, InstallConfig installConfig, String userName) {
        // The name is passed as both the expected package and the APK path. The check in
        // installPackageFromConfig passes when the path equals packageName, so a file path given
        // here installs whatever package the APK declares. installConfig is not used.
        return installPackageFromConfig(packageName, packageName, userName);
    }

    /** pathName is the APK to install; packageName, when given, must be the one its manifest names. */
    @Override
    public ResultParcel installPackageFromConfig(String packageName, String pathName, String userName) {
        File source = pathName == null ? null : new File(pathName);
        if (source == null || !source.isFile()) {
            return new ResultParcel(ResultParcel.FAILED, packageName, "no APK at " + pathName);
        }
        PackageInfo parsed = context().getPackageManager().getPackageArchiveInfo(source.getPath(), PARSE_FLAGS);
        // With packageName "com.a", an APK declaring "com.b" and a path of "/x.apk", every test
        // holds and the install fails. A null packageName accepts any package.
        if (parsed == null || (packageName != null && !packageName.equals(parsed.packageName) && !pathName.equals(packageName))) {
            return new ResultParcel(ResultParcel.FAILED, packageName, "not a valid APK for " + packageName);
        }
        String name = parsed.packageName;
        // Marked under the manifest's name, not under the caller's argument.
        installing.add(name);
        try {
            File dir = packageDir(name);
            File apk = new File(dir, "base.apk");
            // An existing directory is reused on reinstall, and copy then overwrites base.apk in
            // it.
            if (!dir.isDirectory() && !dir.mkdirs()) {
                return new ResultParcel(ResultParcel.FAILED, name, "cannot create " + dir);
            }
            copy(source, apk);
            // Parsed again from the copy so that the info describes the installed file, not the
            // caller's source.
            PackageInfo info = context().getPackageManager().getPackageArchiveInfo(apk.getPath(), PARSE_FLAGS);
            // The lock covers setting creation, the map updates, the database write and the
            // resolver swap. Synchronized readers therefore see either the old package or the new
            // one, never a mix.
            synchronized (this) {
                PackageSettingEx setting = settings.get(name);
                // An existing setting, from an earlier install or a keepData uninstall, keeps its
                // uid. Only a new setting draws one from assignUid and is registered in the
                // allocator's settingsByName.
                if (setting == null) {
                    setting = new PackageSettingEx();
                    setting.name = name;
                    uids.assignUid(setting);
                    uids.settingsByName.put(name, setting);
                    settings.put(name, setting);
                }
                // Overwritten on every install, and the environment below is recomputed from it.
                setting.installerPackage = callingPackage();
                // Must run before environment(), which reads dataDir from the applicationInfo that
                // attach fills in.
                attach(info, setting, apk);
                setting.setEnvironment(environment(info, setting.installerPackage));
                packages.put(name, info);
                add(save(apk, info, setting));
            }
            ServerLog.info("installed %s", name);
            return new ResultParcel(ResultParcel.SUCCESS, name, null);
        } catch (Exception e) {
            synchronized (this) {
                packages.remove(name);
                remove(name);
            }
            ServerLog.error("install of %s failed: %s", name, e);
            return new ResultParcel(ResultParcel.FAILED, name, e.getMessage());
        } finally {
            // Runs on every exit, including the early return when the directory cannot be created.
            installing.remove(name);
        }
    }

    /** Points the application and components of info at the installed APK and the package's uid. */
    private static void attach(PackageInfo info, PackageSettingEx setting, File apk) {
        // Changes info in place. Every component is then pointed at this same ApplicationInfo
        // object, so the uid and paths set here show through all of them.
        ApplicationInfo app = info.applicationInfo;
        app.packageName = info.packageName;
        app.uid = setting.appId;
        // Both the private and the public source paths name the copied APK.
        app.sourceDir = app.publicSourceDir = apk.getPath();
        // For packages/NAME/base.apk this gives packages/NAME/data.
        app.dataDir = new File(apk.getParentFile(), "data").getPath();
        for (ComponentInfo component : components(info)) {
            component.applicationInfo = app;
            component.packageName = info.packageName;
        }
    }

    /** The package of the binder call's caller; in the host's own process, the host. */
    private static String callingPackage() {
        // Uses the host's package manager for the binder caller's uid and takes the first name
        // when several packages share that uid. Outside a binder transaction Binder.getCallingUid
        // gives this process's own uid.
        return context().getPackageManager().getPackagesForUid(Binder.getCallingUid())[0];
    }

    /**
     * The package's directories: its APK's and its data's, and the external ones under the owner's
     * storage roots, as SdkApiBase computes them when a package has no environment.
     */
    private static EnvironmentInfo environment(PackageInfo info, String owner) {
        // Roots are looked up per owner, which is the installer package. For name com.a,
        // sdcardExternalDataDir is externalDataBaseDir/com.a and dataAppDir is the package's
        // directory under the server files.
        String name = info.packageName;
        VirtualPackageDirs own = VirtualStorageRoots.privateRoot(owner);
        VirtualPackageDirs shared = VirtualStorageRoots.externalRoot(owner);
        EnvironmentInfo environment = new EnvironmentInfo();
        environment.dataAppDir = packageDir(name).getPath();
        environment.dataDir = info.applicationInfo.dataDir;
        environment.externalDataDir = own.externalDataDir(name).getPath();
        environment.externalObbDir = own.obbDir(name).getPath();
        environment.sdcardExternalDataDir = new File(shared.externalDataBaseDir(), name).getPath();
        environment.sdcardExternalObbDir = new File(shared.obbBaseDir(), name).getPath();
        return environment;
    }

    /**
     * The APK's components with their intent filters, under the package's setting, in the
     * installed application info and, where they name none, in the application's process.
     */
    private static PackageParser.Package parse(File apk, PackageInfo info, PackageSettingEx setting) throws Exception {
        // A full PackageParser parse, separate from the PackageInfo, because the resolvers need
        // the components' intent filters. The setting rides along in mExtras.
        PackageParser.Package parsed = new PackageParser().parsePackage(apk, 0);
        parsed.mExtras = setting;
        List<ComponentInfo> list = new ArrayList<>();
        for (PackageParser.Activity activity : parsed.activities) list.add(activity.info);
        for (PackageParser.Activity receiver : parsed.receivers) list.add(receiver.info);
        for (PackageParser.Service service : parsed.services) list.add(service.info);
        for (PackageParser.Provider provider : parsed.providers) list.add(provider.info);
        // Components are given the installed ApplicationInfo so that resolver results carry the
        // copied APK's paths and the package's uid.
        for (ComponentInfo component : list) {
            component.applicationInfo = info.applicationInfo;
            if (component.processName == null) component.processName = info.applicationInfo.processName;
        }
        return parsed;
    }

    /** Gives the resolvers the package's components in place of those of an earlier install. */
    private void add(PackageParser.Package parsed) {
        // Removing first means a reinstall never leaves the old components in a resolver. The
        // caller holds the instance lock, or is the constructor, which runs before the instance is
        // published.
        remove(parsed.packageName);
        parsedPackages.put(parsed.packageName, parsed);
        for (PackageParser.Activity activity : parsed.activities) activities.addActivity(activity, "activity");
        for (PackageParser.Activity receiver : parsed.receivers) receivers.addActivity(receiver, "receiver");
        for (PackageParser.Service service : parsed.services) services.addService(service);
        for (PackageParser.Provider provider : parsed.providers) providers.addProvider(provider);
    }

    /** Takes the package's components out of the resolvers. */
    private void remove(String packageName) {
        // The stored parse is what was added to the resolvers, so it is what gets removed. An
        // unknown name does nothing.
        PackageParser.Package parsed = parsedPackages.remove(packageName);
        if (parsed == null) return;
        for (PackageParser.Activity activity : parsed.activities) activities.removeActivity(activity, "activity");
        for (PackageParser.Activity receiver : parsed.receivers) receivers.removeActivity(receiver, "receiver");
        for (PackageParser.Service service : parsed.services) services.removeService(service);
        for (PackageParser.Provider provider : parsed.providers) providers.removeProvider(provider);
    }

    /** Writes the package's row to the "packages" table of the server's database; gives the parsed package. */
    private static PackageParser.Package save(File apk, PackageInfo info, PackageSettingEx setting) throws Exception {
        // The row carries uid, sharedUserId, installer and the parsed package, which is also
        // returned for the resolvers.
        PackageParser.Package parsed = parse(apk, info, setting);
        PackageRow row = new PackageRow(info.packageName, setting.appId, info.sharedUserId, setting.installerPackage);
        row.parsedPackage = parsed;
        PackageDatabase database = PackageDatabase.getInstance();
        database.savePackage(row);
        // Every requested permission is stored as granted. For example, requesting CAMERA and
        // INTERNET stores [GRANTED, GRANTED], and no request stores empty arrays. checkPermission
        // reads these results back.
        String[] requested = info.requestedPermissions == null ? new String[0] : info.requestedPermissions;
        int[] results = new int[requested.length];
        Arrays.fill(results, PackageManager.PERMISSION_GRANTED);
        database.updatePermissions(info.packageName, requested, results);
        return parsed;
    }

    private static void copy(File from, File to) throws IOException {
        // FileOutputStream truncates an existing target. The loop copies 8192-byte chunks until
        // read reports end of stream with -1.
        try (InputStream in = new FileInputStream(from); OutputStream out = new FileOutputStream(to)) {
            byte[] buffer = new byte[8192];
            for (int n; (n = in.read(buffer)) > 0; ) {
                out.write(buffer, 0, n);
            }
        }
    }

    /**
     * Null arrays, for kinds the manifest does not declare, are skipped.
     */
    private static List<ComponentInfo> components(PackageInfo info) {
        List<ComponentInfo> list = new ArrayList<>();
        if (info.activities != null) list.addAll(Arrays.asList(info.activities));
        if (info.receivers != null) list.addAll(Arrays.asList(info.receivers));
        if (info.services != null) list.addAll(Arrays.asList(info.services));
        if (info.providers != null) list.addAll(Arrays.asList(info.providers));
        return list;
    }

    @Override
    public boolean uninstallPackage(String packageName, boolean keepData) {
        synchronized (this) {
            // Returns false for a package that is not installed, before any database or file is
            // touched.
            if (packages.remove(packageName) == null) {
                return false;
            }
            remove(packageName);
            // With keepData the setting, uid, stored component states and data directory survive,
            // so a reinstall finds them again.
            if (!keepData) {
                settings.remove(packageName);
                uids.releaseId(packageName);
                ComponentStateStore.getInstance(0).removeByPrefix(packageName);
            }
        }
        // Database and file removal happens after the lock is released; base.apk and the database
        // rows go in either case.
        PackageDatabase.getInstance().deletePackage(packageName);
        PackageDatabase.getInstance().deletePackagePermissions(packageName);
        delete(new File(packageDir(packageName), "base.apk"));
        if (!keepData) {
            // Only without keepData does the whole package directory go, including
            // packages/NAME/data.
            delete(packageDir(packageName));
        }
        return true;
    }

    private static void delete(File file) {
        // Depth-first: a plain file has no listing, so it is deleted directly, and a directory is
        // emptied before its own delete.
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                delete(child);
            }
        }
        file.delete();
    }

    @Override
    public boolean isPackageInstalled(String packageName) {
        return find(packageName) != null;
    }

    @Override
    public boolean isPackageInstallationInProgress(String packageName) {
        return installing.contains(packageName);
    }

    @Override
    public PackageInfo getPackageInfo(String packageName, int flags) {
        return getPackageInfoAsUser(packageName, flags, 0);
    }

    @Override
    public PackageInfo getPackageInfoAsUser(String packageName, int flags, int userId) {
        // flags and userId do not change the result; every user gets the same stored PackageInfo.
        return find(packageName);
    }

    @Override
    public ApplicationInfo getApplicationInfo(String packageName, int flags) {
        return getApplicationInfoAsUser(packageName, flags, 0);
    }

    @Override
    public ApplicationInfo getApplicationInfoAsUser(String packageName, int flags, int userId) {
        PackageInfo info = find(packageName);
        return info == null ? null : info.applicationInfo;
    }

    public synchronized PackageSettingEx getPackageSetting(String packageName) {
        return settings.get(packageName);
    }

    @Override
    public int getPackageUid(String packageName, int flags, int userId) {
        ApplicationInfo app = getApplicationInfo(packageName, flags);
        // -1 when the package is not installed.
        return app == null ? -1 : app.uid;
    }

    @Override
    public String[] getPackagesForUid(int uid) {
        List<String> names = new ArrayList<>();
        for (PackageInfo info : all()) {
            if (info.applicationInfo.uid == uid) names.add(info.packageName);
        }
        // Gives null rather than an empty array when no installed package has the uid.
        return names.isEmpty() ? null : names.toArray(new String[0]);
    }

    @Override
    public String getNameForUid(int uid) {
        String[] names = getPackagesForUid(uid);
        // The first matching package in install order.
        return names == null ? null : names[0];
    }

    @Override
    public int getUidForSharedUser(String sharedUserName) {
        for (PackageInfo info : all()) {
            // Matches the manifest's sharedUserId and returns the first match in install order; -1
            // when none matches or the name is null.
            if (sharedUserName != null && sharedUserName.equals(info.sharedUserId)) return info.applicationInfo.uid;
        }
        return -1;
    }

    private static <T extends ComponentInfo> T component(T[] list, ComponentName name) {
        if (list != null && name != null) {
            for (T info : list) {
                // Only the class name is compared; callers have already chosen the package through
                // find.
                if (info.name.equals(name.getClassName())) return info;
            }
        }
        return null;
    }

    @Override
    public ActivityInfo getActivityInfo(ComponentName componentName, int flags, int userId) {
        // A null component name gives null rather than a lookup.
        PackageInfo info = componentName == null ? null : find(componentName.getPackageName());
        return info == null ? null : component(info.activities, componentName);
    }

    @Override
    public ActivityInfo getReceiverInfo(ComponentName componentName, int flags, int userId) {
        PackageInfo info = componentName == null ? null : find(componentName.getPackageName());
        return info == null ? null : component(info.receivers, componentName);
    }

    @Override
    public ServiceInfo getServiceInfo(ComponentName componentName, int flags, int userId) {
        PackageInfo info = componentName == null ? null : find(componentName.getPackageName());
        return info == null ? null : component(info.services, componentName);
    }

    @Override
    public ProviderInfo getProviderInfo(ComponentName componentName, int flags, int userId) {
        PackageInfo info = componentName == null ? null : find(componentName.getPackageName());
        return info == null ? null : component(info.providers, componentName);
    }

    @Override
    public ReceiverInfo getReceiverInfoFromComponent(ComponentName componentName, int flags, int userId) {
        ActivityInfo receiver = getReceiverInfo(componentName, flags, userId);
        return receiver == null ? null : receiverInfo(receiver);
    }

    /** The receiver with the intent filters its manifest declares. */
    private synchronized ReceiverInfo receiverInfo(ActivityInfo receiver) {
        // The resolver map can change during install, hence the lock. A receiver missing from it,
        // for instance after a failed parse at restore, gets an empty filter list.
        PackageParser.Activity parsed = receivers.activities.get(new ComponentName(receiver.packageName, receiver.name));
        return new ReceiverInfo(receiver, parsed == null ? new ArrayList<IntentFilter>() : new ArrayList<IntentFilter>(parsed.intents));
    }

    @Override
    public InstrumentationInfo getInstrumentationInfo(ComponentName componentName, int flags) {
        return null;
    }

    @Override
    public ProviderInfo resolveContentProvider(String name, int flags, int userId) {
        for (PackageInfo info : all()) {
            if (info.providers == null) continue;
            for (ProviderInfo provider : info.providers) {
                // An authority may list several names separated by ';': "a.b;a.c" matches "a.c".
                // The first installed provider wins.
                if (provider.authority != null && Arrays.asList(provider.authority.split(";")).contains(name)) return provider;
            }
        }
        return null;
    }

    @Override
    public ParceledListSlice<ProviderInfo> queryContentProviders(String processName, int uid, int flags) {
        List<ProviderInfo> list = new ArrayList<>();
        for (PackageInfo info : all()) {
            // A null processName takes every package's providers. uid is not used.
            if (info.providers == null || (processName != null && !processName.equals(info.applicationInfo.processName))) continue;
            list.addAll(Arrays.asList(info.providers));
        }
        return new ParceledListSlice<>(list);
    }

    /**
     * Resolves an intent against the installed components of one kind: an explicit component by
     * name, else through the kind's resolver by the components' intent filters; a component the
     * user disabled resolves neither way.
     */
    private List<ResolveInfo> query(Intent intent, String resolvedType, int flags, int userId, int kind) {
        ComponentName explicit = intent.getComponent();
        // Without a component the kind's resolver decides, under the lock because install and
        // uninstall change the resolvers. Kind codes: 0 activity, 1 receiver, 2 service, 3
        // provider.
        if (explicit == null) {
            synchronized (this) {
                return kind == 0 ? activities.queryIntent(intent, resolvedType, flags, userId)
                        : kind == 1 ? receivers.queryIntent(intent, resolvedType, flags, userId)
                        : kind == 2 ? services.queryIntent(intent, resolvedType, flags, userId)
                        : providers.queryIntent(intent, resolvedType, flags, userId);
            }
        }
        // The explicit path yields at most one result. Receivers, like activities, are reported in
        // activityInfo.
        List<ResolveInfo> list = new ArrayList<>();
        PackageInfo info = find(explicit.getPackageName());
        ComponentInfo comp = info == null ? null : component(kind == 0 ? info.activities : kind == 1 ? info.receivers
                : kind == 2 ? info.services : info.providers, explicit);
        if (comp != null && UserEnabledCheck.isEnabled(comp, flags, userId)) {
            ResolveInfo resolve = new ResolveInfo();
            if (kind == 2) resolve.serviceInfo = (ServiceInfo) comp;
            else if (kind == 3) resolve.providerInfo = (ProviderInfo) comp;
            else resolve.activityInfo = (ActivityInfo) comp;
            list.add(resolve);
        }
        return list;
    }

    /** The intent's MIME type, for a content: URI the one its provider names. */
    private static String type(Intent intent) {
        // An explicit type set on the intent is returned as is; otherwise, for a content: URI, the
        // type is taken from the host's ContentResolver.
        return intent.resolveTypeIfNeeded(context().getContentResolver());
    }

    @Override
    public ParceledListSlice<ResolveInfo> queryIntentActivities(Intent intent, String resolvedType, int flags, int userId) {
        return new ParceledListSlice<>(query(intent, resolvedType, flags, userId, 0));
    }

    @Override
    public ParceledListSlice<ResolveInfo> queryIntentReceivers(Intent intent, String resolvedType, int flags, int userId) {
        return new ParceledListSlice<>(query(intent, resolvedType, flags, userId, 1));
    }

    public List<ResolveInfo> queryBroadcastReceiversAsUser(Intent intent, int flags, int userId) {
        // Unlike queryIntentReceivers, which takes the caller's type, this computes the type from
        // the intent itself.
        return query(intent, type(intent), flags, userId, 1);
    }

    @Override
    public ParceledListSlice<ResolveInfo> queryIntentServices(Intent intent, String resolvedType, int flags, int userId) {
        return new ParceledListSlice<>(queryIntentServicesInternal(intent, resolvedType, flags, userId));
    }

    public List<ResolveInfo> queryIntentServicesInternal(Intent intent, String resolvedType, int flags, int userId) {
        return query(intent, resolvedType, flags, userId, 2);
    }

    @Override
    public ParceledListSlice<ResolveInfo> queryIntentContentProviders(Intent intent, String resolvedType, int flags, int userId) {
        return new ParceledListSlice<>(query(intent, resolvedType, flags, userId, 3));
    }

    private static ResolveInfo first(List<ResolveInfo> list) {
        // No ranking: whatever comes first in query's result wins.
        return list.isEmpty() ? null : list.get(0);
    }

    @Override
    public ResolveInfo resolveIntent(Intent intent, String resolvedType, int flags, int userId) {
        return first(query(intent, resolvedType, flags, userId, 0));
    }

    @Override
    public ResolveInfo resolveActivityAsUser(Intent intent, int flags, int userId) {
        return first(query(intent, type(intent), flags, userId, 0));
    }

    @Override
    public ResolveInfo resolveService(Intent intent, String resolvedType, int flags, int userId) {
        return first(query(intent, resolvedType, flags, userId, 2));
    }

    @Override
    public boolean activitySupportsIntent(ComponentName componentName, Intent intent, String resolvedType) {
        // Copies the intent, drops the component and limits it to the package, so the activity
        // resolver decides; the result is then checked against the class name. Flags and user are
        // both 0.
        Intent match = new Intent(intent).setComponent(null).setPackage(componentName.getPackageName());
        for (ResolveInfo resolve : query(match, resolvedType, 0, 0, 0)) {
            if (resolve.activityInfo.name.equals(componentName.getClassName())) return true;
        }
        return false;
    }

    @Override
    public Intent getLaunchIntentForPackage(String packageName) {
        Intent intent = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(packageName);
        // The first launcher activity of the package becomes the explicit class of the returned
        // intent; null when the package has none.
        ResolveInfo resolve = first(query(intent, null, 0, 0, 0));
        return resolve == null ? null : intent.setClassName(packageName, resolve.activityInfo.name);
    }

    @Override
    public LaunchActivityInfo getLaunchActivityInfoForPackage(String pkgName) {
        Intent intent = getLaunchIntentForPackage(pkgName);
        return intent == null ? null : new LaunchActivityInfo(getActivityInfo(intent.getComponent(), 0, 0), intent);
    }

    @Override
    public List<String> getInstalledPackageNames() {
        synchronized (this) {
            // A snapshot under the lock, in install order.
            return new ArrayList<>(packages.keySet());
        }
    }

    @Override
    public ParceledListSlice<PackageInfo> getInstalledPackages(int flags) {
        return new ParceledListSlice<>(all());
    }

    @Override
    public ParceledListSlice<ApplicationInfo> getInstalledApplications(int flags) {
        List<ApplicationInfo> list = new ArrayList<>();
        for (PackageInfo info : all()) list.add(info.applicationInfo);
        return new ParceledListSlice<>(list);
    }

    @Override
    public PackageDetailInfo getPackageDetailInfo(String packageName, int flags) {
        PackageInfo info = find(packageName);
        if (info == null) return null;
        PackageDetailInfo detail = new PackageDetailInfo();
        detail.packageName = info.packageName;
        detail.versionName = info.versionName;
        detail.versionCode = info.getLongVersionCode();
        detail.sourceDir = info.applicationInfo.sourceDir;
        return detail;
    }

    @Override
    public ParceledList<PackageDetailInfo> getInstalledPackageDetails(int flags) {
        List<PackageDetailInfo> list = new ArrayList<>();
        // Names are taken first and looked up one by one, so a package uninstalled between the two
        // steps yields a null entry.
        for (String name : getInstalledPackageNames()) list.add(getPackageDetailInfo(name, flags));
        return new ParceledList<>(list);
    }

    private static <T> List<T> listOf(T[] array) {
        // A null array, for a kind the manifest lacks, becomes an empty list.
        return array == null ? Collections.<T>emptyList() : Arrays.asList(array);
    }

    @Override
    public ParceledList<ActivityInfo> getPackageInfoActivities(String packageName, int flags) {
        PackageInfo info = find(packageName);
        return info == null ? null : new ParceledList<>(listOf(info.activities));
    }

    @Override
    public ParceledList<ProviderInfo> getPackageInfoProviders(String packageName, int flags) {
        PackageInfo info = find(packageName);
        return info == null ? null : new ParceledList<>(listOf(info.providers));
    }

    @Override
    public ParceledList<ActivityInfo> getPackageInfoReceivers(String packageName, int flags) {
        PackageInfo info = find(packageName);
        return info == null ? null : new ParceledList<>(listOf(info.receivers));
    }

    @Override
    public ParceledList<ServiceInfo> getPackageInfoServices(String packageName, int flags) {
        PackageInfo info = find(packageName);
        return info == null ? null : new ParceledList<>(listOf(info.services));
    }

    @Override
    public ParceledList<ReceiverInfo> getReceiverInfos(String packageName, String action, int flag, boolean option) {
        PackageInfo info = find(packageName);
        List<ReceiverInfo> list = new ArrayList<>();
        // An unknown package, or one without receivers, gives an empty list. action, flag and
        // option are not used.
        for (ActivityInfo receiver : listOf(info == null ? null : info.receivers)) {
            list.add(receiverInfo(receiver));
        }
        return new ParceledList<>(list);
    }

    @Override
    public EnvironmentInfo getPackageEnvironmentInfo(String packageName) {
        // Null for a package that is not installed; otherwise the environment held in its setting.
        return find(packageName) == null ? null : getPackageSetting(packageName).getEnvironment();
    }

    @Override
    public String getHostPackageName(String packageName) {
        // Gives the host package whatever the argument is, the same as getServerPackageName.
        return ServerProcess.getHostPackageName();
    }

    @Override
    public String getServerPackageName() {
        return ServerProcess.getHostPackageName();
    }

    @Override
    public String getInstallerPackageName(String packageName) {
        PackageSettingEx setting = getPackageSetting(packageName);
        return setting == null ? null : setting.installerPackage;
    }

    @Override
    public String getReferrer(String packageName) {
        // The referrer is the installer package recorded at install.
        return getInstallerPackageName(packageName);
    }

    @Override
    public List<String> getNamesForReferrer(String referrer) {
        List<String> names = new ArrayList<>();
        for (String name : getInstalledPackageNames()) {
            // Collects installed packages whose installer equals referrer, in install order; a
            // null referrer gives an empty list.
            if (referrer != null && referrer.equals(getReferrer(name))) names.add(name);
        }
        return names;
    }

    @Override
    public int checkSignatures(String pkg1, String pkg2) {
        // Gives SIGNATURE_MATCH whenever both packages are installed, without reading their
        // certificates.
        return find(pkg1) == null || find(pkg2) == null ? PackageManager.SIGNATURE_UNKNOWN_PACKAGE : PackageManager.SIGNATURE_MATCH;
    }

    @Override
    public int checkUidSignatures(int uid1, int uid2) {
        // Each uid maps to its first package; an unknown uid maps to null and so gives
        // SIGNATURE_UNKNOWN_PACKAGE.
        return checkSignatures(getNameForUid(uid1), getNameForUid(uid2));
    }

    /** The result stored in the permissions table; a permission the package never requested is denied. */
    @Override
    public int checkPermission(String permName, String packageName, int userId) {
        // Because save stores every requested permission as granted, a requested INTERNET gives
        // GRANTED. An uninstalled package gives DENIED.
        Integer result = find(packageName) == null ? null : PackageDatabase.getInstance().queryPermissionUid(packageName, permName);
        return result == null ? PackageManager.PERMISSION_DENIED : result;
    }

    @Override
    public int checkUidPermission(String permName, int uid, String packageName) {
        // An explicit packageName wins over the uid; user 0 is always used.
        return checkPermission(permName, packageName != null ? packageName : getNameForUid(uid), 0);
    }

    /** True for a permission that an installed package declares. */
    public boolean hasInternalPermission(String permission) {
        return getPermissionInfo(permission, 0) != null;
    }

    @Override
    public PermissionInfo getPermissionInfo(String name, int flags) {
        for (PackageInfo info : all()) {
            for (PermissionInfo permission : listOf(info.permissions)) {
                // Searches <permission> declarations of installed packages and returns the first
                // match in install order.
                if (permission.name.equals(name)) return permission;
            }
        }
        return null;
    }

    @Override
    public PermissionGroupInfo getPermissionGroupInfo(String name, int flags) {
        return null;
    }

    @Override
    public String[] getDangerousPermissions(String permission) {
        List<String> list = new ArrayList<>();
        for (PackageInfo info : all()) {
            for (PermissionInfo declared : listOf(info.permissions)) {
                // A null argument lists every dangerous permission declared; otherwise only
                // matching names are listed, repeated once per package that declares them.
                if (declared.getProtection() == PermissionInfo.PROTECTION_DANGEROUS
                        && (permission == null || permission.equals(declared.name))) list.add(declared.name);
            }
        }
        return list.toArray(new String[0]);
    }

    @Override
    public void clearApplicationUserData(String packageName, IPackageDataObserver observer, int userId) throws RemoteException {
        PackageInfo info = find(packageName);
        // Deletes the whole data directory, packages/NAME/data itself included. The observer hears
        // success only for an installed package.
        if (info != null) delete(new File(info.applicationInfo.dataDir));
        if (observer != null) observer.onRemoveCompleted(packageName, info != null);
    }

    @Override
    public void setComponentEnabledSetting(ComponentName componentName, int newState, int flags, int userId) {
        // Stored per user. The explicit-component path of query consults these states through
        // UserEnabledCheck.
        ComponentStateStore.getInstance(userId).putState(componentName, newState);
    }

    @Override
    public int getComponentEnabledSetting(ComponentName componentName, int userId) {
        return ComponentStateStore.getInstance(userId).getState(componentName);
    }

    @Override
    public IPackageInstaller getPackageInstaller() {
        return null;
    }
}
