/*
 * Holds the directory paths of a package and moves them two ways. Through a Parcel, the protected
 * constructor reads the six strings in the order writeToParcel writes them. Through JSON, toJson
 * writes each field that is set and readJson reads the same keys back. Any field may be null: null
 * fields leave no key in the JSON and read back as null.
 */
package com.calvitia.sdk.model;

import android.os.Parcel;
import android.os.Parcelable;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Directories of a package: where its APK stands (dataAppDir), its data (dataDir) and, when set, its
 * external data and obb directories; stored in the package JSON.
 */
public class EnvironmentInfo implements Parcelable {
    public String dataAppDir;
    public String dataDir;
    public String externalDataDir;
    public String externalObbDir;
    public String sdcardExternalDataDir;
    public String sdcardExternalObbDir;

    public EnvironmentInfo() {
    }

    /**
     * Reads in exactly the order of writeToParcel, so a new field has to go at the same place in
     * both, or every later string lands in the wrong field.
     */
    protected EnvironmentInfo(Parcel in) {
        dataAppDir = in.readString();
        dataDir = in.readString();
        externalDataDir = in.readString();
        externalObbDir = in.readString();
        sdcardExternalDataDir = in.readString();
        sdcardExternalObbDir = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(dataAppDir);
        dest.writeString(dataDir);
        dest.writeString(externalDataDir);
        dest.writeString(externalObbDir);
        dest.writeString(sdcardExternalDataDir);
        dest.writeString(sdcardExternalObbDir);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<EnvironmentInfo> CREATOR = new Creator<EnvironmentInfo>() {
        @Override
        public EnvironmentInfo createFromParcel(Parcel in) {
            return new EnvironmentInfo(in);
        }

        @Override
        public EnvironmentInfo[] newArray(int size) {
            return new EnvironmentInfo[size];
        }
    };

    /** Reads the fields from the JSON that toJson() wrote. */
    public void readJson(JSONObject json) {
        // A missing key gives null rather than an empty string, so a directory that toJson left
        // out because it was null reads back as null.
        dataAppDir = json.optString("dataAppDir", null);
        dataDir = json.optString("dataDir", null);
        externalDataDir = json.optString("externalDataDir", null);
        externalObbDir = json.optString("externalObbDir", null);
        sdcardExternalDataDir = json.optString("sdcardExternalDataDir", null);
        sdcardExternalObbDir = json.optString("sdcardExternalObbDir", null);
    }

    /** The fields as JSON, for the package record. */
    public JSONObject toJson() {
        JSONObject json = new JSONObject();
        // putOpt only throws for a non-finite number, which these string values cannot be, so the
        // exception is ignored and the JSON built so far is returned.
        try {
            // putOpt skips null values, so an unset directory leaves no key at all.
            json.putOpt("dataAppDir", dataAppDir);
            json.putOpt("dataDir", dataDir);
            json.putOpt("externalDataDir", externalDataDir);
            json.putOpt("externalObbDir", externalObbDir);
            json.putOpt("sdcardExternalDataDir", sdcardExternalDataDir);
            json.putOpt("sdcardExternalObbDir", sdcardExternalObbDir);
        } catch (JSONException ignored) {
        }
        return json;
    }
}
