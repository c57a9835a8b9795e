package com.calvitia.sdk.model;

import android.os.Parcel;
import android.os.Parcelable;

/** How a package is installed: whether an installed one may be replaced. */
public class InstallConfig implements Parcelable {
    public boolean replaceExisting = true;

    public InstallConfig() {
    }

    protected InstallConfig(Parcel in) {
        replaceExisting = in.readInt() != 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(replaceExisting ? 1 : 0);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<InstallConfig> CREATOR = new Creator<InstallConfig>() {
        @Override
        public InstallConfig createFromParcel(Parcel in) {
            return new InstallConfig(in);
        }

        @Override
        public InstallConfig[] newArray(int size) {
            return new InstallConfig[size];
        }
    };
}
