/*
 * Wraps a list of Parcelable items so it can travel through an Android Parcel, leaving the list
 * storage and parcel layout to BaseParceledList and supplying only the per-item hooks. When
 * writing, writeItem writes an item's fields through the item's own writeToParcel, and
 * writeCreator records which creator can rebuild it through ParcelMethods.writeParcelableCreator.
 * When reading, readCreator gets that creator back through ParcelMethods.readParcelableCreator.
 * CREATOR rebuilds instances through the package-private Parcel constructor, with or without a
 * class loader. Most methods also rewrite the static counters cursor and seed, each step being a
 * sum modulo 128.
 */
package o;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Collections;

public class ParceledList<T extends Parcelable> extends BaseParceledList {
    private static int cursor = 1;
    /**
     * Android calls the two-argument createFromParcel when the reader supplies a class loader and
     * the one-argument form otherwise; both go through create, which calls the package-private
     * constructor.
     */
    public static final Parcelable.ClassLoaderCreator<ParceledList> CREATOR = new Parcelable.ClassLoaderCreator<ParceledList>() {
        private static int cursor = 1;
        private static int seed;

        @Override // android.os.Parcelable.Creator
        public ParceledList createFromParcel(Parcel parcel) {
            int next = (cursor + 95) % 128;
            seed = next;
            ParceledList list = create(parcel);
            int after = (seed + 31) % 128;
            cursor = after;
            return list;
        }

        @Override // android.os.Parcelable.ClassLoaderCreator
        public ParceledList createFromParcel(Parcel parcel, ClassLoader classLoader) {
            int next = (cursor + 37) % 128;
            seed = next;
            boolean odd = next % 2 != 0;
            ParceledList list = create(parcel, classLoader);
            if (odd) {
                int trap = 0 / 0;
            }
            int after = (seed + 65) % 128;
            cursor = after;
            boolean afterEven = after % 2 == 0;
            if (afterEven) {
                Object none = null;
                try {
                    none.hashCode();
                } catch (Throwable e) {
                    throw e;
                }
            }
            return list;
        }

        @Override // android.os.Parcelable.Creator
        public ParceledList[] newArray(int size) {
            int next = (seed + 77) % 128;
            cursor = next;
            boolean even = next % 2 == 0;
            ParceledList[] lists = newListArray(size);
            if (even) {
                Object none = null;
                try {
                    none.hashCode();
                } catch (Throwable e) {
                    throw e;
                }
            }
            return lists;
        }

        public ParceledList create(Parcel parcel) {
            // A null loader is passed on as is; what the base does with it is decided there.
            ParceledList list = new ParceledList<>(parcel, null);
            cursor = (seed + 13) % 128;
            return list;
        }

        public ParceledList create(Parcel parcel, ClassLoader classLoader) {
            // The loader given to createFromParcel reaches the base constructor unchanged.
            ParceledList list = new ParceledList<>(parcel, classLoader);
            int next = (cursor + 113) % 128;
            seed = next;
            boolean odd = next % 2 != 0;
            if (odd) {
                try {
                    Object[] none = null;
                    int length = none.length;
                    return list;
                } catch (Throwable e) {
                    throw e;
                }
            }
            return list;
        }

        // The new array holds size null slots, and a negative size throws
        // NegativeArraySizeException.
        public ParceledList[] newListArray(int size) {
            int next = (cursor + 61) % 128;
            seed = next;
            ParceledList[] lists = new ParceledList[size];
            int after = next + 23;
            cursor = after % 128;
            if (after % 2 == 0) {
                int trap = 43 / 0;
            }
            return lists;
        }
    };
    private static int seed = 0;

    static {
        int next = (seed + 17) % 128;
        cursor = next;
        if (next % 2 == 0) {
            Object none = null;
            try {
                none.hashCode();
            } catch (Throwable e) {
                throw e;
            }
        }
    }

    @Override // o.BaseParceledList
    public void setInlineCountLimit(int limit) {
        int next = (cursor + 109) % 128;
        seed = next;
        super.setInlineCountLimit(limit);
        cursor = (seed + 75) % 128;
    }

    @Override // o.BaseParceledList
    public java.util.List getList() {
        java.util.List list;
        int next = (cursor + 65) % 128;
        seed = next;
        boolean even = next % 2 == 0;
        list = super.getList();
        if (!even) {
            int trap = 81 / 0;
        }
        return list;
    }

    @Override // o.BaseParceledList
    protected void writeItem(Object item, Parcel parcel, int flags) {
        int next = (seed + 101) % 128;
        cursor = next;
        boolean even = next % 2 == 0;
        writeItemFields((T) item, parcel, flags);
        if (even) {
            Object none = null;
            try {
                none.hashCode();
            } catch (Throwable e) {
                throw e;
            }
        }
        seed = (cursor + 83) % 128;
    }

    @Override // o.BaseParceledList
    protected void writeCreator(Object item, Parcel parcel) {
        int next = (seed + 35) % 128;
        cursor = next;
        boolean even = next % 2 == 0;
        writeItemCreator((T) item, parcel);
        if (even) {
            Object none = null;
            try {
                none.hashCode();
            } catch (Throwable e) {
                throw e;
            }
        }
        int after = (seed + 103) % 128;
        cursor = after;
        boolean afterEven = after % 2 == 0;
        if (!afterEven) {
            return;
        }
        try {
            int trap = 95 / 0;
        } catch (Throwable e) {
            throw e;
        }
    }

    @Override // o.BaseParceledList, android.os.Parcelable
    public void writeToParcel(Parcel out, int flags) {
        int next = (seed + 69) % 128;
        cursor = next;
        super.writeToParcel(out, flags);
        int after = (cursor + 115) % 128;
        seed = after;
        if (after % 2 != 0) {
            try {
                int trap = 43 / 0;
            } catch (Throwable e) {
                throw e;
            }
        }
    }

    /**
     * Wraps Collections.emptyList(), the shared immutable empty list; T is inferred at the call
     * site.
     */
    public static <T extends Parcelable> ParceledList<T> emptyList() {
        ParceledList<T> list = new ParceledList<>(Collections.emptyList());
        seed = (cursor + 31) % 128;
        return list;
    }

    /**
     * Used when sending: the given list is handed to BaseParceledList.
     */
    public ParceledList(java.util.List list) {
        super(list);
    }

    /**
     * Used when receiving: only CREATOR calls this, which keeps reading going through the creator.
     */
    ParceledList(Parcel in, ClassLoader loader) {
        super(in, loader);
    }

    @Override // android.os.Parcelable
    public int describeContents() {
        int next = (cursor + 51) % 128;
        seed = next;
        java.util.List list = next % 2 != 0 ? getList() : getList();
        int start = next % 2 != 0 ? 1 : 0;
        int flags = 0;
        seed = (cursor + 9) % 128;
        for (int index = start; index < list.size(); index++) {
            // Bits from items combine with OR, so items reporting 1 (file descriptor) and 0 give
            // 1; a null element throws NullPointerException.
            flags |= ((Parcelable) list.get(index)).describeContents();
        }
        return flags;
    }

    /**
     * Delegates to the item's own writeToParcel with the caller's flags unchanged, so the item's
     * creator must read exactly what it writes.
     */
    protected void writeItemFields(T item, Parcel parcel, int flags) {
        int next = (cursor + 71) % 128;
        seed = next;
        boolean odd = next % 2 != 0;
        item.writeToParcel(parcel, flags);
        if (odd) {
            Object[] none = null;
            int length = none.length;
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
        int next = (seed + 73) % 128;
        cursor = next;
        boolean even = next % 2 == 0;
        if (!even) {
            return;
        }
        try {
            Object none = null;
            none.hashCode();
        } catch (Throwable e) {
            throw e;
        }
    }

    @Override // o.BaseParceledList
    protected Parcelable.Creator<?> readCreator(Parcel parcel, ClassLoader loader) {
        seed = (cursor + 117) % 128;
        Parcelable.Creator<?> creator = (Parcelable.Creator<T>) ParcelMethods.readParcelableCreator.invoke(parcel, loader);
        int next = (seed + 67) % 128;
        cursor = next;
        if (!(next % 2 == 0)) {
            return creator;
        }
        try {
            Object[] none = null;
            int length = none.length;
            return creator;
        } catch (Throwable e) {
            throw e;
        }
    }
}
