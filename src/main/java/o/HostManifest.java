package o;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * What the host declares for the SDK, read once from its package: the extra services (application
 * meta-data "com.calvitia.sdk.service.NAME" whose value is the binder class, which ServiceRegistry
 * registers under NAME) and the host's version name.
 */
public final class HostManifest {
    private static final String SERVICE_PREFIX = SdkConstants.PACKAGE + ".service.";
    private static HostManifest instance;

    private final Map<String, String> services = new LinkedHashMap<>();
    private String versionName;

    public static synchronized HostManifest getInstance() {
        if (instance == null) {
            instance = new HostManifest(ServerProcess.getContext());
        }
        return instance;
    }

    HostManifest(Context context) {
        try {
            PackageManager packageManager = context.getPackageManager();
            PackageInfo packageInfo = packageManager.getPackageInfo(context.getPackageName(), 0);
            versionName = packageInfo.versionName;
            ApplicationInfo applicationInfo = packageManager.getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            Bundle metaData = applicationInfo.metaData;
            if (metaData != null) {
                for (String key : metaData.keySet()) {
                    Object className = metaData.get(key);
                    if (key.startsWith(SERVICE_PREFIX) && className instanceof String) {
                        services.put(key.substring(SERVICE_PREFIX.length()), (String) className);
                    }
                }
            }
        } catch (PackageManager.NameNotFoundException e) {
            ServerLog.error(e);
        }
    }

    /** The extra services: service name to binder class name. */
    public Map<String, String> getServices() {
        return services;
    }

    /** The host's version name. */
    public String getVersionName() {
        return versionName;
    }
}
