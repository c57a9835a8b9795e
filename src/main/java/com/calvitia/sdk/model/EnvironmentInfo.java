package com.calvitia.sdk.model;

import android.os.Parcel;
import android.os.Parcelable;

/** The directories of an installed package, as the package service reports them. */
public class EnvironmentInfo implements Parcelable {
    public String dataAppDir;
    public String dataDir;
    public String externalDataDir;
    public String externalObbDir;
    public String sdcardExternalDataDir;
    public String sdcardExternalObbDir;

    public EnvironmentInfo() {
    }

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
}
