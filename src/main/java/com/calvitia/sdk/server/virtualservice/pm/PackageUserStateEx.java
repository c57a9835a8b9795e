/*
 * Holds three per-user flags for a package and carries them through JSON or through a Parcel.
 * Missing JSON keys fall back to the same values the field initializers give. The parcel form is
 * three bytes in the fixed order installed, hidden, notLaunched, and both parcel readers must use
 * that order.
 */
package com.calvitia.sdk.server.virtualservice.pm;

import android.os.Parcel;
import android.os.Parcelable;

import o.JsonRecord;

import org.json.JSONException;
import org.json.JSONObject;

public class PackageUserStateEx implements Parcelable, JsonRecord {

    public static final int VERSION = 1;

    public boolean installed = true;
    public boolean hidden = false;
    public boolean notLaunched = false;

    /**
     * Both creator methods hand off to helpers: createFromParcel builds through the Parcel
     * constructor, and newArray allocates an empty array of the requested size.
     */
    public static final Parcelable.Creator<PackageUserStateEx> CREATOR = new Parcelable.Creator<PackageUserStateEx>() {
        @Override
        public PackageUserStateEx createFromParcel(Parcel parcel) {
            return readState(parcel);
        }

        @Override
        public PackageUserStateEx[] newArray(int size) {
            return createArray(size);
        }

        public PackageUserStateEx readState(Parcel parcel) {
            return new PackageUserStateEx(parcel);
        }

        public PackageUserStateEx[] createArray(int size) {
            return new PackageUserStateEx[size];
        }
    };


    public void readJson(JSONObject json) throws JSONException {
        // The JSON defaults match the field initializers, so an empty object gives the same state
        // as new PackageUserStateEx().
        installed = json.optBoolean("installed", true);
        hidden = json.optBoolean("hidden", false);
        notLaunched = json.optBoolean("notLaunched", false);
    }

    public JSONObject toJson() throws JSONException {
        JSONObject json = new JSONObject();
        json.put("installed", installed);
        json.put("hidden", hidden);
        json.put("notLaunched", notLaunched);
        return json;
    }

    @Override
    public int describeContents() {
        // 0 means the parcel holds no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // Each flag becomes one byte, 1 for true and 0 for false; readers treat any nonzero byte
        // as true.
        parcel.writeByte(installed ? (byte) 1 : (byte) 0);
        parcel.writeByte(hidden ? (byte) 1 : (byte) 0);
        parcel.writeByte(notLaunched ? (byte) 1 : (byte) 0);
    }

    /**
     * Fills an existing instance in place, using the same byte order as the Parcel constructor.
     */
    public void readFromParcel(Parcel parcel) {
        installed = parcel.readByte() != 0;
        hidden = parcel.readByte() != 0;
        notLaunched = parcel.readByte() != 0;
    }

    protected PackageUserStateEx(Parcel parcel) {
        installed = parcel.readByte() != 0;
        hidden = parcel.readByte() != 0;
        notLaunched = parcel.readByte() != 0;
    }

    public PackageUserStateEx() {
    }
}
