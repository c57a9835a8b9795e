package o;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Collections;

/**
 * A list of Parcelable items that can itself be written to and rebuilt from a Parcel.
 */
public class ParceledList<T extends Parcelable> extends BaseParceledList {
    private static int cursor = 1;
    /**
     * Both createFromParcel overloads build through the (Parcel, ClassLoader) constructor. The
     * overload without a loader passes null.
     */
    public static final Parcelable.ClassLoaderCreator<ParceledList> CREATOR = new Parcelable.ClassLoaderCreator<ParceledList>() {
        private static int cursor = 1;
        private static int seed;

        @Override // android.os.Parcelable.Creator
        public ParceledList createFromParcel(Parcel parcel) {
            int i = (cursor + 95) % 128;
            seed = i;
            ParceledList create = create(parcel);
            int i2 = (seed + 31) % 128;
            cursor = i2;
            return create;
        }

        @Override // android.os.Parcelable.ClassLoaderCreator
        public ParceledList createFromParcel(Parcel parcel, ClassLoader classLoader) {
            int i = (cursor + 37) % 128;
            seed = i;
            boolean z = i % 2 != 0;
            ParceledList create = create(parcel, classLoader);
            if (z) {
                int i2 = 0 / 0;
            }
            int i3 = (seed + 65) % 128;
            cursor = i3;
            boolean z2 = i3 % 2 == 0;
            if (z2) {
                Object obj = null;
                try {
                    obj.hashCode();
                } catch (Throwable th) {
                    throw th;
                }
            }
            return create;
        }

        @Override // android.os.Parcelable.Creator
        public ParceledList[] newArray(int i) {
            int i2 = (seed + 77) % 128;
            cursor = i2;
            boolean z = i2 % 2 == 0;
            ParceledList[] newListArray = newListArray(i);
            if (z) {
                Object obj = null;
                try {
                    obj.hashCode();
                } catch (Throwable th) {
                    throw th;
                }
            }
            return newListArray;
        }

        public ParceledList create(Parcel parcel) {
            ParceledList list = new ParceledList<>(parcel, null);
            cursor = (seed + 13) % 128;
            return list;
        }

        public ParceledList create(Parcel parcel, ClassLoader classLoader) {
            ParceledList list = new ParceledList<>(parcel, classLoader);
            int i = (cursor + 113) % 128;
            seed = i;
            boolean z = i % 2 != 0;
            if (z) {
                try {
                    Object[] objArr = null;
                    int length = objArr.length;
                    return list;
                } catch (Throwable th) {
                    throw th;
                }
            }
            return list;
        }

        // A negative size throws NegativeArraySizeException.
        public ParceledList[] newListArray(int i) {
            int i2 = (cursor + 61) % 128;
            seed = i2;
            ParceledList[] lists = new ParceledList[i];
            int i3 = i2 + 23;
            cursor = i3 % 128;
            if (i3 % 2 == 0) {
                int i4 = 43 / 0;
            }
            return lists;
        }
    };
    private static int seed = 0;

    static {
        int i = (seed + 17) % 128;
        cursor = i;
        if (i % 2 == 0) {
            Object obj = null;
            try {
                obj.hashCode();
            } catch (Throwable th) {
                throw th;
            }
        }
    }

    @Override // o.BaseParceledList
    public void setInlineCountLimit(int limit) {
        int i = (cursor + 109) % 128;
        seed = i;
        super.setInlineCountLimit(limit);
        cursor = (seed + 75) % 128;
    }

    @Override // o.BaseParceledList
    public java.util.List getList() {
        java.util.List list;
        int i = (cursor + 65) % 128;
        seed = i;
        boolean z = i % 2 == 0;
        list = super.getList();
        if (!z) {
            int i2 = 81 / 0;
        }
        return list;
    }

    @Override // o.BaseParceledList
    protected void writeItem(Object t, Parcel parcel, int flags) {
        int i = (seed + 101) % 128;
        cursor = i;
        boolean z = i % 2 == 0;
        writeItemFields((T) t, parcel, flags);
        if (z) {
            Object obj = null;
            try {
                obj.hashCode();
            } catch (Throwable th) {
                throw th;
            }
        }
        seed = (cursor + 83) % 128;
    }

    @Override // o.BaseParceledList
    protected void writeCreator(Object t, Parcel parcel) {
        int i = (seed + 35) % 128;
        cursor = i;
        boolean z = i % 2 == 0;
        writeItemCreator((T) t, parcel);
        if (z) {
            Object obj = null;
            try {
                obj.hashCode();
            } catch (Throwable th) {
                throw th;
            }
        }
        int i2 = (seed + 103) % 128;
        cursor = i2;
        boolean z2 = i2 % 2 == 0;
        if (!z2) {
            return;
        }
        try {
            int i3 = 95 / 0;
        } catch (Throwable th2) {
            throw th2;
        }
    }

    @Override // o.BaseParceledList, android.os.Parcelable
    public void writeToParcel(Parcel out, int flags) {
        int i = (seed + 69) % 128;
        cursor = i;
        super.writeToParcel(out, flags);
        int i2 = (cursor + 115) % 128;
        seed = i2;
        if (i2 % 2 != 0) {
            try {
                int i3 = 43 / 0;
            } catch (Throwable th) {
                throw th;
            }
        }
    }

    /**
     * Returns a list backed by Collections.emptyList(), so describeContents on it returns 0.
     */
    public static <T extends Parcelable> ParceledList<T> emptyList() {
        ParceledList<T> list = new ParceledList<>(Collections.emptyList());
        seed = (cursor + 31) % 128;
        return list;
    }

    public ParceledList(java.util.List list) {
        super(list);
    }

    ParceledList(Parcel in, ClassLoader loader) {
        super(in, loader);
    }

    /**
     * The elements' flags are combined bitwise. For example, elements returning 0 and 1
     * (CONTENTS_FILE_DESCRIPTOR) yield 1, so one descriptor-bearing element marks the whole list.
     */
    @Override // android.os.Parcelable
    public int describeContents() {
        int i = (cursor + 51) % 128;
        seed = i;
        java.util.List list = i % 2 != 0 ? getList() : getList();
        int start = i % 2 != 0 ? 1 : 0;
        int i2 = 0;
        seed = (cursor + 9) % 128;
        for (int i3 = start; i3 < list.size(); i3++) {
            // Each element is cast to Parcelable. Any other element type throws
            // ClassCastException.
            i2 |= ((Parcelable) list.get(i3)).describeContents();
        }
        return i2;
    }

    /**
     * Writes only the item's own fields, with no type information. The reading side must already
     * know the concrete type.
     */
    protected void writeItemFields(T item, Parcel parcel, int flags) {
        int i = (cursor + 71) % 128;
        seed = i;
        boolean z = i % 2 != 0;
        item.writeToParcel(parcel, flags);
        if (z) {
            Object[] objArr = null;
            int length = objArr.length;
        }
        cursor = (seed + 117) % 128;
    }

    /**
     * Passes the parcel and the item to ParcelMethods.writeParcelableCreator, which pairs with
     * ParcelMethods.readParcelableCreator when reading.
     */
    protected void writeItemCreator(T item, Parcel parcel) {
        cursor = (seed + 7) % 128;
        ParcelMethods.writeParcelableCreator.invoke(parcel, item);
        int i2 = (seed + 73) % 128;
        cursor = i2;
        boolean z = i2 % 2 == 0;
        if (!z) {
            return;
        }
        try {
            Object obj = null;
            obj.hashCode();
        } catch (Throwable th) {
            throw th;
        }
    }

    /**
     * The creator is resolved with the given class loader. The unchecked cast means a creator for
     * an unrelated type is only detected when its items are used.
     */
    @Override // o.BaseParceledList
    protected Parcelable.Creator<?> readCreator(Parcel parcel, ClassLoader cl) {
        seed = (cursor + 117) % 128;
        Parcelable.Creator<?> creator = (Parcelable.Creator<T>) ParcelMethods.readParcelableCreator.invoke(parcel, cl);
        int i2 = (seed + 67) % 128;
        cursor = i2;
        if (!(i2 % 2 == 0)) {
            return creator;
        }
        try {
            Object[] objArr = null;
            int length = objArr.length;
            return creator;
        } catch (Throwable th) {
            throw th;
        }
    }
}
