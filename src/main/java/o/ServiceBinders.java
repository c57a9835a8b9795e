/*
 * Holds service binders by name in one process-wide concurrent map; put replaces any earlier
 * binder of the same name, and get returns null for an unknown name.
 */
package o;

import android.os.IBinder;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/** The registered service binders by name, which ServerInterface.getServiceBinder reads. */
public final class ServiceBinders {
    private static final Map<String, IBinder> SERVICES = new ConcurrentHashMap<>();

    private ServiceBinders() {
    }

    public static void put(String name, IBinder binder) {
        SERVICES.put(name, binder);
    }

    public static IBinder get(String name) {
        return SERVICES.get(name);
    }

    /**
     * Returns the map itself, not a copy, so changes through it reach every reader.
     */
    public static Map<String, IBinder> getAll() {
        return SERVICES;
    }
}
