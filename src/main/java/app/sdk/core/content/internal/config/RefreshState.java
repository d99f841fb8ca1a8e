package app.sdk.core.content.internal.config;

/**
 * Clock that signed content requests are stamped with.
 */
public final class RefreshState {
    /** Time in milliseconds when the newest request was started; each RequestBuilder sets it. */
    public static volatile long timeMillis = System.currentTimeMillis();

    private RefreshState() {
    }
}
