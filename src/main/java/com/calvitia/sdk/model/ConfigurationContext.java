package com.calvitia.sdk.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Arrays;

/**
 * The global configuration the host sets through the configuration service: the events sent to
 * the host (null sends every event) and how many stub processes are started ahead of use.
 */
public class ConfigurationContext implements Parcelable {
    public static final ConfigurationContext DEFAULT_CONFIG = new ConfigurationContext();

    public int[] subscribedEvents;
    public int preheatProcessCount;

    public ConfigurationContext() {
    }

    protected ConfigurationContext(Parcel in) {
        subscribedEvents = in.createIntArray();
        preheatProcessCount = in.readInt();
    }

    /** The subscribed events, or null for all. */
    public int[] getSubscribedEvents() {
        return subscribedEvents;
    }

    /** The number of stub processes to start ahead of use. */
    public int getPreheatProcessCount() {
        return preheatProcessCount;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeIntArray(subscribedEvents);
        dest.writeInt(preheatProcessCount);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public String toString() {
        return "ConfigurationContext{subscribedEvents=" + Arrays.toString(subscribedEvents)
                + ", preheatProcessCount=" + preheatProcessCount + "}";
    }

    public static final Creator<ConfigurationContext> CREATOR = new Creator<ConfigurationContext>() {
        @Override
        public ConfigurationContext createFromParcel(Parcel in) {
            return new ConfigurationContext(in);
        }

        @Override
        public ConfigurationContext[] newArray(int size) {
            return new ConfigurationContext[size];
        }
    };
}
