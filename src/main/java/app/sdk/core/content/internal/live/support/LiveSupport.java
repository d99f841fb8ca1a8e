package app.sdk.core.content.internal.live.support;

/**
 * Whether live-stream content can be shown; this app carries no live player, so it cannot.
 */
public final class LiveSupport {
    private LiveSupport() {
    }

    public static boolean isAvailable() {
        return false;
    }
}
