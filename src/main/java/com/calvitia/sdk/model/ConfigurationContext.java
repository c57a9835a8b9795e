package com.calvitia.sdk.model;

import android.os.Parcel;
import android.os.Parcelable;

/** The server's global configuration, set by the host through the configuration service. */
public class ConfigurationContext implements Parcelable {
    public static final ConfigurationContext DEFAULT_CONFIG = new ConfigurationContext();

    /** How many stub processes the server starts ahead of use; 0 starts none. */
    public int preheatProcessCount;
    /** The events the host subscribes to; null subscribes every event. */
    public int[] subscribedEvents;

    public ConfigurationContext() {
    }

    protected ConfigurationContext(Parcel in) {
        preheatProcessCount = in.readInt();
        subscribedEvents = in.createIntArray();
    }

    /** The number of processes to preheat. */
    public int getDefaultImpl() {
        return preheatProcessCount;
    }

    /** The subscribed events, or null for all. */
    public int[] ActivityViewModelLazyKt() {
        return subscribedEvents;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(preheatProcessCount);
        dest.writeIntArray(subscribedEvents);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public String toString() {
        return "ConfigurationContext{preheatProcessCount=" + preheatProcessCount + "}";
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
