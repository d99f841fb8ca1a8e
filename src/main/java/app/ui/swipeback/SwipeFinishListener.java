/*
 * Swipe-back progress callback that finishes the held activity once a swipe completes, with no
 * close animation.
 */
package app.ui.swipeback;

import com.tz.gg.zz.swipeback.SwipeBackLayout;

/**
 * {@link SwipeBackLayout} 完成回调，统一结束不带动效的返回。
 */
public class SwipeFinishListener implements SwipeBackLayout.oooOOOO0 {

    public final BaseSwipeActivity activity;

    public SwipeFinishListener(BaseSwipeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void oooOOOO0(float interpolatedLeftProgress, float interpolatedTopProgress) {
        // Either axis reaching 1 is enough: left 1.0 with top 0.0 finishes, while 0.99 on both
        // does nothing.
        if (interpolatedLeftProgress >= 1f || interpolatedTopProgress >= 1f) {
            activity.finish();
            activity.overridePendingTransition(0, 0);
        }
    }
}
