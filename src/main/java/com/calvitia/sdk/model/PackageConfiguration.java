package com.calvitia.sdk.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.HashMap;
import java.util.Map;

/** One package's configuration, set through the configuration service: its settings by name. */
public class PackageConfiguration implements Parcelable {
    public static final PackageConfiguration DEFAULT_CONFIG = new PackageConfiguration();

    public Map<String, String> settings = new HashMap<>();

    public PackageConfiguration() {
    }

    protected PackageConfiguration(Parcel in) {
        in.readMap(settings, String.class.getClassLoader());
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeMap(settings);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof PackageConfiguration && settings.equals(((PackageConfiguration) o).settings);
    }

    @Override
    public int hashCode() {
        return settings.hashCode();
    }

    @Override
    public String toString() {
        return "PackageConfiguration" + settings;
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
