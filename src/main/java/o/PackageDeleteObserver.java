package o;

import com.google.gson.Gson;

/** Turns the configuration objects into the JSON text the configuration service stores, and back. */
public final class PackageDeleteObserver {
    private static final Gson GSON = new Gson();

    private PackageDeleteObserver() {
    }

    public static String getDefaultImpl(Object value) {
        return GSON.toJson(value);
    }

    public static <T> T getDefaultImpl(String text, Class<T> type) {
        return GSON.fromJson(text, type);
    }
}
