/*
 * Serves string settings over a binder interface for three domains, "secure", "global" and
 * "config", each kept in its own private SharedPreferences file. init builds the domain set and
 * the per-domain preferences map, so both exist before any call is served. Writes touch only the
 * local preferences. Reads return a locally stored value first and otherwise fall back to the
 * platform's settings for that domain. Bad domain or key arguments are reported as
 * RemoteException.
 */
package o;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.RemoteException;
import android.provider.Settings;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public class SettingsProviderService extends ISettingsProvider.Stub {
    private static SettingsProviderService defaultInstance;
    private final Set<String> domains;
    private final Map<String, SharedPreferences> preferencesByDomain;

    /**
     * Locking on the class object lets only one caller create the shared instance. Later calls
     * return that same object, though the public constructor can still make others.
     */
    public static SettingsProviderService getDefault() {
        synchronized (SettingsProviderService.class) {
            if (defaultInstance == null) {
                defaultInstance = new SettingsProviderService();
            }
            return defaultInstance;
        }
    }

    public SettingsProviderService() {
        this.domains = new HashSet<>();
        this.preferencesByDomain = new HashMap<>();
        init();
    }

    /**
     * The preferences come from the context that ServerProcess returns, so that context must be
     * usable when this runs.
     */
    public void init() {
        this.domains.add("secure");
        this.domains.add("global");
        this.domains.add("config");
        // Each settings domain is backed by its own preferences file.
        for (String domain : this.domains) {
            this.preferencesByDomain.put(domain, ServerProcess.getContext()
                    .getSharedPreferences("settings_provider_" + domain, Context.MODE_PRIVATE));
        }
    }

    @Override
    public boolean isDomainExist(String domain) throws RemoteException {
        return this.domains.contains(domain);
    }

    @Override
    public void putSettingsString(String domain, String key, String value) throws RemoteException {
        if (domain == null) {
            throw new RemoteException("domain is null");
        }
        // Validity is checked against the map keys, so a domain such as "system" is rejected here.
        if (!this.preferencesByDomain.containsKey(domain)) {
            throw new RemoteException(String.format("domain[%s] is not exist!", domain));
        }
        if (key == null) {
            throw new RemoteException(String.format("domain[%s] key is null!", domain));
        }
        SharedPreferences preferences = this.preferencesByDomain.get(domain);
        // A null value removes the key.
        if (value != null) {
            preferences.edit().putString(key, value).apply();
        } else {
            preferences.edit().remove(key).apply();
        }
    }

    @Override
    public int setConfigStringsForPrefix(String prefix, Map<String, String> values) {
        SharedPreferences preferences = this.preferencesByDomain.get("config");
        int count = 0;
        for (String key : values.keySet()) {
            preferences.edit().putString(prefix + key, values.get(key)).apply();
            count++;
        }
        return count;
    }

    @Override
    public String getSettingsString(String domain, String key) throws RemoteException {
        if (domain == null) {
            throw new RemoteException("domain is null");
        }
        if (!this.preferencesByDomain.containsKey(domain)) {
            throw new RemoteException(String.format("domain[%s] is not exist!", domain));
        }
        if (key == null) {
            throw new RemoteException(String.format("domain[%s] key is null!", domain));
        }
        SharedPreferences preferences = this.preferencesByDomain.get(domain);
        // The null default lets the code tell a missing key apart from a stored value.
        String value = preferences.getString(key, null);
        if (value != null) {
            return value;
        }
        // Nothing stored locally: fall back to the system settings of the domain.
        if ("secure".equals(domain)) {
            return Settings.Secure.getString(ServerProcess.getContext().getContentResolver(), key);
        }
        if ("global".equals(domain)) {
            return Settings.Global.getString(ServerProcess.getContext().getContentResolver(), key);
        }
        if (PlatformVersion.isAtLeastQ() && "config".equals(domain)) {
            HiddenStaticMethod<String> getString = HiddenClasses.SettingsConfig.getString;
            if (getString != null) {
                value = getString.invoke(ServerProcess.getContext().getContentResolver(), key);
            }
        }
        return value;
    }
}
