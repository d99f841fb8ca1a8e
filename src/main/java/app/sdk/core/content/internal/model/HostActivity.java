package app.sdk.core.content.internal.model;

/**
 * The access token the content server hands out, with its lifetime and the user it belongs to.
 */
public class HostActivity {
    public final String accessToken;
    public final long expiresTime;
    public final String userId;
    public final int userType;

    public HostActivity(String accessToken, long expiresTime, String userId, int userType) {
        this.accessToken = accessToken;
        this.expiresTime = expiresTime;
        this.userId = userId;
        this.userType = userType;
    }
}
