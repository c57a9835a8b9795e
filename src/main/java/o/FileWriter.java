package o;

import org.json.JSONObject;

/**
 * JSON helpers for the install records.
 */
public class FileWriter {

    /**
     * The string under key, or null when the key is missing or null (optString would give "").
     */
    public static String asBinder(JSONObject jSONObject, String key) {
        if (jSONObject == null || jSONObject.isNull(key)) {
            return null;
        }
        return jSONObject.optString(key);
    }
}
