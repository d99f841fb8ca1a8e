/*
 * Swipe-back page with empty attach and detach hooks whose finishWithoutTransition sets zero
 * transition animations.
 */
package app.ui.swipeback;

/**
 * 普通无动效滑动返回页面基类。
 */
public class SwipeBackActivity extends BaseSwipeActivity {

    @Override
    public void onSwipeBackAttached() {
    }

    @Override
    public void onSwipeBackDetached() {
    }

    @Override
    public void finishWithoutTransition() {
        overridePendingTransition(0, 0);
    }
}
