package app.sdk.content.feed.core.manager;

import app.sdk.content.feed.core.model.VideoModel;

/**
 * Holds the content server's access token; a token reply posted here replaces it.
 */
public class EventBus {
    private static final EventBus INSTANCE = new EventBus();

    private volatile String accessToken = "";

    public static EventBus getInstance() {
        return INSTANCE;
    }

    public String getAccessToken() {
        return accessToken;
    }

    /** Takes the token out of a successful token reply. */
    public void post(VideoModel model) {
        if (model != null && model.isSuccess() && model.accessToken != null
                && model.accessToken.accessToken != null) {
            accessToken = model.accessToken.accessToken;
        }
    }
}
