package app.common.base.util;

import java.util.HashMap;

import api.mercury.request.MercuryApi;

/**
 * String helpers of the content requests.
 */
public final class StringUtil {
    private StringUtil() {
    }

    /** The content server's host followed by {@code path}, appended to {@code builder}. */
    public static String buildUrl(StringBuilder builder, String path) {
        return builder.append(MercuryApi.getHost()).append(path).toString();
    }

    /** {@code value / divisor} as a decimal string, e.g. milliseconds to seconds. */
    public static String divideToString(long value, long divisor) {
        return String.valueOf(value / divisor);
    }

    /** A map of the two pairs. */
    public static HashMap<String, String> hashMapOf(String key1, String value1, String key2, String value2) {
        HashMap<String, String> map = new HashMap<>();
        map.put(key1, value1);
        map.put(key2, value2);
        return map;
    }
}
