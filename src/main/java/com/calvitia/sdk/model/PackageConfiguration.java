/*
 * Carries a package name and a map of string settings across binder calls. It compares by value,
 * so two configurations with the same package and the same settings are equal and hash alike.
 */
package com.calvitia.sdk.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

/** One package's configuration, set through the configuration service: the package and its settings by name. */
public class PackageConfiguration implements Parcelable {
    /**
     * This is one shared instance with a null package and an empty mutable map, so a change to its
     * settings shows in every later use of DEFAULT_CONFIG.
     */
    public static final PackageConfiguration DEFAULT_CONFIG = new PackageConfiguration();

    public String packageName;
    public Map<String, String> settings = new HashMap<>();

    public PackageConfiguration() {
    }

    protected PackageConfiguration(Parcel in) {
        packageName = in.readString();
        // readMap adds the entries into the map made by the field initializer, which has already
        // run when the constructor body starts.
        in.readMap(settings, String.class.getClassLoader());
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(packageName);
        dest.writeMap(settings);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(Object o) {
        // Objects.equals lets packageName be null on either side, but settings.equals is called on
        // this object's map, so the settings field must not be set to null.
        return o instanceof PackageConfiguration && Objects.equals(packageName, ((PackageConfiguration) o).packageName)
                && settings.equals(((PackageConfiguration) o).settings);
    }

    @Override
    public int hashCode() {
        return Objects.hash(packageName, settings);
    }

    @Override
    public String toString() {
        return "PackageConfiguration{" + packageName + ", " + settings + "}";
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
