/*
 * Builds and sends a signed item-action request, turns JSON responses into response models (a base
 * result, an access-token result and a map of ad slot configs keyed by the server's keys), and
 * emits log events for the group-request lifecycle. All methods are static and keep no state in
 * this class; they read shared values from AppKeys, EventBus, RefreshState and NetworkInfo2 at
 * call time. parseAdConfig hands each entry of its "data" object to parseAdSlots, and the three
 * report methods each build a LoadingViewModel, add fields and send it. getHost, appendStartTime
 * and getErrorMessage are standalone helpers.
 */
package api.mercury.request;

import android.net.Uri;
import android.text.TextUtils;

import com.bytedance.sdk.dp.proguard.reflect.ReflectUtil;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import app.common.base.util.StringUtil;
import app.json.util.JsonUtils;
import app.sdk.core.content.internal.config.AppKeys;
import app.sdk.core.content.internal.config.EventBus;
import app.sdk.core.content.internal.config.RefreshState;
import app.sdk.core.content.internal.http.RequestBuilder;
import app.sdk.core.content.internal.live.support.LiveSupport;
import app.sdk.core.content.internal.log.LoadingViewModel;
import app.sdk.core.content.internal.model.AdSlotConfig;
import app.sdk.core.content.internal.model.BaseBindingFragment;
import app.sdk.core.content.internal.model.HostActivity;
import app.sdk.core.content.internal.request.AdRequest;
import app.sdk.core.content.internal.request.CallbackAdapter;
import app.sdk.core.content.internal.response.BaseResponse;
import app.sdk.core.content.internal.response.CacheOwner;
import app.sdk.core.content.internal.response.RequestResult;
import app.sdk.core.content.internal.response.VideoModel;
import app.sdk.core.content.internal.util.NetworkInfo2;
import app.sdk.core.content.internal.util.SignUtil;

import org.json.JSONObject;

/**
 * @Description 请求结果解析
 */
public class MercuryApi {

    /**
     * 上报条目操作
     */
    public static void sendItemAction(String category, String action, long itemId,
                                      final ResultCallback<BaseResponse> callback) {
        // The request is form-encoded, so every value placed in params below is sent as a string
        // field rather than as JSON.
        RequestBuilder builder = new RequestBuilder();
        builder.url = StringUtil.buildUrl(new StringBuilder(), "/data/stream/item_action/v1/");
        builder.addHeader("Content-Type", "application/x-www-form-urlencoded");
        builder.addHeader("Salt", SignUtil.generateSalt());
        String nonce = SignUtil.generateNonce();
        // Converts RefreshState.timeMillis from milliseconds to whole seconds as text, for example
        // 1234567 ms gives "1234".
        String timestamp = StringUtil.divideToString(RefreshState.timeMillis, 1000L);
        // The signature is derived from the nonce, the secret key and the timestamp; the same
        // nonce and timestamp are sent as plain parameters so that all three inputs except the key
        // travel with the request.
        String signature = SignUtil.sign(nonce, AppKeys.SECRET_KEY, timestamp);
        HashMap params = StringUtil.hashMapOf("sdk_version", "2.9.1.8", "nonce", nonce);
        params.put("timestamp", timestamp);
        params.put("signature", signature);
        params.put("partner", AppKeys.PARTNER);
        // The token is read from EventBus at call time, so a request sent before a token is stored
        // carries whatever value getAccessToken returns then.
        params.put("access_token", EventBus.getInstance().getAccessToken());
        // The numeric item id is sent under the group_id field as its decimal string.
        params.put("group_id", String.valueOf(itemId));
        params.put("action", action);
        params.put("category", category);
        builder.params = params;
        // CallbackAdapter wraps the caller's callback, and enqueue sends the request without
        // blocking this method.
        builder.enqueue(new CallbackAdapter(callback));
    }

    /**
     * Copies only ret, msg and req_id into the result; the other three lookups below read their
     * values and drop them.
     */
    public static BaseResponse parseBaseResponse(JSONObject root) {
        BaseResponse baseResponse = new BaseResponse();
        baseResponse.setRet(JsonUtils.optInt(root, "ret"));
        baseResponse.msg = JsonUtils.optString(root, "msg");
        baseResponse.reqId = JsonUtils.optString(root, "req_id");
        JsonUtils.optString(root, "action_exist");
        JsonUtils.optInt(root, "digg_count");
        JsonUtils.optInt(root, "bury_count");
        return baseResponse;
    }

    /**
     * 解析 AccessToken 响应
     */
    public static VideoModel parseAccessToken(JSONObject root) {
        // A null root yields null instead of an empty VideoModel, so callers must check for null
        // before reading accessToken.
        if (root == null) {
            return null;
        }

        VideoModel baseResponse = new VideoModel();
        baseResponse.setRet(JsonUtils.optInt(root, "ret"));
        baseResponse.msg = JsonUtils.optString(root, "msg");
        baseResponse.reqId = JsonUtils.optString(root, "req_id");

        // The token, expiry, user id and user type all come from the nested "data" object and are
        // wrapped in a HostActivity stored on the result.
        JSONObject data = JsonUtils.optJSONObject(root, "data");
        String accessToken = JsonUtils.optString(data, "access_token");
        long expiresTime = JsonUtils.optLong(data, "expires_in");
        String userId = JsonUtils.optString(data, "user_id");
        int userType = JsonUtils.optInt(data, "user_type");
        HostActivity accessTokenBean = new HostActivity(accessToken, expiresTime, userId, userType);
        baseResponse.accessToken = accessTokenBean;


        return baseResponse;
    }

    /**
     * 解析广告配置
     */
    public static CacheOwner parseAdConfig(JSONObject root) {
        // parseBase fills the common result fields before the per-key slot parsing below.
        CacheOwner baseData = new CacheOwner();
        baseData.parseBase(root);

        JSONObject data = JsonUtils.optJSONObject(root, "data");
        baseData.data = data;

        // With no "data" object the result keeps data as null and adSlots as whatever CacheOwner
        // starts with.
        if (data != null) {
            Iterator<String> keys = data.keys();
            while (keys.hasNext()) {
                String key = keys.next();
                // Each top-level key of data is treated as a slot group name and its value as the
                // object holding that group's "init", "feed" and "small_video" sections.
                JSONObject slots = JsonUtils.optJSONObject(data, key);

                AdSlotConfig item = parseAdSlots(slots);

                // An entry is stored only when its key is non-empty and parseAdSlots returned a
                // config, which it does not when the lookup above gave null; a repeated put with
                // the same key replaces the earlier config.
                if (!TextUtils.isEmpty(key) && item != null) {
                    baseData.adSlots.put(key, item);
                }
            }
        }

        return baseData;
    }

    public static AdSlotConfig parseAdSlots(JSONObject slots) {
        // Returns null for a missing group so parseAdConfig can skip it; a present group always
        // yields a config, even when its sections are absent.
        if (slots == null) {
            return null;
        }

        AdSlotConfig slot = new AdSlotConfig();

        // 初始化字段
        JSONObject init = JsonUtils.optJSONObject(slots, "init");
        // The four init fields come from the "init" section; the same JsonUtils lookup is used for
        // every field below, so an absent section leaves its fields at whatever optString returns
        // for a missing object.
        slot.appId = JsonUtils.optString(init, "app_id");
        slot.siteId = JsonUtils.optString(init, "site_id");
        slot.partner = JsonUtils.optString(init, "partner");
        slot.secureKey = JsonUtils.optString(init, "secure_key");

        // 信息流广告字段
        JSONObject feed = JsonUtils.optJSONObject(slots, "feed");

        // The feed section lists ad code ids for news list, related, draw, first and second slots,
        // plus their "outer" variants.
        slot.newsListAdCodeId = JsonUtils.optString(feed, "news_list_ad_code_id");
        slot.relatedAdCodeId = JsonUtils.optString(feed, "related_ad_code_id");
        slot.newsDrawAdCodeId = JsonUtils.optString(feed, "news_draw_ad_code_id");
        slot.newsDrawNativeAdCodeId = JsonUtils.optString(feed, "news_draw_native_ad_code_id");
        slot.newsFirstAdCodeId = JsonUtils.optString(feed, "news_first_ad_code_id");
        slot.newsSecondAdCodeId = JsonUtils.optString(feed, "news_second_ad_code_id");
        slot.videoFirstAdCodeId = JsonUtils.optString(feed, "video_first_ad_code_id");
        slot.videoSecondAdCodeId = JsonUtils.optString(feed, "video_second_ad_code_id");
        slot.newsOuterListAdCodeId = JsonUtils.optString(feed, "news_outer_list_ad_code_id");
        slot.newsOuterFirstAdCodeId = JsonUtils.optString(feed, "news_outer_first_ad_code_id");
        slot.newsOuterSecondAdCodeId = JsonUtils.optString(feed, "news_outer_second_ad_code_id");
        slot.outerVideoSecondAdCodeId = JsonUtils.optString(feed, "outer_video_second_ad_code_id");
        slot.outerRelatedAdCodeId = JsonUtils.optString(feed, "outer_related_ad_code_id");
        slot.newsOuterDrawAdCodeId = JsonUtils.optString(feed, "news_outer_draw_ad_code_id");
        slot.newsOuterDrawNativeAdCodeId = JsonUtils.optString(feed, "news_outer_draw_native_ad_code_id");

        // 小视频广告字段
        JSONObject smallVideo = JsonUtils.optJSONObject(slots, "small_video");
        // The small_video section holds ids for draw, interstitial, video card, grid and staggered
        // grid layouts, each with draw and draw-native variants where present.
        slot.drawAdCodeId = JsonUtils.optString(smallVideo, "draw_ad_code_id");
        slot.drawNativeAdCodeId = JsonUtils.optString(smallVideo, "draw_native_ad_code_id");
        slot.interstitialAdCodeId = JsonUtils.optString(smallVideo, "interstitial_ad_code_id");
        slot.interstitialNoteAdCodeId = JsonUtils.optString(smallVideo, "interstitial_note_ad_code_id");
        slot.videoCardAdCodeId = JsonUtils.optString(smallVideo, "video_card_ad_code_id");
        slot.videoCardDrawAdCodeId = JsonUtils.optString(smallVideo, "video_card_draw_ad_code_id");
        slot.videoCardDrawNativeAdCodeId = JsonUtils.optString(smallVideo, "video_card_draw_native_ad_code_id");
        slot.gridAdCodeId = JsonUtils.optString(smallVideo, "grid_ad_code_id");
        slot.gridDrawAdCodeId = JsonUtils.optString(smallVideo, "grid_draw_ad_code_id");
        slot.gridDrawNativeAdCodeId = JsonUtils.optString(smallVideo, "grid_draw_native_ad_code_id");
        slot.staggeredGridAdCodeId = JsonUtils.optString(smallVideo, "staggered_grid_ad_code_id");
        slot.staggeredGridDrawAdCodeId = JsonUtils.optString(smallVideo, "staggered_grid_draw_ad_code_id");
        slot.staggeredGridDrawNativeAdCodeId = JsonUtils.optString(smallVideo, "staggered_grid_draw_native_ad_code_id");

        return slot;
    }

    /**
     * 分组请求成功上报
     */
    public static void reportRequestSuccess(AdRequest request, long time, String reqId, RequestResult result, Map<String, Object> map) {
        if (request == null) {
            return;
        }

        int AdSize = 0;
        int size = 0;
        // The meta mode decides how items are counted: in mode 1 each item is tested with isAd,
        // otherwise every item counts as content and ad_size stays 0.
        int adMode = result.getMeta().mode;
        if (adMode == 1) {
            result.getItems();
            // 分别统计广告条目与内容条目
            if (!result.getItems().isEmpty()) {
                // For example, in mode 1 with three items of which one isAd, size becomes 2 and
                // AdSize becomes 1.
                for (BaseBindingFragment item : result.getItems()) {
                    if (item.isAd()) {
                        AdSize++;
                    } else {
                        size++;
                    }
                }
            }
        } else {
            result.getItems();
            size = result.getItems().size();
        }

        // A null refreshType marks a first load.
        int isFirstLoad = request.refreshType == null ? 1 : 0;
        // is_refresh is 1 only for a non-null refreshType other than "loadmore": null gives 0,
        // "loadmore" gives 0, and any other value gives 1.
        int isRefresh = "loadmore".equals(request.refreshType) || isFirstLoad == 1 ? 0 : 1;

        // is_live is 1 only when live support is available and the category equals one of the two
        // listed categories; any other category reports 0.
        int isLive = LiveSupport.isAvailable()
                && ("hotsoon_video_detail_draw".equals(request.category)
                || "saas_live_square_sati".equals(request.category))
                ? 1 : 0;
        // The event takes the category, the event name, the request tag and the caller's extra
        // map; the fields put afterwards are added on top of that map.
        LoadingViewModel event = new LoadingViewModel(request.category, "group_request_success", request.tag, map);
        event.put("category", request.category);
        // "ac" records the current network type value from NetworkInfo2, the same field sent by
        // the fail and group-request events.
        event.put("ac", NetworkInfo2.getValue(NetworkInfo2.TYPE));
        event.put("cost_time", time);
        event.put("req_id", reqId);
        event.put("size", size);
        event.put("ad_size", AdSize);
        event.put("ad_mode", adMode);
        event.put("is_refresh", isRefresh);
        event.put("is_live", isLive);
        event.send();
    }

    /**
     * 请求加载失败日志
     */
    public static void reportRequestFail(AdRequest request, long time, String reqId, int code, String msg, Throwable e, Map<String, Object> map) {
        // A null request sends nothing, matching the other two report methods.
        if (request == null) {
            return;
        }

        String extra = null;
        if (e != null) {
            // The full stack trace is captured as text; any error while writing it is swallowed
            // and leaves extra as null, so logging a failure cannot itself throw from here.
            try {
                StringWriter buffer = new StringWriter();
                PrintWriter writer = new PrintWriter(buffer);
                e.printStackTrace(writer);
                extra = buffer.toString();
            } catch (Throwable ignored) {
            }
        }

        LoadingViewModel event = new LoadingViewModel(request.category, "group_request_fail", request.tag, map);
        event.put("category", request.category);
        event.put("ac", NetworkInfo2.getValue(NetworkInfo2.TYPE));
        event.put("cost_time", time);
        event.put("req_id", reqId);
        event.put("err_code", code);
        event.put("err_msg", msg);
        // err_extra is null when no throwable was passed or capturing its trace failed.
        event.put("err_extra", extra);
        event.send();
    }

    /**
     * 分组请求上报
     */
    public static void reportGroupRequest(AdRequest request, Map<String, Object> map) {
        if (request == null) {
            return;
        }

        // This event carries only category and network type on top of the caller's map, with no
        // timing or result fields.
        LoadingViewModel event = new LoadingViewModel(request.category, "group_request", request.tag, map);
        event.put("category", request.category);
        event.put("ac", NetworkInfo2.getValue(NetworkInfo2.TYPE));
        event.send();
    }

    public static String getHost() {
        String host = null;
        try {
            // Reads the static sHost field of a debug-tools class by reflection; if the class or
            // field cannot be reached, the Throwable is ignored and host stays null.
            ReflectUtil reflect = ReflectUtil.forName("com.bytedance.sdk.dp.DPDebugTools");
            reflect.field("sHost");
            host = (String) reflect.get();
        } catch (Throwable ignored) {
        }
        // A null or empty value falls back to the built-in default host, so callers always get a
        // non-null string.
        if (host == null || host.length() <= 0) {
            host = "https://feed-api.example";
        }
        return host;
    }

    /**
     * Note：需要识别一下传入的 URL 中是否存在 startTime=，如果存在，就不添加了。
     */
    public static String appendStartTime(String url) {
        Uri uri = Uri.parse(url);
        // The check is a plain substring test on the whole URL string, not a lookup of the parsed
        // query parameters, so a URL already containing "startTime=" anywhere is returned
        // unchanged.
        if (!uri.toString().contains("startTime=")) {
            // appendQueryParameter encodes the value and adds it as a new query parameter, using
            // the current wall-clock time in milliseconds.
            uri = uri.buildUpon()
                    .appendQueryParameter("startTime", String.valueOf(System.currentTimeMillis()))
                    .build();
        }
        return uri.toString();
    }

    /**
     * Maps a ret code to its user-facing message, for example 26 gives the too-frequent-requests
     * message and 999 the server-error message; the negative codes have their own messages, and
     * any code not listed, such as 2, gets the unknown-error message.
     */
    public static String getErrorMessage(int ret) {
        String msg;
        switch (ret) {
            case 0:
                msg = "成功";
                break;
            case 1:
                msg = "access_token验证失败";
                break;
            case 22:
                msg = "缺少必要参数";
                break;
            case 26:
                msg = "请求频繁";
                break;
            case 8000:
                msg = "内容定制频道异常";
                break;
            case -1:
                msg = "网络异常";
                break;
            case -2:
                msg = "数据解析异常";
                break;
            case -3:
                msg = "数据返回为空";
                break;
            case -4:
                msg = "网络不可用";
                break;
            case 999:
                msg = "服务器错误";
                break;
            default:
                msg = "未知错误";
                break;
        }
        return msg;
    }
}
