/*
 * Carries an installed package's name, version name, version code and source path across binder
 * calls. The Parcel constructor reads them in the order writeToParcel writes them.
 */
package com.calvitia.sdk.model;

import android.os.Parcel;
import android.os.Parcelable;

/** What the package service tells of an installed package. */
public class PackageDetailInfo implements Parcelable {
    public String packageName;
    public String versionName;
    public long versionCode;
    public String sourceDir;

    public PackageDetailInfo() {
    }

    protected PackageDetailInfo(Parcel in) {
        packageName = in.readString();
        versionName = in.readString();
        // versionCode is written with writeLong, so reading it with readInt would shift sourceDir
        // and give wrong values.
        versionCode = in.readLong();
        sourceDir = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(packageName);
        dest.writeString(versionName);
        dest.writeLong(versionCode);
        dest.writeString(sourceDir);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<PackageDetailInfo> CREATOR = new Creator<PackageDetailInfo>() {
        @Override
        public PackageDetailInfo createFromParcel(Parcel in) {
            return new PackageDetailInfo(in);
        }

        @Override
        public PackageDetailInfo[] newArray(int size) {
            return new PackageDetailInfo[size];
        }
    };
}
