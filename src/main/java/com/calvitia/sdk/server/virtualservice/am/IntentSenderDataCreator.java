/*
 * Builds IntentSenderData instances and arrays for IntentSenderData.CREATOR, the raw-typed Object
 * methods forwarding to readData and createArray.
 */
package com.calvitia.sdk.server.virtualservice.am;

import android.os.Parcel;
import android.os.Parcelable;

class IntentSenderDataCreator implements Parcelable.Creator {

    @Override
    public Object createFromParcel(Parcel source) {
        return readData(source);
    }

    @Override
    public Object[] newArray(int size) {
        return createArray(size);
    }

    public IntentSenderData readData(Parcel source) {
        return new IntentSenderData(source);
    }

    public IntentSenderData[] createArray(int size) {
        return new IntentSenderData[size];
    }
}
