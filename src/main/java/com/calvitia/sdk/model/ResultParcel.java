package com.calvitia.sdk.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * The outcome of an install: a PackageManager.INSTALL_* code (1 is success), the package name and
 * a message when it failed.
 */
public class ResultParcel implements Parcelable {
    public int code;
    public String packageName;
    public String message;

    public static final Parcelable.Creator<ResultParcel> CREATOR = new Parcelable.Creator<ResultParcel>() {
        @Override
        public ResultParcel createFromParcel(Parcel parcel) {
            return new ResultParcel(parcel);
        }

        @Override
        public ResultParcel[] newArray(int i) {
            return new ResultParcel[i];
        }
    };

    public ResultParcel(int code, String packageName, String message) {
        this.code = code;
        this.packageName = packageName;
        this.message = message;
    }

    protected ResultParcel(Parcel parcel) {
        code = parcel.readInt();
        packageName = parcel.readString();
        message = parcel.readString();
    }

    public boolean isSuccess() {
        return code == 1;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeInt(code);
        parcel.writeString(packageName);
        parcel.writeString(message);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public String toString() {
        return "ResultParcel{code=" + code + ", packageName=" + packageName + ", message=" + message + '}';
    }
}
