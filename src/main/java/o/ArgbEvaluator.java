package o;

import android.os.IBinder;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/** The registered service binders by name, which ServerInterface.getServiceBinder reads. */
public final class ArgbEvaluator {
    private static final Map<String, IBinder> SERVICES = new ConcurrentHashMap<>();

    private ArgbEvaluator() {
    }

    public static void onTransact(String name, IBinder binder) {
        SERVICES.put(name, binder);
    }

    public static IBinder asBinder(String name) {
        return SERVICES.get(name);
    }

    public static Map<String, IBinder> getDefaultImpl() {
        return SERVICES;
    }
}
