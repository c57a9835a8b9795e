/*
 * Carries the outcome of an install across binder calls: status, package name and message, read in
 * the order they are written. isSuccess compares status with SUCCESS.
 */
package com.calvitia.sdk.model;

import android.os.Parcel;
import android.os.Parcelable;

/** Result of an install: status SUCCESS or FAILED, the package installed and the failure message. */
public class ResultParcel implements Parcelable {
    /**
     * Only 1 counts as success in isSuccess. FAILED is 0, the int default, so a ResultParcel made
     * with the no-argument constructor reads as failed.
     */
    public static final int SUCCESS = 1;
    public static final int FAILED = 0;

    public int status;
    public String packageName;
    public String message;

    public ResultParcel() {
    }

    protected ResultParcel(Parcel in) {
        status = in.readInt();
        packageName = in.readString();
        message = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(status);
        dest.writeString(packageName);
        dest.writeString(message);
    }

    @Override
    public int describeContents() {
        return 0;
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

    /**
     * Any status other than SUCCESS, including values that are neither constant, makes isSuccess
     * return false.
     */
    public ResultParcel(int status, String packageName, String message) {
        this.status = status;
        this.packageName = packageName;
        this.message = message;
    }

    public boolean isSuccess() {
        return status == SUCCESS;
    }
}
