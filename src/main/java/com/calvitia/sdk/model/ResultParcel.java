package com.calvitia.sdk.model;

import android.os.Parcel;
import android.os.Parcelable;

/** The outcome of a package operation: a status (0 is success), a message and the package. */
public class ResultParcel implements Parcelable {
    public int status;
    public String message;
    public String packageName;

    public ResultParcel(int status, String message, String packageName) {
        this.status = status;
        this.message = message;
        this.packageName = packageName;
    }

    protected ResultParcel(Parcel in) {
        status = in.readInt();
        message = in.readString();
        packageName = in.readString();
    }

    public boolean isSuccess() {
        return status == 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(status);
        dest.writeString(message);
        dest.writeString(packageName);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public String toString() {
        return "ResultParcel{status=" + status + ", message=" + message + ", packageName=" + packageName + "}";
    }

    public static final Creator<ResultParcel> CREATOR = new Creator<ResultParcel>() {
        @Override
        public ResultParcel createFromParcel(Parcel in) {
            return new ResultParcel(in);
        }

        @Override
        public ResultParcel[] newArray(int size) {
            return new ResultParcel[size];
        }
    };
}
