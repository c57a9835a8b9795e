/*
 * Holds reflective handles to two hidden Parcel methods, so callers can write an item's creator
 * and later read it back with a chosen class loader.
 */
package o;

import android.os.Parcel;
import android.os.Parcelable;

/** Parcel's hidden writeParcelableCreator(Parcelable) and readParcelableCreator(ClassLoader). */
public final class ParcelMethods {
    public static final MethodRef<Void> writeParcelableCreator =
            MethodRef.bind(Parcel.class, "writeParcelableCreator", Parcelable.class);
    public static final MethodRef<Parcelable.Creator<?>> readParcelableCreator =
            MethodRef.bind(Parcel.class, "readParcelableCreator", ClassLoader.class);

    private ParcelMethods() {
    }
}
