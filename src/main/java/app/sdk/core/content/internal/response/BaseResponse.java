package app.sdk.core.content.internal.response;

import org.json.JSONObject;

import app.json.util.JsonUtils;

/**
 * The fields every reply of the content server has: a result code (0 = success), a message and a request id.
 */
public class BaseResponse {
    public int ret = -1;
    public String msg;
    public String reqId;

    public int getRet() {
        return ret;
    }

    public void setRet(int ret) {
        this.ret = ret;
    }

    public boolean isSuccess() {
        return ret == 0;
    }

    /** Fills the common fields from a reply. */
    public void parseBase(JSONObject root) {
        setRet(JsonUtils.optInt(root, "ret"));
        msg = JsonUtils.optString(root, "msg");
        reqId = JsonUtils.optString(root, "req_id");
    }
}
