package api.mercury.request;

/**
 * 通过接口回调的方式返回结果
 */
public interface ResultCallback<T> {

    /**
     * Success path; failures go to onError, which can still carry data.
     */
    void onResult(T data);

    /**
     * 发生错误时的回调
     *
     * @param errCode 错误码
     * @param errMsg  错误信息
     * @param data    数据
     */
    void onError(int errCode, String errMsg, T data);
}
