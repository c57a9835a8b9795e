package o;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * A record that is written to JSON by viewModels$default and read back by onTransact.
 */
public interface FilenameFilter {

    JSONObject viewModels$default() throws JSONException;

    void onTransact(JSONObject jSONObject) throws JSONException;
}
