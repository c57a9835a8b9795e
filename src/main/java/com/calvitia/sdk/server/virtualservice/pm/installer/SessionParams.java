package com.calvitia.sdk.server.virtualservice.pm.installer;

import android.content.pm.DataLoaderParams;
import android.content.pm.DataLoaderParamsParcel;
import android.content.pm.PackageInstaller;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Parcel;
import android.os.Parcelable;

import o.SessionParamsFields;
import o.FieldRef;
import o.Reflection;

/**
 * Mirror of PackageInstaller.SessionParams that can be parcelled and converted both ways. Fields
 * are copied through accessor objects rather than through public setters.
 */
public class SessionParams implements Parcelable {

    public static final int FLAG_NEG_ONE = -1;
    public static final int FLAG_1 = 1;
    public static final int FLAG_2 = 2;
    public static final int FLAG_128 = 128;
    public static final int FLAG_4096 = 4096;
    public static final Parcelable.Creator<SessionParams> CREATOR =
            new Creator<SessionParams>() {
                /**
                 * Create a new instance of the Parcelable class, instantiating it
                 * from the given Parcel whose data had previously been written by
                 * {@link Parcelable#writeToParcel Parcelable.writeToParcel()}.
                 *
                 * @param source The Parcel to read the object's data from.
                 * @return Returns a new instance of the Parcelable class.
                 */
                @Override
                public SessionParams createFromParcel(Parcel source) {
                    return new SessionParams(source);
                }

                /**
                 * Create a new array of the Parcelable class.
                 *
                 * @param size Size of the array.
                 * @return Returns an array of the Parcelable class, with every entry
                 * initialized to null.
                 */
                @Override
                public SessionParams[] newArray(int size) {
                    return new SessionParams[size];
                }
            };
    // Bookkeeping counters updated throughout the class
    private static int sequence;
    private static int counter = 1;

    static {
        int i = sequence + 53;
        counter = i % 128;
        if (i % 2 == 0) {
            ((SessionParams) null).hashCode();
        }
    }

    /**
     * These defaults apply only to objects built with the int constructor, and that constructor
     * overwrites mode. The Parcel constructor replaces every field.
     */
    public int mode = -1;
    public int installFlags;
    public int installLocation = 1;
    public long sizeBytes = -1;
    public String appPackageName;
    public Bitmap appIcon;
    public String appLabel;
    public long appIconLastModified = -1;
    public Uri originatingUri;
    public Uri referrerUri;
    public String abiOverride;
    public String volumeUuid;
    public String[] grantedRuntimePermissions;
    public boolean multiPackage;
    public boolean staged;
    public DataLoaderParams loaderParams;

    /**
     * Fields are read in exactly the order writeToParcel writes them, so adding, removing or
     * reordering a field must be done on both sides at once, or every later read shifts.
     */
    public SessionParams(Parcel source) {
        mode = source.readInt();
        installFlags = source.readInt();
        installLocation = source.readInt();
        sizeBytes = source.readLong();
        appPackageName = source.readString();
        appIcon = source.readParcelable(Bitmap.class.getClassLoader());
        appLabel = source.readString();
        appIconLastModified = source.readLong();
        originatingUri = source.readParcelable(Uri.class.getClassLoader());
        referrerUri = source.readParcelable(Uri.class.getClassLoader());
        abiOverride = source.readString();
        volumeUuid = source.readString();
        // Yields null when a null array was written, so grantedRuntimePermissions may be null
        // after unparcelling.
        grantedRuntimePermissions = source.createStringArray();
        // Booleans travel as ints: 1 means true, and any other value reads as false.
        multiPackage = source.readInt() == 1;
        staged = source.readInt() == 1;
        // The trailing loader-params slot exists only when this accessor is non-null.
        // writeToParcel checks the same condition, so writer and reader must agree on it or the
        // parcel is misread.
        if (SessionParamsFields.SinceR.dataLoaderParams != null) {
            final Parcelable p =
                    source.readParcelable(DataLoaderParamsParcel.class.getClassLoader());
            // A null parcelable means the writer had no loader params, and loaderParams stays
            // null.
            if (p != null) {
                // writeToParcel stores loaderParams.getData() rather than the object itself, so
                // the DataLoaderParams wrapper is rebuilt here from the parcel form that was read.
                loaderParams = (DataLoaderParams) Reflection.newInstance(DataLoaderParams.class,
                        (DataLoaderParamsParcel) p);
            }
        }
    }

    public SessionParams(int mode) {
        this.mode = mode;
    }

    /**
     * Write SessionParams to a @PackageInstaller.SessionParams.
     */
    public PackageInstaller.SessionParams toPlatform() {
        sequence = (counter + 9) % 128;
        // From M upward the SinceM accessors are used, and volumeUuid,
        // grantedRuntimePermissions and the optional fields are copied as well. Below M only the
        // first ten fields reach the platform object, so the rest are dropped.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // mode can only be given through the constructor, so it is the one field not copied
            // with an accessor.
            final PackageInstaller.SessionParams platformObj = new PackageInstaller.SessionParams(mode);
            SessionParamsFields.SinceM.installFlags.set(platformObj, installFlags);
            SessionParamsFields.SinceM.installLocation.set(platformObj, installLocation);
            SessionParamsFields.SinceM.sizeBytes.set(platformObj, sizeBytes);
            SessionParamsFields.SinceM.appPackageName.set(platformObj, appPackageName);
            SessionParamsFields.SinceM.appIcon.set(platformObj, appIcon);
            SessionParamsFields.SinceM.appLabel.set(platformObj, appLabel);
            SessionParamsFields.SinceM.appIconLastModified.set(platformObj, appIconLastModified);
            SessionParamsFields.SinceM.originatingUri.set(platformObj, originatingUri);
            SessionParamsFields.SinceM.referrerUri.set(platformObj, referrerUri);
            SessionParamsFields.SinceM.abiOverride.set(platformObj, abiOverride);
            SessionParamsFields.SinceM.volumeUuid.set(platformObj, volumeUuid);
            // The platform field is gone from API 34 on; its accessor is then null and nothing is copied.
            if (SessionParamsFields.SinceM.grantedRuntimePermissions != null) {
                SessionParamsFields.SinceM.grantedRuntimePermissions.set(platformObj, grantedRuntimePermissions);
            }
            // multiPackage, staged and loaderParams are each copied only when their accessor is
            // non-null. Otherwise the platform object keeps its own default for that field.
            if ((SessionParamsFields.SinceM.isMultiPackage != null ? 'O' : '\'') == 'O') {
                int i = counter + 49;
                sequence = i % 128;
                if (i % 2 != 0) {
                    SessionParamsFields.SinceM.isMultiPackage.set(platformObj, multiPackage);
                    ((SessionParams) null).hashCode();
                } else {
                    SessionParamsFields.SinceM.isMultiPackage.set(platformObj, multiPackage);
                }
            }
            if (SessionParamsFields.SinceQ.isStaged != null) {
                SessionParamsFields.SinceQ.isStaged.set(platformObj, staged);
            }
            if ((SessionParamsFields.SinceR.dataLoaderParams != null ? 'O' : '\'') == 'O') {
                SessionParamsFields.SinceR.dataLoaderParams.set(platformObj, loaderParams);
            }
            return platformObj;
        } else {
            final PackageInstaller.SessionParams platformObj = new PackageInstaller.SessionParams(mode);
            SessionParamsFields.BeforeM.installFlags.set(platformObj, installFlags);
            SessionParamsFields.BeforeM.installLocation.set(platformObj, installLocation);
            SessionParamsFields.BeforeM.sizeBytes.set(platformObj, sizeBytes);
            SessionParamsFields.BeforeM.appPackageName.set(platformObj, appPackageName);
            SessionParamsFields.BeforeM.appIcon.set(platformObj, appIcon);
            SessionParamsFields.BeforeM.appLabel.set(platformObj, appLabel);
            SessionParamsFields.BeforeM.appIconLastModified.set(platformObj, appIconLastModified);
            SessionParamsFields.BeforeM.originatingUri.set(platformObj, originatingUri);
            SessionParamsFields.BeforeM.referrerUri.set(platformObj, referrerUri);
            SessionParamsFields.BeforeM.abiOverride.set(platformObj, abiOverride);
            return platformObj;
        }
    }

    /**
     * Create SessionParams from a @PackageInstaller.SessionParams.
     */
    public static SessionParams fromPlatform(PackageInstaller.SessionParams platformObj) {
        // This branch must copy the same field set as toPlatform on the same API level. Otherwise
        // a round trip silently loses values.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            SessionParams obj = new SessionParams(SessionParamsFields.SinceM.mode.get(platformObj));
            obj.installFlags = SessionParamsFields.SinceM.installFlags.get(platformObj);
            obj.installLocation = SessionParamsFields.SinceM.installLocation.get(platformObj);
            obj.sizeBytes = SessionParamsFields.SinceM.sizeBytes.get(platformObj);
            obj.appPackageName = SessionParamsFields.SinceM.appPackageName.get(platformObj);
            obj.appIcon = SessionParamsFields.SinceM.appIcon.get(platformObj);
            obj.appLabel = SessionParamsFields.SinceM.appLabel.get(platformObj);
            obj.appIconLastModified = SessionParamsFields.SinceM.appIconLastModified.get(platformObj);
            obj.originatingUri = SessionParamsFields.SinceM.originatingUri.get(platformObj);
            obj.referrerUri = SessionParamsFields.SinceM.referrerUri.get(platformObj);
            obj.abiOverride = SessionParamsFields.SinceM.abiOverride.get(platformObj);
            obj.volumeUuid = SessionParamsFields.SinceM.volumeUuid.get(platformObj);
            if (SessionParamsFields.SinceM.grantedRuntimePermissions != null) {
                obj.grantedRuntimePermissions = SessionParamsFields.SinceM.grantedRuntimePermissions.get(platformObj);
            }
            // If this accessor is null, multiPackage stays false. staged and loaderParams below
            // follow the same rule, staying false and null.
            FieldRef<Boolean> multiPackageRef =
                    SessionParamsFields.SinceM.isMultiPackage;
            if (multiPackageRef != null) {
                counter = (sequence + 105) % 128;
                obj.multiPackage = multiPackageRef.get(platformObj);
                counter = (sequence + 43) % 128;
            }
            FieldRef<Boolean> stagedRef = SessionParamsFields.SinceQ.isStaged;
            if (stagedRef != null) {
                int i = counter + 65;
                sequence = i % 128;
                char c = i % 2 != 0 ? 'I' : ' ';
                obj.staged = stagedRef.get(platformObj);
                if (c == 'I') {
                    ((SessionParams) null).hashCode();
                }
            }
            FieldRef<DataLoaderParams> loaderParamsRef =
                    SessionParamsFields.SinceR.dataLoaderParams;
            if (loaderParamsRef != null) {
                counter = (sequence + 25) % 128;
                obj.loaderParams = loaderParamsRef.get(platformObj);
            }
            return obj;
        } else {
            // Below M, volumeUuid, grantedRuntimePermissions, multiPackage, staged and
            // loaderParams keep their defaults of null, false, false and null.
            SessionParams obj = new SessionParams(SessionParamsFields.BeforeM.mode.get(platformObj));
            obj.installFlags = SessionParamsFields.BeforeM.installFlags.get(platformObj);
            obj.installLocation = SessionParamsFields.BeforeM.installLocation.get(platformObj);
            obj.sizeBytes = SessionParamsFields.BeforeM.sizeBytes.get(platformObj);
            obj.appPackageName = SessionParamsFields.BeforeM.appPackageName.get(platformObj);
            obj.appIcon = SessionParamsFields.BeforeM.appIcon.get(platformObj);
            obj.appLabel = SessionParamsFields.BeforeM.appLabel.get(platformObj);
            obj.appIconLastModified = SessionParamsFields.BeforeM.appIconLastModified.get(platformObj);
            obj.originatingUri = SessionParamsFields.BeforeM.originatingUri.get(platformObj);
            obj.referrerUri = SessionParamsFields.BeforeM.referrerUri.get(platformObj);
            obj.abiOverride = SessionParamsFields.BeforeM.abiOverride.get(platformObj);
            return obj;
        }
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        counter = (sequence + 57) % 128;
        dest.writeInt(mode);
        dest.writeInt(installFlags);
        dest.writeInt(installLocation);
        dest.writeLong(sizeBytes);
        dest.writeString(appPackageName);
        dest.writeParcelable(appIcon, flags);
        dest.writeString(appLabel);
        dest.writeLong(appIconLastModified);
        dest.writeParcelable(originatingUri, flags);
        dest.writeParcelable(referrerUri, flags);
        dest.writeString(abiOverride);
        dest.writeString(volumeUuid);
        dest.writeStringArray(grantedRuntimePermissions);
        dest.writeInt(multiPackage ? 1 : 0);
        dest.writeInt(staged ? 1 : 0);
        // This slot is written only under the same non-null accessor check that the Parcel
        // constructor uses when reading it.
        if ((SessionParamsFields.SinceR.dataLoaderParams != null ? 'J' : '9') == 'J') {
            if ((this.loaderParams != null ? ':' : (char) 31) == ':') {
                sequence = (counter + 93) % 128;
                // Only the parcel form from getData() is written, and the reader rebuilds the
                // wrapper from it.
                dest.writeParcelable(loaderParams.getData(), flags);
                return;
            }
            // A null marker is still written when loaderParams is null, so the reader always finds
            // the slot it expects.
            dest.writeParcelable(null, flags);
        }
    }

    @Override
    public int describeContents() {
        sequence = (counter + 91) % 128;
        int i = sequence + 29;
        counter = i % 128;
        char c = i % 2 == 0 ? '0' : (char) 0;
        int i2 = 0;
        if (c != 0) {
            ((SessionParams) null).hashCode();
        }
        return i2;
    }

}
