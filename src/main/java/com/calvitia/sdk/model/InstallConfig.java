package com.calvitia.sdk.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Options of an install: whether an installed package of the same name may be replaced, and the
 * package recorded as its installer.
 */
public class InstallConfig implements Parcelable {
    public boolean replaceExisting = true;
    public String installerPackage;

    public static final Parcelable.Creator<InstallConfig> CREATOR = new Parcelable.Creator<InstallConfig>() {
        @Override
        public InstallConfig createFromParcel(Parcel parcel) {
            return new InstallConfig(parcel);
        }

        @Override
        public InstallConfig[] newArray(int i) {
            return new InstallConfig[i];
        }
    };

    public InstallConfig() {
    }

    protected InstallConfig(Parcel parcel) {
        replaceExisting = parcel.readByte() != 0;
        installerPackage = parcel.readString();
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeByte(replaceExisting ? (byte) 1 : (byte) 0);
        parcel.writeString(installerPackage);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
