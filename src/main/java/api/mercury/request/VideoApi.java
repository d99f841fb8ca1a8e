/*
 * Builds and sends the feed SDK's signed HTTP requests for video info, access-token registration
 * and stream pages, and formats a comment page URL. Each request that is sent gets a
 * RequestBuilder with a form-urlencoded Content-Type header, a newly generated Salt header and
 * signed parameters. The builder is then executed with a wrapping callback from the core request
 * package, which delivers results to the caller's ResultCallback. Signatures combine a generated
 * nonce, SdkConfig.secureKey and a timestamp built from RefreshState.currentTime. The stream
 * request checks connectivity first and reports a failure instead of sending when offline.
 */
package api.mercury.request;

import android.os.Build;
import android.os.Handler;
import android.text.TextUtils;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import app.common.util.stringutil.BuilderFinisher;
import app.sdk.content.feed.core.net.RequestBuilder;
import app.sdk.content.feed.core.manager.RefreshState;
import app.sdk.content.feed.core.manager.EventBus;
import app.sdk.content.feed.core.manager.SdkConfig;
import app.sdk.content.feed.core.model.VideoModel;
import app.sdk.content.feed.core.model.VideoInfo;
import app.sdk.content.feed.core.model.StreamResult;
import app.sdk.content.feed.core.utils.NetworkInfo2;
import app.sdk.content.feed.core.utils.DeviceInfo;
import app.sdk.content.feed.core.utils.SignUtil;
import app.sdk.content.feed.core.utils.AppInfo;
import app.sdk.content.feed.core.request.TokenCallback;
import app.sdk.content.feed.core.request.VideoInfoCallback;
import app.sdk.content.feed.core.request.StreamRequest;
import app.sdk.content.feed.core.request.StreamRequestHelper;
import app.sdk.content.feed.core.request.NoNetworkRunnable;
import app.sdk.content.feed.core.request.StreamCallback;
import settings.ConfigManager;
import app.sdk.content.feed.core.settings.EventHandler;
import app.vod.player.VodSdk;

/**
 * 提供视频相关的接口
 */

public final class VideoApi {

    /**
     * Lazily created singleton; volatile so the double-checked locking in getInstance publishes a
     * fully constructed instance to other threads.
     */
    public static volatile VideoApi sInstance;

    /**
     * The unsynchronized check skips the lock once the instance exists, and the second check
     * inside the lock keeps two racing threads from each creating one.
     */
    public static VideoApi getInstance() {
        if (sInstance == null) {
            synchronized (VideoApi.class) {
                if (sInstance == null) {
                    sInstance = new VideoApi();
                }
            }
        }
        return sInstance;
    }

    /**
     * 请求视频信息
     *
     * @param host     未使用
     * @param vid      视频 id
     * @param callback 结果回调
     */
    public void requestVideoInfo(String host, String vid, ResultCallback<VideoInfo> callback) {
        // The host argument is ignored; the relative path goes through BuilderFinisher.appendPath,
        // and the current access token from EventBus goes into the signed params.
        RequestBuilder builder = new RequestBuilder();

        String url = "/data/video/model/v1/";
        builder.url = BuilderFinisher.appendPath(new StringBuilder(), url);

        builder.addHeader("Content-Type", "application/x-www-form-urlencoded");
        builder.addHeader("Salt", SignUtil.generateSalt());
        builder.params = getVideoInfoParams(vid, EventBus.getInstance().getAccessToken());
        // VideoInfoCallback wraps the caller's callback, so the result arrives through it rather
        // than as a return value.
        builder.execute(new VideoInfoCallback(callback));
    }

    /**
     * The same nonce and timestamp that feed the signature are also put into the map, so the
     * signed values travel with the request; generating them a second time would make them differ
     * from what was signed.
     */
    private static Map<String, String> getVideoInfoParams(String vid, String token) {
        Map<String, String> params = new HashMap<>();
        String nonce = SignUtil.generateNonce();
        String timestamp = BuilderFinisher.getTimestamp(RefreshState.currentTime, 1000L);
        String signature = SignUtil.sign(nonce, SdkConfig.secureKey, timestamp);

        params.put("signature", signature);

        params.put("sdk_version", "2.9.1.8");

        //vod的版本
        params.put("vod_version", VodSdk.getVersion());

        // Concatenating with an empty string gives the decimal text of the API level, e.g. 29
        // becomes "29".
        params.put("os_api", Build.VERSION.SDK_INT + "");

        params.put("dt", DeviceInfo.getDeviceType());

        params.put("ac", NetworkInfo2.getAccess(NetworkInfo2.context));

        params.put("type", DeviceInfo.getNetworkType(NetworkInfo2.context) + "");

        params.put("os", "Android");

        params.put("os_version", DeviceInfo.getOsVersion());

        params.put("device_brand", DeviceInfo.getBrand());

        params.put("clientVersion", AppInfo.getClientVersion());

        params.put("timestamp", timestamp);

        params.put("nonce", nonce);
        params.put("partner", SdkConfig.partner);
        // A null token is stored as is, since HashMap accepts null values.
        params.put("access_token", token);
        params.put("video_id", vid);

        return params;
    }

    /**
     * host is not used; groupId fills the first %s and the partner the second, e.g. groupId 123
     * gives a path starting with /a123/comment/. With %s the Long is printed through toString, so
     * the default locale does not change its digits.
     */
    public static String buildCommentUrl(String host, long groupId) {
        StringBuilder url = new StringBuilder();
        String commentUrl = "http://open.feed.example/a%s/comment/?utm_campaign=open&utm_medium=webview&utm_source=%s";

        url.append(String.format(Locale.getDefault(), commentUrl,
                Long.valueOf(groupId), SdkConfig.partner));

        return url.toString();
    }

    /**
     * 联网更新 access token
     */
    public void requestAccessToken(ResultCallback<VideoModel> callback) {
        // 请求 accessToken
        RequestBuilder builder = new RequestBuilder();
        // The uuid is both signed and sent as a body param, so one value is read and used in both
        // places.
        String uuid = DeviceInfo.getUuid();
        String path = "/access_token/register/wap/v4/";

        String nonce = SignUtil.generateNonce();
        String timestamp = BuilderFinisher.getTimestamp(RefreshState.currentTime, 1000L);
        // Unlike the video-info signature, this one also covers the uuid.
        String signature = SignUtil.sign(
                nonce,
                SdkConfig.secureKey,
                timestamp, uuid);
        StringBuilder url = new StringBuilder();
        // Here the host and the signing values go into the URL query string, whereas
        // requestVideoInfo puts them in the params map.
        url.append(MercuryApi.getHost() + path);
        url.append("?nonce=").append(nonce);
        BuilderFinisher.appendParams(url, "&timestamp=", timestamp, "&signature=", signature);
        url.append("&partner=").append(SdkConfig.partner);

        builder.url = url.toString();
        builder.addHeader("Content-Type", "application/x-www-form-urlencoded");
        builder.addHeader("Salt", SignUtil.generateSalt());
        builder.addParam("uuid", uuid);
        // oaid是广告场景下的唯一标识符
        builder.addParam("oaid", DeviceInfo.getOaid());
        builder.addParam("dev_log_aid", SdkConfig.devLogAid);
        builder.addParam("sdk_version", "2.9.1.8");
        // Each optional identifier is added only when it is neither null nor empty, since
        // TextUtils.isEmpty treats both as empty.
        if (!TextUtils.isEmpty(SdkConfig.originalPartner)) {
            builder.addParam("original_partner", SdkConfig.originalPartner);
        }
        if (!TextUtils.isEmpty(SdkConfig.originalUuid)) {
            builder.addParam("original_uuid", SdkConfig.originalUuid);
        }
        if (!TextUtils.isEmpty(SdkConfig.contentUuid)) {
            builder.addParam("content_uuid", SdkConfig.contentUuid);
        }
        // TokenCallback receives the same uuid that was signed and sent, together with the
        // caller's callback.
        builder.execute(new TokenCallback(callback, uuid));
    }

    /**
     * 请求视频流数据；无网络时上报失败并延迟回调错误
     *
     * @param callback 结果回调
     * @param request  请求参数
     * @param content  附加的上报数据
     */
    public void sendRequest(final ResultCallback<StreamResult> callback,
                            StreamRequest request, Map<String,Object> content) {
        // The reports and StreamCallback all receive this new StreamRequest built from the
        // argument, not the caller's instance.
        final StreamRequest finalRequest = new StreamRequest(request);
        Handler independentHandler = StreamRequestHelper.handler;

        // 如果没有网络则返回错误回调。
        if (!NetworkInfo2.isConnected(NetworkInfo2.context)) {
            // Offline: reports error code -4 with its message from MercuryApi.getErrorMessage, and
            // no HTTP request is sent.
            MercuryApi.reportRequestFail(finalRequest, 0, null
                    , -4, MercuryApi.getErrorMessage(-4), null, content);
            // The error reaches the caller 500 ms later on StreamRequestHelper.handler, so it
            // always runs after this method returns.
            StreamRequestHelper.handler.postDelayed(new NoNetworkRunnable(callback), 500);
        } else {
            // The event handler from ConfigManager is optional; when one is set, it is reset
            // before each online request.
            final EventHandler eventHandler = ConfigManager.getInstance().eventHandler;
            if (eventHandler != null) {
                eventHandler.reset();
            }

            //1.log上报
            MercuryApi.reportGroupRequest(finalRequest, content);

            //2.开启网络请求
            RequestBuilder builder = new RequestBuilder();

            String url = "/data/stream/v3/";
            // Tab requests use a separate stream path.
            if (finalRequest.fromTab) {
                // tab 使用的接口
                url = "/data/stream/user/tab/v3";
            }
            builder.url = BuilderFinisher.appendPath(new StringBuilder(), url);
            builder.addHeader("Content-Type", "application/x-www-form-urlencoded");
            builder.addHeader("Salt", SignUtil.generateSalt());
            builder.params = StreamRequestHelper.buildParams(finalRequest, 2, content);
            // StreamCallback gets the same request instance and content map that were passed to
            // the group report.
            builder.execute(new StreamCallback(finalRequest, content, callback));
        }
    }
}
