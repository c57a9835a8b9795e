package com.calvitia.sdk.server.virtualservice.pm;

import android.content.IntentFilter;
import android.content.pm.ActivityInfo;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

/**
 * A broadcast receiver of an installed package with the intent filters it declares.
 */
public class ReceiverInfo implements Parcelable {
    public ActivityInfo info;
    public List<IntentFilter> filters = new ArrayList<>();

    public static final Parcelable.Creator<ReceiverInfo> CREATOR = new Parcelable.Creator<ReceiverInfo>() {
        @Override
        public ReceiverInfo createFromParcel(Parcel parcel) {
            return new ReceiverInfo(parcel);
        }

        @Override
        public ReceiverInfo[] newArray(int i) {
            return new ReceiverInfo[i];
        }
    };

    public ReceiverInfo(ActivityInfo info, List<? extends IntentFilter> filters) {
        this.info = info;
        for (IntentFilter filter : filters) {
            this.filters.add(new IntentFilter(filter));
        }
    }

    protected ReceiverInfo(Parcel parcel) {
        info = parcel.readParcelable(ActivityInfo.class.getClassLoader(), ActivityInfo.class);
        parcel.readTypedList(filters, IntentFilter.CREATOR);
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeParcelable(info, i);
        parcel.writeTypedList(filters);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
