/*
 * Holds the install record of one package, together with per-user flags stored in a SparseArray
 * keyed by user id. The constructor creates that array empty. readUserState falls back to a shared
 * default, and the setters create an entry on demand through getOrCreateUserState. toJson and
 * readJson write and read the same keys. Per-user states go into a nested object whose keys are
 * decimal user ids. The environment only counts as set when its dataAppDir is non-empty.
 */
package com.calvitia.sdk.server.virtualservice.pm;

import android.text.TextUtils;
import android.util.SparseArray;

import com.calvitia.sdk.model.EnvironmentInfo;

import java.util.Iterator;

import o.JsonHelpers;
import o.JsonRecord;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Install record for one package, with per-user state keyed by user id. toJson writes it to JSON
 * and readJson reads it back.
 */
public class PackageSettingEx implements JsonRecord {
    /**
     * readUserState returns this one shared instance for every user without an entry. Writing to
     * its fields changes the answer for all packages and users.
     */
    static final PackageUserStateEx DEFAULT_USER_STATE = new PackageUserStateEx();
    public static final int VERSION = 1;
    public int appId;
    public String name;
    public String installerPackage;
    public String primaryCpuAbiString;
    public String secondaryCpuAbiString;
    public long timeStamp;
    public long firstInstallTime;
    public long lastUpdateTime;
    public int versionCode;
    private SparseArray<PackageUserStateEx> userState;
    private EnvironmentInfo environment;

    public JSONObject toJson() throws JSONException {
        JSONObject json = new JSONObject();
        json.putOpt("appId", appId);
        // putOpt skips a key whose value is null, so a null string field is left out of the JSON.
        json.putOpt("name", name);
        json.putOpt("primaryCpuAbiString", primaryCpuAbiString);
        json.putOpt("secondaryCpuAbiString", secondaryCpuAbiString);
        json.putOpt("installerPackage", installerPackage);
        json.putOpt("timeStamp", timeStamp);
        json.putOpt("firstInstallTime", firstInstallTime);
        json.putOpt("lastUpdateTime", lastUpdateTime);
        json.putOpt("versionCode", versionCode);
        if (userState != null) {
            JSONObject userStates = new JSONObject();
            for (int i = 0; i < this.userState.size(); i++) {
                PackageUserStateEx valueAt = this.userState.valueAt(i);
                int keyAt = this.userState.keyAt(i);
                // User ids become string keys; for example, user 10 is written as "10". A null
                // state is passed to put, which removes the key rather than storing null.
                userStates.put(String.valueOf(keyAt), valueAt != null ? valueAt.toJson() : null);
            }
            json.putOpt("userState", userStates);
        }
        if (environment != null) {
            json.putOpt("environment", environment.toJson());
        }
        return json;
    }

    public void readJson(JSONObject json) throws JSONException {
        if (json == null) {
            return;
        }
        // A missing number reads as 0.
        appId = json.optInt("appId");
        // name uses optString, which gives an empty string rather than null when the key is
        // missing.
        name = json.optString("name");
        primaryCpuAbiString = JsonHelpers.optStringOrNull(json, "primaryCpuAbiString");
        secondaryCpuAbiString = JsonHelpers.optStringOrNull(json, "secondaryCpuAbiString");
        installerPackage = JsonHelpers.optStringOrNull(json, "installerPackage");
        timeStamp = json.optLong("timeStamp");
        firstInstallTime = json.optLong("firstInstallTime");
        lastUpdateTime = json.optLong("lastUpdateTime");
        versionCode = json.optInt("versionCode");
        JSONObject userStates = json.optJSONObject("userState");
        // When the key is absent the existing map is kept. When it is present the map is replaced
        // whole.
        if (userStates != null) {
            userState = new SparseArray<>();
            Iterator<String> it = userStates.keys();
            while (it.hasNext()) {
                String next = it.next();
                JSONObject userJson = userStates.optJSONObject(next);
                // Values that are not JSON objects are skipped silently.
                if (userJson != null) {
                    PackageUserStateEx packageUserState = new PackageUserStateEx();
                    packageUserState.readJson(userJson);
                    // A key that is not a decimal number makes parseInt throw
                    // NumberFormatException, which is not a JSONException.
                    userState.put(Integer.parseInt(next), packageUserState);
                }
            }
        }
        JSONObject environmentJson = json.optJSONObject("environment");
        // An absent environment leaves the current one unchanged.
        if (environmentJson != null) {
            environment = new EnvironmentInfo();
            environment.readJson(environmentJson);
        }
    }

    public PackageUserStateEx readUserState(int userId) {
        // Without an entry, the result is the shared default. For example, isInstalled for a user
        // with no entry returns true, because the default's installed starts true.
        PackageUserStateEx packageUserState = this.userState.get(userId);
        return (packageUserState == null) ? DEFAULT_USER_STATE : packageUserState;
    }

    private PackageUserStateEx getOrCreateUserState(int userId) {
        // Unlike readUserState, this stores a fresh entry, so writes to the result persist for
        // this user.
        PackageUserStateEx packageUserState = this.userState.get(userId);
        if (packageUserState != null) {
            return packageUserState;
        }
        PackageUserStateEx packageUserState2 = new PackageUserStateEx();
        this.userState.put(userId, packageUserState2);
        return packageUserState2;
    }

    public void setUserState(int userId, boolean launched, boolean hidden, boolean installed) {
        PackageUserStateEx orCreateUserState = getOrCreateUserState(userId);
        // The flag is stored inverted: launched = true gives notLaunched = false.
        orCreateUserState.notLaunched = !launched;
        orCreateUserState.hidden = hidden;
        orCreateUserState.installed = installed;
    }

    public void setInstalled(boolean installed, int userId) {
        getOrCreateUserState(userId).installed = installed;
    }

    public boolean isInstalled(int userId) {
        return readUserState(userId).installed;
    }

    public EnvironmentInfo getEnvironment() {
        // An environment whose dataAppDir is null or empty is reported as absent, even after
        // setEnvironment stored it.
        return environment != null && !TextUtils.isEmpty(environment.dataAppDir) ? environment : null;
    }

    public void setEnvironment(EnvironmentInfo environmentInfo) {
        environment = environmentInfo;
    }

    public String toString() {
        return "PackageSettingEx{appId=" + appId + ", name=" + name + ", versionCode=" + versionCode + '}';
    }

    public PackageSettingEx() {
        // The map must exist before any user-state call, because those calls use it without a null
        // check.
        userState = new SparseArray<>();
    }
}
