/*
 * Pairs a receiver's ActivityInfo with its intent filters and carries both across binder calls,
 * writing the info first and then the filters as a typed list.
 */
package com.calvitia.sdk.server.virtualservice.pm;

import android.content.IntentFilter;
import android.content.pm.ActivityInfo;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

/** A receiver of an installed package with the intent filters its manifest declares. */
public class ReceiverInfo implements Parcelable {
    public ActivityInfo activityInfo;
    /**
     * The initializer gives the Parcel constructor a list for readTypedList to fill. The public
     * constructor replaces it with the caller's list, kept as given.
     */
    public List<IntentFilter> filters = new ArrayList<>();

    public ReceiverInfo(ActivityInfo activityInfo, List<IntentFilter> filters) {
        this.activityInfo = activityInfo;
        this.filters = filters;
    }

    protected ReceiverInfo(Parcel in) {
        activityInfo = in.readParcelable(ActivityInfo.class.getClassLoader());
        in.readTypedList(filters, IntentFilter.CREATOR);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeParcelable writes the class name with the object, so the reading side passes a
        // class loader that can find ActivityInfo.
        dest.writeParcelable(activityInfo, flags);
        dest.writeTypedList(filters);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<ReceiverInfo> CREATOR = new Creator<ReceiverInfo>() {
        @Override
        public ReceiverInfo createFromParcel(Parcel in) {
            return new ReceiverInfo(in);
        }

        @Override
        public ReceiverInfo[] newArray(int size) {
            return new ReceiverInfo[size];
        }
    };
}
