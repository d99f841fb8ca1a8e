/*
 * Observer that shows or hides the WebPageActivity's progress bar from a Boolean loading flag
 * pushed through DataObserver.
 */
package app.feed.ui.visibility;

import support.lifecycle.DataObserver;
import support.text.TextDecoder;

import app.util.text.codec.strings.StringDecoder;

import runtime.jvm.internal.Intrinsics;

import app.webpage.WebPageActivity;

public final class LoadingVisibilityObserver implements DataObserver {
    public final WebPageActivity activity;

    @Override
    public final void onChanged(Object obj) {
        WebPageActivity webPageActivity = this.activity;
        Boolean visible = (Boolean) obj;
        WebPageActivity.Launcher launcher = WebPageActivity.Launcher;
        Intrinsics.checkNotNullParameter(webPageActivity, StringDecoder.decode(new byte[]{}, 50));
        // A null value fails this check, so the unboxing below never meets null.
        Intrinsics.checkNotNullExpressionValue(visible, TextDecoder.decode(new byte[]{-91, -47}, 204));
        // true sets VISIBLE (0) and false sets GONE (8), so a hidden bar also gives up its layout
        // space.
        if (visible.booleanValue()) {
            webPageActivity.getBinding().progressBar.setVisibility(0);
        } else {
            webPageActivity.getBinding().progressBar.setVisibility(8);
        }
    }

    public LoadingVisibilityObserver(WebPageActivity webPageActivity) {
        this.activity = webPageActivity;
    }
}
