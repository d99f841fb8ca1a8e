package app.sdk.core.content.internal.http;

import org.json.JSONObject;

import java.io.IOException;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

import app.sdk.core.content.internal.config.RefreshState;
import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * One form POST to the content server. The reply is read as a JSON object and handed to a {@link Listener}.
 */
public class RequestBuilder {

    /** Where a request's outcome goes. Error codes: -1 network, -2 unreadable reply, -3 empty reply. */
    public interface Listener {
        void onSuccess(JSONObject json);

        void onFailure(int code, String msg, Throwable e);
    }

    private static final OkHttpClient CLIENT = new OkHttpClient();

    public String url;
    public Map<String, String> params = new HashMap<>();
    private final Map<String, String> headers = new LinkedHashMap<>();

    public RequestBuilder() {
        RefreshState.timeMillis = System.currentTimeMillis();
    }

    public void addHeader(String name, String value) {
        headers.put(name, value);
    }

    private Request build() {
        FormBody.Builder body = new FormBody.Builder();
        if (params != null) {
            for (Map.Entry<String, String> entry : params.entrySet()) {
                if (entry.getKey() != null && entry.getValue() != null) {
                    body.add(entry.getKey(), entry.getValue());
                }
            }
        }
        Request.Builder request = new Request.Builder().url(url).post(body.build());
        for (Map.Entry<String, String> entry : headers.entrySet()) {
            request.addHeader(entry.getKey(), entry.getValue());
        }
        return request.build();
    }

    /** Sends the request on this thread. */
    public void execute(Listener listener) {
        Request request;
        try {
            request = build();
        } catch (RuntimeException e) {
            listener.onFailure(-1, e.getMessage(), e);
            return;
        }
        try (Response response = CLIENT.newCall(request).execute()) {
            deliver(response, listener);
        } catch (IOException e) {
            listener.onFailure(-1, e.getMessage(), e);
        }
    }

    /** Sends the request on the HTTP client's threads. */
    public void enqueue(final Listener listener) {
        Request request;
        try {
            request = build();
        } catch (RuntimeException e) {
            listener.onFailure(-1, e.getMessage(), e);
            return;
        }
        CLIENT.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                listener.onFailure(-1, e.getMessage(), e);
            }

            @Override
            public void onResponse(Call call, Response response) {
                try {
                    deliver(response, listener);
                } finally {
                    response.close();
                }
            }
        });
    }

    private static void deliver(Response response, Listener listener) {
        String text;
        try {
            ResponseBody body = response.body();
            text = body == null ? null : body.string();
        } catch (IOException e) {
            listener.onFailure(-1, e.getMessage(), e);
            return;
        }
        if (text == null || text.isEmpty()) {
            listener.onFailure(-3, String.valueOf(response.code()), null);
            return;
        }
        JSONObject json;
        try {
            json = new JSONObject(text);
        } catch (Exception e) {
            listener.onFailure(-2, e.getMessage(), e);
            return;
        }
        listener.onSuccess(json);
    }
}
