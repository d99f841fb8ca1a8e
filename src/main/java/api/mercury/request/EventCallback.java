/*
 * Callback for a VideoModel request that clears the shared RequestState busy flag on both outcomes
 * and posts only successful results to EventBus.
 */
package api.mercury.request;

import app.sdk.content.feed.core.manager.EventBus;
import app.sdk.content.feed.core.model.VideoModel;

/**
 * 清除忙碌标记，成功时把结果交给 EventBus
 */
public final class EventCallback implements ResultCallback<VideoModel> {

    @Override
    public void onResult(VideoModel videoModel) {
        RequestState.isBusy.set(false);
        EventBus.getInstance().post(videoModel);
    }

    @Override
    public void onError(int errCode, String errMsg, VideoModel videoModel) {
        RequestState.isBusy.set(false);
    }
}
