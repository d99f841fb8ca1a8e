package app.sdk.core.content.internal.config;

/**
 * The access-token holder under the request layer's name; there is one holder.
 */
public final class EventBus {
    private EventBus() {
    }

    public static app.sdk.content.feed.core.manager.EventBus getInstance() {
        return app.sdk.content.feed.core.manager.EventBus.getInstance();
    }
}
