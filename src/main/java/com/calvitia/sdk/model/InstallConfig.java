/*
 * Carries install options across binder calls: the protected constructor reads the user name and
 * the overwrite flag in the order writeToParcel writes them.
 */
package com.calvitia.sdk.model;

import android.os.Parcel;
import android.os.Parcelable;

/** Options of an install: the user and whether an installed package may be replaced. */
public class InstallConfig implements Parcelable {
    public String userName;
    public boolean overwrite;

    public InstallConfig() {
    }

    protected InstallConfig(Parcel in) {
        userName = in.readString();
        // The boolean travels as an int, 1 for true and 0 for false, and any nonzero value reads
        // back as true.
        overwrite = in.readInt() != 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(userName);
        dest.writeInt(overwrite ? 1 : 0);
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
