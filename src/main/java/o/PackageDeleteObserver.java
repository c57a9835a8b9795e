package o;

import com.google.gson.Gson;

/** Objects to and from the JSON text the configuration service keeps in its preferences. */
public final class PackageDeleteObserver {
    private static final Gson GSON = new Gson();

    private PackageDeleteObserver() {
    }

    public static String getDefaultImpl(Object value) {
        return GSON.toJson(value);
    }

    public static <T> T getDefaultImpl(String json, Class<T> type) {
        return GSON.fromJson(json, type);
    }
}
