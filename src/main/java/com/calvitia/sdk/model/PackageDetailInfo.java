package com.calvitia.sdk.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A summary of an installed package for listings.
 */
public class PackageDetailInfo implements Parcelable {
    public String packageName;
    public String versionName;
    public int versionCode;
    public String apkPath;
    public long firstInstallTime;
    public long lastUpdateTime;

    public static final Parcelable.Creator<PackageDetailInfo> CREATOR = new Parcelable.Creator<PackageDetailInfo>() {
        @Override
        public PackageDetailInfo createFromParcel(Parcel parcel) {
            return new PackageDetailInfo(parcel);
        }

        @Override
        public PackageDetailInfo[] newArray(int i) {
            return new PackageDetailInfo[i];
        }
    };

    public PackageDetailInfo() {
    }

    protected PackageDetailInfo(Parcel parcel) {
        packageName = parcel.readString();
        versionName = parcel.readString();
        versionCode = parcel.readInt();
        apkPath = parcel.readString();
        firstInstallTime = parcel.readLong();
        lastUpdateTime = parcel.readLong();
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(packageName);
        parcel.writeString(versionName);
        parcel.writeInt(versionCode);
        parcel.writeString(apkPath);
        parcel.writeLong(firstInstallTime);
        parcel.writeLong(lastUpdateTime);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
