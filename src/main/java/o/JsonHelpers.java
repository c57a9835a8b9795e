package o;

import org.json.JSONObject;

/** JSON helpers of the package records. */
public final class JsonHelpers {
    private JsonHelpers() {
    }

    /** The string under name, or null when it is absent or JSON null. */
    public static String optStringOrNull(JSONObject json, String name) {
        return json.isNull(name) ? null : json.optString(name, null);
    }
}
