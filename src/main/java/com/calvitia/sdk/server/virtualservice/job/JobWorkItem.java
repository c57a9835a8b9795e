package com.calvitia.sdk.server.virtualservice.job;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Parcelable wrapper around a framework JobWorkItem, so the item can travel as a single nested
 * parcelable. The wrapped item may be null.
 */
public class JobWorkItem implements Parcelable {
    private android.app.job.JobWorkItem mWorkItem;
    // Counters only drive the branch checks below.
    private static int sIndexA = 0;
    private static int sIndexB = 1;

    static {
        sIndexB = (sIndexA + 123) % 128;
    }

    /**
     * Leaves mWorkItem null until setWorkItem is called.
     */
    public  JobWorkItem() { }
    
    public  JobWorkItem(android.app.job.JobWorkItem workItem) {
        mWorkItem = workItem;
    }

    protected JobWorkItem(Parcel in) {
        // Reads exactly the one value that writeToParcel writes. The framework class loader is
        // passed so the nested item can be rebuilt, and a null written by the other side comes
        // back as null.
        mWorkItem = in.readParcelable(android.app.job.JobWorkItem.class.getClassLoader());
    }

    public android.app.job.JobWorkItem getWorkItem() {
        int i = sIndexA + 81;
        sIndexB = i % 128;
        android.app.job.JobWorkItem item = this.mWorkItem;
        if (i % 2 == 0) {
            Object obj = null;
            obj.hashCode();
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
        int i = sIndexB;
        sIndexA = (i + 53) % 128;
        sIndexA = (i + 17) % 128;
        if (i % 2 != 0) {
            return 0;
        }
        int i2 = 59 / 0;
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        int i = sIndexB + 97;
        sIndexA = i % 128;
        boolean isCompare = i % 2 != 0;
        // Only the wrapped item is written. Any added field must be written here and read in the
        // Parcel constructor in the same order.
        dest.writeParcelable(this.mWorkItem, flags);
        if (isCompare) {
            Object obj = null;
            obj.hashCode();
        }
        int i2 = sIndexB + 79;
        sIndexA = i2 % 128;
        boolean isCompare2 = i2 % 2 == 0;
        if (!isCompare2) {
            Object obj2 = null;
            obj2.hashCode();
        }
    }

    
    /**
     * Parcelable requires this static field under exactly the name CREATOR.
     */
    public static final Creator<JobWorkItem> CREATOR = new Creator<JobWorkItem>() {
        private static int sCreatorA = 0;
        private static int sCreatorB = 1;

        public JobWorkItem createItem(Parcel in) {
            JobWorkItem jobWorkItem = new JobWorkItem(in);
            sCreatorB = (sCreatorA + 21) % 128;
            return jobWorkItem;
        }

        public JobWorkItem[] createItemArray(int size) {
            int i = sCreatorB + 25;
            sCreatorA = i % 128;
            boolean isCompare = i % 2 != 0;
            JobWorkItem[] newArray = new JobWorkItem[size];
            if (isCompare) {
                int i2 = 50/0;
            }
            sCreatorB = (sCreatorA + 29) % 128;
            return newArray;
        }

        @Override
        public JobWorkItem createFromParcel(Parcel source) {
            sCreatorB = (sCreatorA + 11) % 128;
            // Delegates to the Parcel constructor through createItem.
            JobWorkItem createItem = createItem(source);
            sCreatorB = (sCreatorA + 111) % 128;
            return createItem;
        }

        @Override
        public JobWorkItem[] newArray(int size) {
            sCreatorB = (sCreatorA + 103) % 128;
            // The returned array has size slots, all of them null.
            JobWorkItem[] createItemArray = createItemArray(size);
            int i = sCreatorB + 69;
            sCreatorA = i % 128;
            boolean isCompare = i % 2 != 0;
            if (isCompare) {
                Object obj = null;
                obj.hashCode();
            }
            return createItemArray;
        }
    };
}
