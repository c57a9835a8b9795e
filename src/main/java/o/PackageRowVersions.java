package o;

import org.json.JSONException;
import org.json.JSONObject;

/** The versions of the structures a packages row holds, stored beside it as JSON. */
public class PackageRowVersions {
    public JSONObject toJson() throws JSONException {
        JSONObject json = new JSONObject();
        json.put("package_setting", com.calvitia.sdk.server.virtualservice.pm.PackageSettingEx.VERSION);
        json.put("package_user_state", com.calvitia.sdk.server.virtualservice.pm.PackageUserStateEx.VERSION);
        return json;
    }
}
