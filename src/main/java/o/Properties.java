package o;

import android.os.Parcel;
import android.os.Parcelable;

/** Parcel's hidden writeParcelableCreator(Parcelable) and readParcelableCreator(ClassLoader). */
public final class Properties {
    public static final PrintWriter<Void> writeParcelableCreator =
            PrintWriter.bind(Parcel.class, "writeParcelableCreator", Parcelable.class);
    public static final PrintWriter<Parcelable.Creator<?>> readParcelableCreator =
            PrintWriter.bind(Parcel.class, "readParcelableCreator", ClassLoader.class);

    private Properties() {
    }
}
