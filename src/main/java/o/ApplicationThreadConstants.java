package o;

import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageParser;
import android.content.pm.ProviderInfo;
import android.content.pm.ResolveInfo;
import android.content.pm.pkg.FrameworkPackageUserState;
import android.os.Binder;
import android.text.TextUtils;

import com.calvitia.sdk.server.virtualservice.pm.PackageSettingEx;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The server's package service: the installed packages, their install records and the queries
 * over their components.
 */
public class ApplicationThreadConstants extends Binder {
    private static volatile ApplicationThreadConstants sInstance;

    // Parsed packages and their install records, both keyed by package name.
    final Map<String, PackageParser.Package> mPackages = new ConcurrentHashMap<>();
    final Map<String, PackageSettingEx> mSettings = new ConcurrentHashMap<>();
    // Names of the packages whose install has started and not yet finished.
    final Set<String> mInstalling = ConcurrentHashMap.newKeySet();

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

    public PackageSettingEx getPackageSetting(String packageName) {
        return packageName == null ? null : mSettings.get(packageName);
    }

    public boolean isPackageInstallationInProgress(String packageName) {
        return packageName != null && mInstalling.contains(packageName);
    }

    /**
     * The host package the given package's processes run under.
     */
    public String getHostPackageName(String packageName) {
        return AccessibilityEventSource.asBinder();
    }

    /**
     * The host package whose stubs start the given package's processes.
     */
    public String getReferrer(String packageName) {
        return getHostPackageName(packageName);
    }

    public ApplicationInfo getApplicationInfo(String packageName, int flags) {
        PackageParser.Package pkg = packageName == null ? null : mPackages.get(packageName);
        return pkg == null ? null : PackageParser.generateApplicationInfo(pkg, flags, FrameworkPackageUserState.DEFAULT);
    }

    public PackageInfo getPackageInfo(String packageName, int flags) {
        PackageParser.Package pkg = packageName == null ? null : mPackages.get(packageName);
        if (pkg == null) {
            return null;
        }
        PackageSettingEx setting = mSettings.get(packageName);
        long first = setting == null ? 0 : setting.firstInstallTime;
        long last = setting == null ? 0 : setting.lastUpdateTime;
        return PackageParser.generatePackageInfo(pkg, null, flags, first, last, Collections.emptySet(), FrameworkPackageUserState.DEFAULT);
    }

    /**
     * True when one of the installed packages declares the permission.
     */
    public boolean hasInternalPermission(String permission) {
        if (TextUtils.isEmpty(permission)) {
            return false;
        }
        for (PackageParser.Package pkg : mPackages.values()) {
            for (PackageParser.Permission p : pkg.permissions) {
                if (permission.equals(p.info.name)) {
                    return true;
                }
            }
        }
        return false;
    }

    public ProviderInfo resolveContentProvider(String authority, int flags, int userId) {
        if (authority == null) {
            return null;
        }
        for (PackageParser.Package pkg : mPackages.values()) {
            for (PackageParser.Provider provider : pkg.providers) {
                String authorities = provider.info.authority;
                if (authorities == null) {
                    continue;
                }
                for (String a : authorities.split(";")) {
                    if (authority.equals(a)) {
                        return PackageParser.generateProviderInfo(provider, flags, FrameworkPackageUserState.DEFAULT, userId);
                    }
                }
            }
        }
        return null;
    }

    public List<ResolveInfo> queryBroadcastReceiversAsUser(Intent intent, int flags, int userId) {
        List<ResolveInfo> result = new ArrayList<>();
        for (PackageParser.Package pkg : mPackages.values()) {
            for (PackageParser.Activity receiver : pkg.receivers) {
                ResolveInfo ri = match(intent, null, receiver);
                if (ri != null) {
                    ri.activityInfo = PackageParser.generateActivityInfo(receiver, flags, FrameworkPackageUserState.DEFAULT, userId);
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
                    ri.serviceInfo = PackageParser.generateServiceInfo(service, flags, FrameworkPackageUserState.DEFAULT, userId);
                    result.add(ri);
                }
            }
        }
        return result;
    }

    /**
     * A ResolveInfo when the intent names the component or one of its filters matches, else null.
     */
    private static ResolveInfo match(Intent intent, String resolvedType, PackageParser.Component<? extends PackageParser.IntentInfo> component) {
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
