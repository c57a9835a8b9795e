/*
 * Pairs an ActivityInfo with its Intent and passes both through a Parcel. writeToParcel,
 * readFromParcel and the Parcel constructor all keep the order activityInfo first, then intent.
 */
package com.calvitia.sdk.server.virtualservice.am;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Parcel;
import android.os.Parcelable;

public class LaunchActivityInfo implements Parcelable {

    public ActivityInfo activityInfo;
    public Intent intent;

    public LaunchActivityInfo(ActivityInfo activityInfo, Intent intent) {
        this.activityInfo = activityInfo;
        this.intent = intent;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(this.activityInfo, flags);
        dest.writeParcelable(this.intent, flags);
    }

    /**
     * Refills this instance from a Parcel, overwriting both fields, while the constructor and
     * LaunchActivityInfoCreator make a new one.
     */
    public void readFromParcel(Parcel source) {
        this.activityInfo = source.readParcelable(ActivityInfo.class.getClassLoader());
        this.intent = source.readParcelable(Intent.class.getClassLoader());
    }

    protected LaunchActivityInfo(Parcel in) {
        activityInfo = in.readParcelable(ActivityInfo.class.getClassLoader());
        intent = in.readParcelable(Intent.class.getClassLoader());
    }

    public static final Parcelable.Creator<LaunchActivityInfo> CREATOR = new LaunchActivityInfoCreator();
}
