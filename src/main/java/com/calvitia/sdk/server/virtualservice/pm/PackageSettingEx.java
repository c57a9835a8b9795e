package com.calvitia.sdk.server.virtualservice.pm;

import android.text.TextUtils;
import android.util.SparseArray;

import com.calvitia.sdk.model.EnvironmentInfo;

import java.util.Iterator;

import o.FileWriter;
import o.FilenameFilter;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Install record for one package, with per-user state keyed by user id. viewModels$default writes
 * it to JSON and onTransact reads it back.
 */
public class PackageSettingEx implements FilenameFilter {
    /**
     * getDefaultImpl returns this one shared instance for every user without an entry. Writing to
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

    /**
     * putOpt skips null values, so null strings are left out. Numbers are always written.
     */
    public JSONObject viewModels$default() throws JSONException {
        JSONObject jSONObject = new JSONObject();
        jSONObject.putOpt("appId", appId);
        jSONObject.putOpt("name", name);
        jSONObject.putOpt("primaryCpuAbiString", primaryCpuAbiString);
        jSONObject.putOpt("secondaryCpuAbiString", secondaryCpuAbiString);
        jSONObject.putOpt("installerPackage", installerPackage);
        jSONObject.putOpt("timeStamp", timeStamp);
        jSONObject.putOpt("firstInstallTime", firstInstallTime);
        jSONObject.putOpt("lastUpdateTime", lastUpdateTime);
        jSONObject.putOpt("versionCode", versionCode);
        if (userState != null) {
            JSONObject jSONObject2 = new JSONObject();
            for (int i = 0; i < this.userState.size(); i++) {
                PackageUserStateEx valueAt = this.userState.valueAt(i);
                int keyAt = this.userState.keyAt(i);
                // User ids become decimal string keys, e.g. user 10 is written as "10". put with a
                // null value removes the key, so a null entry is left out.
                jSONObject2.put(String.valueOf(keyAt), valueAt != null ? valueAt.viewModels$default() : null);
            }
            jSONObject.putOpt("userState", jSONObject2);
        }
        if (environment != null) {
            jSONObject.putOpt("environment", environment.viewModels$default());
        }
        return jSONObject;
    }

    /**
     * Null input leaves every field as it was. Missing numbers read as 0 and a missing name reads
     * as "". userState is replaced only when the key is present. A non-numeric user key makes
     * parseInt throw NumberFormatException.
     */
    public void onTransact(JSONObject jSONObject) throws JSONException {
        if (jSONObject == null) {
            return;
        }
        appId = jSONObject.optInt("appId");
        name = jSONObject.optString("name");
        primaryCpuAbiString = FileWriter.asBinder(jSONObject, "primaryCpuAbiString");
        secondaryCpuAbiString = FileWriter.asBinder(jSONObject, "secondaryCpuAbiString");
        installerPackage = FileWriter.asBinder(jSONObject, "installerPackage");
        timeStamp = jSONObject.optLong("timeStamp");
        firstInstallTime = jSONObject.optLong("firstInstallTime");
        lastUpdateTime = jSONObject.optLong("lastUpdateTime");
        versionCode = jSONObject.optInt("versionCode");
        JSONObject optJSONObject = jSONObject.optJSONObject("userState");
        if (optJSONObject != null) {
            userState = new SparseArray<>();
            Iterator<String> it = optJSONObject.keys();
            while (it.hasNext()) {
                String next = it.next();
                JSONObject optJSONObject2 = optJSONObject.optJSONObject(next);
                if (optJSONObject2 != null) {
                    PackageUserStateEx packageUserState = new PackageUserStateEx();
                    packageUserState.onTransact(optJSONObject2);
                    userState.put(Integer.parseInt(next), packageUserState);
                }
            }
        }
        JSONObject optJSONObject2 = jSONObject.optJSONObject("environment");
        if (optJSONObject2 != null) {
            environment = new EnvironmentInfo();
            environment.onTransact(optJSONObject2);
        }
    }

    /**
     * Never returns null. Users without an entry get DEFAULT_USER_STATE.
     */
    public PackageUserStateEx getDefaultImpl(int i) {
        PackageUserStateEx packageUserState = this.userState.get(i);
        return (packageUserState == null) ? DEFAULT_USER_STATE : packageUserState;
    }

    /**
     * Creates and stores an entry on the first write, so setters never touch the shared default.
     */
    private PackageUserStateEx getOrCreateUserState(int i) {
        PackageUserStateEx packageUserState = this.userState.get(i);
        if (packageUserState != null) {
            return packageUserState;
        }
        PackageUserStateEx packageUserState2 = new PackageUserStateEx();
        this.userState.put(i, packageUserState2);
        return packageUserState2;
    }

    public void setDefaultImpl(int i, boolean z, boolean z2, boolean z3) {
        PackageUserStateEx orCreateUserState = getOrCreateUserState(i);
        // The flag is stored inverted: z = true gives notLaunched = false.
        orCreateUserState.notLaunched = !z;
        orCreateUserState.hidden = z2;
        orCreateUserState.installed = z3;
    }

    public void asBinder(boolean z, int i) {
        getOrCreateUserState(i).installed = z;
    }

    /**
     * A user with no entry reports true, the default.
     */
    public boolean asBinder(int i) {
        return getDefaultImpl(i).installed;
    }

    public EnvironmentInfo asBinder() {
        // Returns null unless dataAppDir is non-empty, even when an environment has been set.
        return environment != null && !TextUtils.isEmpty(environment.dataAppDir) ? environment : null;
    }

    public void getDefaultImpl(EnvironmentInfo environmentInfo) {
        environment = environmentInfo;
    }

    public String toString() {
        return "PackageSettingEx{appId=" + appId + ", name=" + name + ", versionCode=" + versionCode + '}';
    }

    public PackageSettingEx() {
        userState = new SparseArray<>();
    }
}
