package app.common.util.stringutil;

import api.mercury.request.MercuryApi;

/**
 * String helpers of the video requests.
 */
public final class BuilderFinisher {
    private BuilderFinisher() {
    }

    /** The content server's host followed by {@code path}, appended to {@code builder}. */
    public static String appendPath(StringBuilder builder, String path) {
        return builder.append(MercuryApi.getHost()).append(path).toString();
    }

    /** {@code time / divisor} as a decimal string, e.g. milliseconds to seconds. */
    public static String getTimestamp(long time, long divisor) {
        return String.valueOf(time / divisor);
    }

    /** Appends each part in turn. */
    public static StringBuilder appendParams(StringBuilder builder, String... parts) {
        for (String part : parts) {
            builder.append(part);
        }
        return builder;
    }
}
