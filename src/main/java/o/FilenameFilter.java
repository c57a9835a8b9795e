package o;

import org.json.JSONException;
import org.json.JSONObject;

/** A record that the package service stores as JSON: onTransact reads it back, viewModels$default writes it. */
public interface FilenameFilter {
    void onTransact(JSONObject json) throws JSONException;

    JSONObject viewModels$default() throws JSONException;
}
