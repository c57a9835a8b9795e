package o;

import android.os.Parcel;
import android.os.Parcelable;

/** Parcelables to and from the bytes of a BLOB column. */
public final class ParcelBytes {
    private ParcelBytes() {
    }

    public static byte[] marshall(Parcelable value, int flags) {
        Parcel parcel = Parcel.obtain();
        try {
            parcel.writeParcelable(value, flags);
            return parcel.marshall();
        } finally {
            parcel.recycle();
        }
    }

    /** A parcel positioned at the start of the bytes, or null for no bytes; the caller recycles it. */
    public static Parcel unmarshall(byte[] bytes) {
        if (bytes == null) {
            return null;
        }
        Parcel parcel = Parcel.obtain();
        parcel.unmarshall(bytes, 0, bytes.length);
        parcel.setDataPosition(0);
        return parcel;
    }
}
