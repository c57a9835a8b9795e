/*
 * Rebuilds LaunchActivityInfo objects through the Parcel constructor, and null-filled arrays of
 * them, for LaunchActivityInfo.CREATOR; the raw Creator methods delegate to readInfo and
 * createArray.
 */
package com.calvitia.sdk.server.virtualservice.am;

import android.os.Parcel;
import android.os.Parcelable;

class LaunchActivityInfoCreator implements Parcelable.Creator {

    @Override
    public Object createFromParcel(Parcel source) {
        return readInfo(source);
    }

    @Override
    public Object[] newArray(int size) {
        return createArray(size);
    }

    public LaunchActivityInfo readInfo(Parcel source) {
        return new LaunchActivityInfo(source);
    }

    public LaunchActivityInfo[] createArray(int size) {
        return new LaunchActivityInfo[size];
    }
}
