package o;

import org.json.JSONException;
import org.json.JSONObject;

/** A record that the package service stores as JSON: readJson reads it back, toJson writes it. */
public interface JsonRecord {
    void readJson(JSONObject json) throws JSONException;

    JSONObject toJson() throws JSONException;
}
