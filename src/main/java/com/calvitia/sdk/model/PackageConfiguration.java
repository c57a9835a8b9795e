package com.calvitia.sdk.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.HashMap;
import java.util.Map;

/** The configuration of one virtual package: named values the host sets through the configuration service. */
public class PackageConfiguration implements Parcelable {
    public static final PackageConfiguration DEFAULT_CONFIG = new PackageConfiguration();

    public Map<String, String> values = new HashMap<>();

    public PackageConfiguration() {
    }

    protected PackageConfiguration(Parcel in) {
        in.readMap(values, String.class.getClassLoader());
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeMap(values);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public String toString() {
        return "PackageConfiguration" + values;
    }

    public static final Creator<PackageConfiguration> CREATOR = new Creator<PackageConfiguration>() {
        @Override
        public PackageConfiguration createFromParcel(Parcel in) {
            return new PackageConfiguration(in);
        }

        @Override
        public PackageConfiguration[] newArray(int size) {
            return new PackageConfiguration[size];
        }
    };
}
