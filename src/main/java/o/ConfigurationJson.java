package o;

import com.google.gson.Gson;

/** Turns the configuration objects into the JSON text the configuration service stores, and back. */
public final class ConfigurationJson {
    private static final Gson GSON = new Gson();

    private ConfigurationJson() {
    }

    public static String toJson(Object value) {
        return GSON.toJson(value);
    }

    public static <T> T fromJson(String text, Class<T> type) {
        return GSON.fromJson(text, type);
    }
}
