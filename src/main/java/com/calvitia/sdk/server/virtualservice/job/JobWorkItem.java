/*
 * Wraps a platform JobWorkItem so it can travel through a Parcel as its own type. The wrapped item
 * may be null, as after the no-argument constructor, and it is written and read as one nested
 * parcelable. CREATOR rebuilds instances through the Parcel constructor and allocates typed
 * arrays, each through a small helper method.
 */
package com.calvitia.sdk.server.virtualservice.job;

import android.os.Parcel;
import android.os.Parcelable;

public class JobWorkItem implements Parcelable {
    /**
     * The only state that crosses a Parcel; the getter and setter hand out and store this
     * reference directly.
     */
    private android.app.job.JobWorkItem mWorkItem;
    // Counters only drive the branch checks below.
    private static int sIndexA = 0;
    private static int sIndexB = 1;

    static {
        sIndexB = (sIndexA + 123) % 128;
    }

    public  JobWorkItem() { }
    
    public  JobWorkItem(android.app.job.JobWorkItem workItem) {
        mWorkItem = workItem;
    }

    protected JobWorkItem(Parcel in) {
        // Must read exactly what writeToParcel writes, one parcelable; the platform class's own
        // loader is used to resolve it.
        mWorkItem = in.readParcelable(android.app.job.JobWorkItem.class.getClassLoader());
    }

    public android.app.job.JobWorkItem getWorkItem() {
        int next = sIndexA + 81;
        sIndexB = next % 128;
        android.app.job.JobWorkItem item = this.mWorkItem;
        if (next % 2 == 0) {
            Object none = null;
            none.hashCode();
        }
        return item;
    }

    public void setWorkItem(android.app.job.JobWorkItem workItem) {
        sIndexA = (sIndexB + 107) % 128;
        this.mWorkItem = workItem;
        sIndexA = (sIndexB + 71) % 128;
    }

    @Override
    public int describeContents() {
        int current = sIndexB;
        sIndexA = (current + 53) % 128;
        sIndexA = (current + 17) % 128;
        if (current % 2 != 0) {
            // Returns 0 as the Parcelable contents flag, declaring no special contents such as
            // file descriptors.
            return 0;
        }
        int trap = 59 / 0;
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        int next = sIndexB + 97;
        sIndexA = next % 128;
        boolean odd = next % 2 != 0;
        // A null item is written as a null marker, which the Parcel constructor reads back as
        // null.
        dest.writeParcelable(this.mWorkItem, flags);
        if (odd) {
            Object none = null;
            none.hashCode();
        }
        int after = sIndexB + 79;
        sIndexA = after % 128;
        boolean even = after % 2 == 0;
        if (!even) {
            Object none = null;
            none.hashCode();
        }
    }

    
    public static final Creator<JobWorkItem> CREATOR = new Creator<JobWorkItem>() {
        private static int sCreatorA = 0;
        private static int sCreatorB = 1;

        public JobWorkItem createItem(Parcel in) {
            // Uses the protected Parcel constructor, which consumes one parcelable from the
            // parcel.
            JobWorkItem jobWorkItem = new JobWorkItem(in);
            sCreatorB = (sCreatorA + 21) % 128;
            return jobWorkItem;
        }

        public JobWorkItem[] createItemArray(int size) {
            int next = sCreatorB + 25;
            sCreatorA = next % 128;
            boolean odd = next % 2 != 0;
            // Elements start null; a negative size throws NegativeArraySizeException.
            JobWorkItem[] newArray = new JobWorkItem[size];
            if (odd) {
                int trap = 50/0;
            }
            sCreatorB = (sCreatorA + 29) % 128;
            return newArray;
        }

        @Override
        public JobWorkItem createFromParcel(Parcel source) {
            sCreatorB = (sCreatorA + 11) % 128;
            // Reading goes through createItem, so parcel-built instances come only from the Parcel
            // constructor.
            JobWorkItem item = createItem(source);
            sCreatorB = (sCreatorA + 111) % 128;
            return item;
        }

        @Override
        public JobWorkItem[] newArray(int size) {
            sCreatorB = (sCreatorA + 103) % 128;
            // The array allocation is delegated to createItemArray, which also updates the
            // creator's counters.
            JobWorkItem[] items = createItemArray(size);
            int next = sCreatorB + 69;
            sCreatorA = next % 128;
            boolean odd = next % 2 != 0;
            if (odd) {
                Object none = null;
                none.hashCode();
            }
            return items;
        }
    };
}
