package com.calvitia.sdk.model;

import android.os.Parcel;
import android.os.Parcelable;
import org.json.JSONException;
import org.json.JSONObject;

/** Directories of a package: where its APK stands (dataAppDir) and its data (dataDir); stored in the package JSON. */
public class EnvironmentInfo implements Parcelable {
    public String dataAppDir;
    public String dataDir;

    public EnvironmentInfo() {
    }

    protected EnvironmentInfo(Parcel in) {
        dataAppDir = in.readString();
        dataDir = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(dataAppDir);
        dest.writeString(dataDir);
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

    /** Reads the fields from the JSON that viewModels$default() wrote. */
    public void onTransact(JSONObject json) {
        dataAppDir = json.optString("dataAppDir", null);
        dataDir = json.optString("dataDir", null);
    }

    /** The fields as JSON, for the package record. */
    public JSONObject viewModels$default() {
        JSONObject json = new JSONObject();
        try {
            json.putOpt("dataAppDir", dataAppDir);
            json.putOpt("dataDir", dataDir);
        } catch (JSONException ignored) {
        }
        return json;
    }
}
