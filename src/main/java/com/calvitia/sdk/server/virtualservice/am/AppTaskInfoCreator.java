/*
 * Recreates AppTaskInfo objects and arrays for AppTaskInfo.CREATOR; the raw Creator methods return
 * Object and forward to typed helpers.
 */
package com.calvitia.sdk.server.virtualservice.am;

import android.os.Parcel;
import android.os.Parcelable;

class AppTaskInfoCreator implements Parcelable.Creator {

    @Override
    public Object createFromParcel(Parcel source) {
        return readInfo(source);
    }

    @Override
    public Object[] newArray(int size) {
        return createArray(size);
    }

    public AppTaskInfo readInfo(Parcel source) {
        return new AppTaskInfo(source);
    }

    public AppTaskInfo[] createArray(int size) {
        return new AppTaskInfo[size];
    }
}
