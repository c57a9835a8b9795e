package com.calvitia.sdk.model;

import android.os.Parcel;
import android.os.Parcelable;

import o.FileWriter;
import o.FilenameFilter;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The directories of an installed package: its APK directory, data and external directories.
 */
public class EnvironmentInfo implements Parcelable, FilenameFilter {
    public String dataAppDir;
    public String dataDir;
    public String externalDataDir;
    public String externalObbDir;
    public String sdcardExternalDataDir;
    public String sdcardExternalObbDir;

    public static final Parcelable.Creator<EnvironmentInfo> CREATOR = new Parcelable.Creator<EnvironmentInfo>() {
        @Override
        public EnvironmentInfo createFromParcel(Parcel parcel) {
            return new EnvironmentInfo(parcel);
        }

        @Override
        public EnvironmentInfo[] newArray(int i) {
            return new EnvironmentInfo[i];
        }
    };

    public EnvironmentInfo() {
    }

    protected EnvironmentInfo(Parcel parcel) {
        dataAppDir = parcel.readString();
        dataDir = parcel.readString();
        externalDataDir = parcel.readString();
        externalObbDir = parcel.readString();
        sdcardExternalDataDir = parcel.readString();
        sdcardExternalObbDir = parcel.readString();
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(dataAppDir);
        parcel.writeString(dataDir);
        parcel.writeString(externalDataDir);
        parcel.writeString(externalObbDir);
        parcel.writeString(sdcardExternalDataDir);
        parcel.writeString(sdcardExternalObbDir);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public JSONObject viewModels$default() throws JSONException {
        JSONObject jSONObject = new JSONObject();
        jSONObject.putOpt("dataAppDir", dataAppDir);
        jSONObject.putOpt("dataDir", dataDir);
        jSONObject.putOpt("externalDataDir", externalDataDir);
        jSONObject.putOpt("externalObbDir", externalObbDir);
        jSONObject.putOpt("sdcardExternalDataDir", sdcardExternalDataDir);
        jSONObject.putOpt("sdcardExternalObbDir", sdcardExternalObbDir);
        return jSONObject;
    }

    @Override
    public void onTransact(JSONObject jSONObject) throws JSONException {
        dataAppDir = FileWriter.asBinder(jSONObject, "dataAppDir");
        dataDir = FileWriter.asBinder(jSONObject, "dataDir");
        externalDataDir = FileWriter.asBinder(jSONObject, "externalDataDir");
        externalObbDir = FileWriter.asBinder(jSONObject, "externalObbDir");
        sdcardExternalDataDir = FileWriter.asBinder(jSONObject, "sdcardExternalDataDir");
        sdcardExternalObbDir = FileWriter.asBinder(jSONObject, "sdcardExternalObbDir");
    }
}
