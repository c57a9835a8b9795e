/*
 * Carries an intent sender's target package, Intent, binder token, calling uid, user id and flags
 * through a Parcel, and IntentSenderDataCreator rebuilds it. getPendingIntent turns the token back
 * into a PendingIntent, and update copies the package and uid from another instance.
 */
package com.calvitia.sdk.server.virtualservice.am;

import android.app.PendingIntent;
import android.content.Intent;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

public class IntentSenderData implements Parcelable {

    public String targetPkg;
    public Intent intent;
    public IBinder token;
    public int userId;
    public int flags;

    public int callingUid;

    public IntentSenderData(String targetPkg, Intent intent, IBinder token, int callingUid, int userId, int flags) {
        this.targetPkg = targetPkg;
        this.intent = intent;
        this.token = token;
        this.callingUid = callingUid;
        this.userId = userId;
        this.flags = flags;
    }

    /**
     * Writes the binder into a new Parcel and rewinds to 0 so it is read straight back. A null
     * binder gives null, and finally recycles the Parcel even if reading throws.
     */
    public static PendingIntent getPendingIntent(IBinder binder) {
        Parcel parcel = Parcel.obtain();
        parcel.writeStrongBinder(binder);
        parcel.setDataPosition(0);
        try {
            return PendingIntent.readPendingIntentOrNullFromParcel(parcel);
        } finally {
            parcel.recycle();
        }
    }

    public PendingIntent getPendingIntent() {
        return getPendingIntent(this.token);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // flags is not written, and the Parcel constructor reads the other five fields in this
        // order, so a copy read back has flags 0.
        dest.writeString(targetPkg);
        dest.writeParcelable(intent, flags);
        dest.writeStrongBinder(token);
        dest.writeInt(callingUid);
        dest.writeInt(userId);
    }

    protected IntentSenderData(Parcel in) {
        targetPkg = in.readString();
        intent = in.readParcelable(Intent.class.getClassLoader());
        token = in.readStrongBinder();
        callingUid = in.readInt();
        userId = in.readInt();
    }

    /**
     * Only targetPkg and callingUid are copied; intent, token, userId and flags keep their values.
     */
    public void update(IntentSenderData other) {
        this.targetPkg = other.targetPkg;
        this.callingUid = other.callingUid;
    }

    @Override
    public String toString() {
        return "IntentSenderData{" +
                "targetPkg=" + targetPkg +
                ", intent=" + intent +
                ", token=" + token +
                ", userId=" + userId +
                '}';
    }

    public static final Creator<IntentSenderData> CREATOR = new IntentSenderDataCreator();
}
