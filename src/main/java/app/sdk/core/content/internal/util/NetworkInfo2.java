package app.sdk.core.content.internal.util;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/**
 * Network facts sent with the content reports.
 */
public final class NetworkInfo2 {
    /** Key of the connection kind: "wifi", "mobile", or "none" without a connection. */
    public static final String TYPE = "ac";

    /** Application context; set when the content feed starts. */
    public static volatile Context context;

    private NetworkInfo2() {
    }

    public static String getValue(String key) {
        if (!TYPE.equals(key) || context == null) {
            return "";
        }
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager == null ? null : manager.getActiveNetworkInfo();
        if (info == null || !info.isConnected()) {
            return "none";
        }
        return info.getType() == ConnectivityManager.TYPE_WIFI ? "wifi" : "mobile";
    }
}
