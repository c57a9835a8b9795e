/*
 * Holds a copy of an installer session's parameters so they can cross a Binder boundary as a
 * Parcelable and be turned back into the platform PackageInstaller.SessionParams. fromPlatform
 * reads each field out of a platform object through SessionParamsFields accessors, and toPlatform
 * builds a new platform object from the mode and writes the fields back through the same kind of
 * accessors. In between, writeToParcel and the Parcel constructor carry the copy in one fixed
 * order. Both conversions branch on SDK level: from M the SinceM, SinceQ and SinceR accessors are
 * used, and any optional accessor that is null makes its field be skipped, while below M only the
 * BeforeM accessors are used.
 */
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

public class SessionParams implements Parcelable {

    public static final int FLAG_NEG_ONE = -1;
    public static final int FLAG_1 = 1;
    public static final int FLAG_2 = 2;
    public static final int FLAG_128 = 128;
    public static final int FLAG_4096 = 4096;
    /**
     * Parcel.readParcelable and createTypedArray find this creator by name; each object it makes
     * comes from the Parcel constructor, so it reads exactly what writeToParcel wrote.
     */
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
        int next = sequence + 53;
        counter = next % 128;
        if (next % 2 == 0) {
            ((SessionParams) null).hashCode();
        }
    }

    /**
     * These initial values (mode -1, installLocation 1, sizeBytes and appIconLastModified -1) only
     * survive when an object is built with the int constructor and a field is never assigned
     * afterwards.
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
     * Reads in exactly the order writeToParcel writes, so a new field must be added at the same
     * position in both methods, or every later read picks up the wrong slot. Every field is
     * assigned here, so the initial values above play no part.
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
        grantedRuntimePermissions = source.createStringArray();
        // Booleans travel as ints; only the value 1 reads back as true, any other value as false.
        multiPackage = source.readInt() == 1;
        staged = source.readInt() == 1;
        // The trailing loader entry is read under the same test writeToParcel uses to write it, so
        // reader and writer agree on whether the slot exists.
        if (SessionParamsFields.SinceR.dataLoaderParams != null) {
            final Parcelable loaderParcel =
                    source.readParcelable(DataLoaderParamsParcel.class.getClassLoader());
            // writeToParcel stores a null marker when there are no loader params, which reads back
            // as null and leaves loaderParams null.
            if (loaderParcel != null) {
                // Wraps the parcel form back into a DataLoaderParams by reflection, the inverse of
                // getData() in writeToParcel.
                loaderParams = Reflection.newInstance(DataLoaderParams.class,
                        (DataLoaderParamsParcel) loaderParcel);
            }
        }
    }

    /**
     * Sets only the mode; fromPlatform uses this constructor and then assigns the remaining fields
     * itself.
     */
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
            // Only the mode goes through the public constructor; every other field is written
            // straight into the platform object through its accessor.
            final PackageInstaller.SessionParams platform = new PackageInstaller.SessionParams(mode);
            SessionParamsFields.SinceM.installFlags.set(platform, installFlags);
            SessionParamsFields.SinceM.installLocation.set(platform, installLocation);
            SessionParamsFields.SinceM.sizeBytes.set(platform, sizeBytes);
            SessionParamsFields.SinceM.appPackageName.set(platform, appPackageName);
            SessionParamsFields.SinceM.appIcon.set(platform, appIcon);
            SessionParamsFields.SinceM.appLabel.set(platform, appLabel);
            SessionParamsFields.SinceM.appIconLastModified.set(platform, appIconLastModified);
            SessionParamsFields.SinceM.originatingUri.set(platform, originatingUri);
            SessionParamsFields.SinceM.referrerUri.set(platform, referrerUri);
            SessionParamsFields.SinceM.abiOverride.set(platform, abiOverride);
            SessionParamsFields.SinceM.volumeUuid.set(platform, volumeUuid);
            // The platform field is gone from API 34 on; its accessor is then null and nothing is copied.
            if (SessionParamsFields.SinceM.grantedRuntimePermissions != null) {
                SessionParamsFields.SinceM.grantedRuntimePermissions.set(platform, grantedRuntimePermissions);
            }
            // When there is no isMultiPackage accessor the platform object keeps the value its
            // constructor gave it, and multiPackage is not carried over.
            if ((SessionParamsFields.SinceM.isMultiPackage != null ? 'O' : '\'') == 'O') {
                int next = counter + 49;
                sequence = next % 128;
                if (next % 2 != 0) {
                    SessionParamsFields.SinceM.isMultiPackage.set(platform, multiPackage);
                    ((SessionParams) null).hashCode();
                } else {
                    SessionParamsFields.SinceM.isMultiPackage.set(platform, multiPackage);
                }
            }
            // staged is copied only where a SinceQ accessor exists; otherwise the platform default
            // stays.
            if (SessionParamsFields.SinceQ.isStaged != null) {
                SessionParamsFields.SinceQ.isStaged.set(platform, staged);
            }
            // loaderParams is written as is, so a null here clears the platform field.
            if ((SessionParamsFields.SinceR.dataLoaderParams != null ? 'O' : '\'') == 'O') {
                SessionParamsFields.SinceR.dataLoaderParams.set(platform, loaderParams);
            }
            return platform;
        } else {
            // Below M the platform object gets only these ten fields; volumeUuid,
            // grantedRuntimePermissions, multiPackage, staged and loaderParams are not written.
            final PackageInstaller.SessionParams platform = new PackageInstaller.SessionParams(mode);
            SessionParamsFields.BeforeM.installFlags.set(platform, installFlags);
            SessionParamsFields.BeforeM.installLocation.set(platform, installLocation);
            SessionParamsFields.BeforeM.sizeBytes.set(platform, sizeBytes);
            SessionParamsFields.BeforeM.appPackageName.set(platform, appPackageName);
            SessionParamsFields.BeforeM.appIcon.set(platform, appIcon);
            SessionParamsFields.BeforeM.appLabel.set(platform, appLabel);
            SessionParamsFields.BeforeM.appIconLastModified.set(platform, appIconLastModified);
            SessionParamsFields.BeforeM.originatingUri.set(platform, originatingUri);
            SessionParamsFields.BeforeM.referrerUri.set(platform, referrerUri);
            SessionParamsFields.BeforeM.abiOverride.set(platform, abiOverride);
            return platform;
        }
    }

    /**
     * Create SessionParams from a @PackageInstaller.SessionParams.
     */
    public static SessionParams fromPlatform(PackageInstaller.SessionParams platform) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // The mode is read first because the constructor needs it; the other fields are then
            // copied one by one.
            SessionParams params = new SessionParams(SessionParamsFields.SinceM.mode.get(platform));
            params.installFlags = SessionParamsFields.SinceM.installFlags.get(platform);
            params.installLocation = SessionParamsFields.SinceM.installLocation.get(platform);
            params.sizeBytes = SessionParamsFields.SinceM.sizeBytes.get(platform);
            params.appPackageName = SessionParamsFields.SinceM.appPackageName.get(platform);
            params.appIcon = SessionParamsFields.SinceM.appIcon.get(platform);
            params.appLabel = SessionParamsFields.SinceM.appLabel.get(platform);
            params.appIconLastModified = SessionParamsFields.SinceM.appIconLastModified.get(platform);
            params.originatingUri = SessionParamsFields.SinceM.originatingUri.get(platform);
            params.referrerUri = SessionParamsFields.SinceM.referrerUri.get(platform);
            params.abiOverride = SessionParamsFields.SinceM.abiOverride.get(platform);
            params.volumeUuid = SessionParamsFields.SinceM.volumeUuid.get(platform);
            // Without this accessor grantedRuntimePermissions stays null, which writeStringArray
            // encodes so that createStringArray returns null on the other side.
            if (SessionParamsFields.SinceM.grantedRuntimePermissions != null) {
                params.grantedRuntimePermissions = SessionParamsFields.SinceM.grantedRuntimePermissions.get(platform);
            }
            FieldRef<Boolean> multiPackageRef =
                    SessionParamsFields.SinceM.isMultiPackage;
            if (multiPackageRef != null) {
                counter = (sequence + 105) % 128;
                // The accessor yields a Boolean that is unboxed into the primitive field.
                params.multiPackage = multiPackageRef.get(platform);
                counter = (sequence + 43) % 128;
            }
            FieldRef<Boolean> stagedRef = SessionParamsFields.SinceQ.isStaged;
            if (stagedRef != null) {
                int next = counter + 65;
                sequence = next % 128;
                char mark = next % 2 != 0 ? 'I' : ' ';
                // stagedRef yields a Boolean that is unboxed here, as for multiPackage.
                params.staged = stagedRef.get(platform);
                if (mark == 'I') {
                    ((SessionParams) null).hashCode();
                }
            }
            FieldRef<DataLoaderParams> loaderParamsRef =
                    SessionParamsFields.SinceR.dataLoaderParams;
            if (loaderParamsRef != null) {
                counter = (sequence + 25) % 128;
                // The platform's DataLoaderParams object is kept as is; writeToParcel later turns
                // it into its parcel form with getData().
                params.loaderParams = loaderParamsRef.get(platform);
            }
            return params;
        } else {
            // Below M the copy has only the mode and these ten fields, so volumeUuid and
            // grantedRuntimePermissions stay null, multiPackage and staged false, and loaderParams
            // null.
            SessionParams params = new SessionParams(SessionParamsFields.BeforeM.mode.get(platform));
            params.installFlags = SessionParamsFields.BeforeM.installFlags.get(platform);
            params.installLocation = SessionParamsFields.BeforeM.installLocation.get(platform);
            params.sizeBytes = SessionParamsFields.BeforeM.sizeBytes.get(platform);
            params.appPackageName = SessionParamsFields.BeforeM.appPackageName.get(platform);
            params.appIcon = SessionParamsFields.BeforeM.appIcon.get(platform);
            params.appLabel = SessionParamsFields.BeforeM.appLabel.get(platform);
            params.appIconLastModified = SessionParamsFields.BeforeM.appIconLastModified.get(platform);
            params.originatingUri = SessionParamsFields.BeforeM.originatingUri.get(platform);
            params.referrerUri = SessionParamsFields.BeforeM.referrerUri.get(platform);
            params.abiOverride = SessionParamsFields.BeforeM.abiOverride.get(platform);
            return params;
        }
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        counter = (sequence + 57) % 128;
        // The order of the writes below is the wire format and must match the Parcel constructor
        // read for read.
        dest.writeInt(mode);
        dest.writeInt(installFlags);
        dest.writeInt(installLocation);
        dest.writeLong(sizeBytes);
        dest.writeString(appPackageName);
        // A null icon or URI is written as a null marker and reads back as null.
        dest.writeParcelable(appIcon, flags);
        dest.writeString(appLabel);
        dest.writeLong(appIconLastModified);
        dest.writeParcelable(originatingUri, flags);
        dest.writeParcelable(referrerUri, flags);
        dest.writeString(abiOverride);
        dest.writeString(volumeUuid);
        // A null array is written in a form that createStringArray turns back into null, not into
        // an empty array.
        dest.writeStringArray(grantedRuntimePermissions);
        // Encoded as 1 or 0 to match the constructor's comparison with 1.
        dest.writeInt(multiPackage ? 1 : 0);
        dest.writeInt(staged ? 1 : 0);
        // The loader slot is written only under the same SinceR test the constructor uses, so both
        // sides agree on whether it is present.
        if ((SessionParamsFields.SinceR.dataLoaderParams != null ? 'J' : '9') == 'J') {
            if ((this.loaderParams != null ? ':' : (char) 31) == ':') {
                sequence = (counter + 93) % 128;
                // Writes the parcel form of the loader params, not the wrapper, and returns so the
                // null write below is skipped.
                dest.writeParcelable(loaderParams.getData(), flags);
                return;
            }
            // A null marker still fills the slot, so the reader consumes exactly one entry and
            // gets null back.
            dest.writeParcelable(null, flags);
        }
    }

    @Override
    public int describeContents() {
        sequence = (counter + 91) % 128;
        int next = sequence + 29;
        counter = next % 128;
        char mark = next % 2 == 0 ? '0' : (char) 0;
        if (mark != 0) {
            ((SessionParams) null).hashCode();
        }
        // Zero tells the Parcel framework this object carries no special contents such as file
        // descriptors.
        return 0;
    }

}
