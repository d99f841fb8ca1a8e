package app.json.util;

import org.json.JSONObject;

/**
 * Reads values from a JSON object that may be null: a missing object or key gives the empty value.
 */
public final class JsonUtils {
    private JsonUtils() {
    }

    public static int optInt(JSONObject json, String key) {
        return json == null ? 0 : json.optInt(key);
    }

    public static long optLong(JSONObject json, String key) {
        return json == null ? 0L : json.optLong(key);
    }

    public static String optString(JSONObject json, String key) {
        return json == null ? "" : json.optString(key);
    }

    public static JSONObject optJSONObject(JSONObject json, String key) {
        return json == null ? null : json.optJSONObject(key);
    }
}
