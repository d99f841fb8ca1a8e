package app.sdk.core.content.internal.config;

/**
 * The partner name and the secret key this app signs its content requests with; set when the content
 * settings arrive.
 */
public final class AppKeys {
    public static volatile String PARTNER = "";
    public static volatile String SECRET_KEY = "";

    private AppKeys() {
    }
}
