/*
 * Holds a global ConfigurationContext and per-package PackageConfiguration objects behind the
 * IConfigurationManager binder stub, and answers reads from in-memory caches. A setter replaces
 * the cached value and, when asked to persist, writes it as JSON into one of two private
 * SharedPreferences files. A getter that finds nothing cached tries the stored JSON, then the
 * type's DEFAULT_CONFIG, and caches whichever it gets. isEventSubscribed checks event numbers
 * against the subscription list that getConfiguration returns.
 */
package o;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;
import android.util.ArrayMap;

import com.calvitia.sdk.model.ConfigurationContext;
import com.calvitia.sdk.model.PackageConfiguration;

public class ConfigurationManagerService extends IConfigurationManager.Stub {

    /**
     * Set once by getDefault under the class lock.
     */
    private static ConfigurationManagerService instance;

    /**
     * Cached global configuration.
     */
    private ConfigurationContext config;

    /**
     * Cached version of package configuration.
     */
    private final ArrayMap<String, PackageConfiguration> packageConfigs;

    /**
     * The shared preferences to store settings
     */
    private final SharedPreferences latestPrefs;
    /**
     * Keyed by package name, each value a package configuration's JSON, while latestPrefs holds
     * only the "latest" key.
     */
    private final SharedPreferences packagePrefs;

    public static ConfigurationManagerService getDefault() {
        // Locking on the class stops two first calls from each building an instance and opening
        // the preference files twice.
        synchronized (ConfigurationManagerService.class) {
            if (instance == null) {
                instance = new ConfigurationManagerService();
            }
        }
        return instance;
    }

    public ConfigurationManagerService() {
        packageConfigs = new ArrayMap<>();
        // ServerProcess's context must be ready before the first construction, since both
        // preference files are opened here.
        latestPrefs = ServerProcess
                .getContext().getSharedPreferences("configuration", Context.MODE_PRIVATE);
        packagePrefs = ServerProcess
                .getContext().getSharedPreferences("package_config", Context.MODE_PRIVATE);
    }

    /**
     * Sets the global configuration and, when persistent is set, stores it
     * for later use.
     */
    @Override
    public void setConfiguration(ConfigurationContext conf,
                                 boolean persistent) {
        // A null conf is ignored, so the earlier configuration stays in place.
        if (conf != null) {
            config = conf;
            if (persistent) {
                // apply writes in the background, so reads in this process rely on the cached
                // field.
                latestPrefs.edit().putString("latest", ConfigurationJson.toJson(conf))
                        .apply();
            }
        }
    }

    /**
     * This function loads the cached configuration from
     * shared preferences.
     */
    private ConfigurationContext loadLatestConfiguration() {
        try {
            String text = latestPrefs.getString("latest", null);
            if (TextUtils.isEmpty(text)) {
                return null;
            }
            return ConfigurationJson.fromJson(text, ConfigurationContext.class);
        } catch (Exception e) {
            // Malformed JSON is logged and treated like no stored value, so getConfiguration falls
            // back to the default.
            ServerLog.error(e);
        }
        return null;
    }

    @Override
    public ConfigurationContext getConfiguration() {
        // Once filled, config is not reset to null here, so the preferences are read at most once
        // unless setConfiguration replaces the value.
        if (config == null) {
            ConfigurationContext conf = loadLatestConfiguration();
            if (conf == null) {
                conf = ConfigurationContext.DEFAULT_CONFIG;
            }
            config = conf;
        }
        return config;
    }

    @Override
    public void setPackageConfiguration(String packageName, PackageConfiguration conf,
                                        boolean persistent) {
        if (conf != null) {
            try {
                ServerLog.info("set package configuration [" + packageName
                        + "] persistent = " + persistent + ", config = " + conf);
                // The cache is updated even when not persisting, so such a value is lost when the
                // process ends.
                packageConfigs.put(packageName, conf);
                if (persistent) {
                    packagePrefs.edit().putString(packageName, ConfigurationJson.toJson(conf))
                            .apply();
                }
            } catch (Exception e) {
                ServerLog.error(e);
            }
        }
    }

    private PackageConfiguration loadPackageConfig(String packageName) {
        String text = packagePrefs.getString(packageName, null);
        if (TextUtils.isEmpty(text)) {
            return null;
        }
        // Parse errors are not caught here and reach getPackageConfiguration's catch.
        return ConfigurationJson.fromJson(text, PackageConfiguration.class);
    }

    @Override
    public PackageConfiguration getPackageConfiguration(String packageName) {
        try {
            PackageConfiguration conf = packageConfigs.get(packageName);
            if (conf == null) {
                conf = loadPackageConfig(packageName);
                if (conf == null) {
                    conf = PackageConfiguration.DEFAULT_CONFIG;
                }
                // The default is cached too, so a package with nothing stored reads the
                // preferences only once.
                packageConfigs.put(packageName, conf);
            }
            return conf;
        } catch (Exception e) {
            ServerLog.error(e);
            // On failure the default is returned but not cached, so the next call tries the load
            // again.
            return PackageConfiguration.DEFAULT_CONFIG;
        }
    }

    /**
     * An event counts as subscribed when no configuration or no event list is set.
     */
    public boolean isEventSubscribed(int event) {
        ConfigurationContext conf = getConfiguration();
        if (conf == null) {
            return true;
        }
        final int[] events = conf.getSubscribedEvents();
        if (events == null) {
            return true;
        }
        // A linear scan: with events {3, 7}, event 7 gives true and event 5 gives false, and an
        // empty array rejects every event.
        for (int index = 0; index < events.length; index++) {
            if (events[index] == event) {
                return true;
            }
        }
        return false;
    }
}
