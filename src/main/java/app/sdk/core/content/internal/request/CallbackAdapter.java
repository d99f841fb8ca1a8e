package app.sdk.core.content.internal.request;

import org.json.JSONObject;

import api.mercury.request.ResultCallback;
import app.sdk.core.content.internal.http.RequestBuilder;
import app.sdk.core.content.internal.response.BaseResponse;

/**
 * Turns a reply into a {@link BaseResponse} for the caller's callback: result code 0 is a success,
 * any other code an error that still carries the reply.
 */
public class CallbackAdapter implements RequestBuilder.Listener {
    private final ResultCallback<BaseResponse> callback;

    public CallbackAdapter(ResultCallback<BaseResponse> callback) {
        this.callback = callback;
    }

    @Override
    public void onSuccess(JSONObject json) {
        if (callback == null) {
            return;
        }
        BaseResponse response = new BaseResponse();
        response.parseBase(json);
        if (response.isSuccess()) {
            callback.onResult(response);
        } else {
            callback.onError(response.getRet(), response.msg, response);
        }
    }

    @Override
    public void onFailure(int code, String msg, Throwable e) {
        if (callback != null) {
            callback.onError(code, msg, null);
        }
    }
}
