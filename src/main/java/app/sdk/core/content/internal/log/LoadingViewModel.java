package app.sdk.core.content.internal.log;

import java.util.HashMap;
import java.util.Map;

import app.environment.EventDispatcher;

/**
 * One analytics event of the content feed: its name, its category and tag, the caller's extra values
 * and the fields put on it; {@link #send()} reports it.
 */
public class LoadingViewModel {
    private final String event;
    private final Map<String, Object> params = new HashMap<>();

    public LoadingViewModel(String category, String event, String tag, Map<String, Object> extra) {
        this.event = event;
        if (extra != null) {
            params.putAll(extra);
        }
        params.put("category_name", category);
        params.put("tag", tag);
    }

    public LoadingViewModel put(String key, Object value) {
        params.put(key, value);
        return this;
    }

    public void send() {
        Map<String, String> values = new HashMap<>();
        for (Map.Entry<String, Object> entry : params.entrySet()) {
            values.put(entry.getKey(), String.valueOf(entry.getValue()));
        }
        EventDispatcher.INSTANCE.broadcast(event, values);
    }
}
