/*
 * Observes a Boolean and shows or hides the indicator in the WebPageActivity's title bar. True
 * hides the indicator and false shows it.
 */
package app.feed.ui.visibility;

import app.common.util.text.codec.ByteStringDecoder;

import app.ui.preview.factory.binding.WebPageBinding;

import core.lifecycle.DataObserver;

import core.text.StringDecoder;

import runtime.jvm.internal.Intrinsics;

import app.webpage.WebPageActivity;

public final class VisibilityObserver implements DataObserver {
    public final WebPageActivity host;

    public VisibilityObserver(WebPageActivity webPageActivity) {
        this.host = webPageActivity;
    }

    @Override
    public final void onChanged(Object obj) {
        WebPageActivity webPageActivity = this.host;
        // The value is unboxed with booleanValue, so a null value throws instead of reaching
        // either branch.
        Boolean bool = (Boolean) obj;
        WebPageActivity.Launcher launcher = WebPageActivity.Launcher;
        Intrinsics.checkNotNullParameter(webPageActivity, ByteStringDecoder.decode(new byte[]{}, 226));
        Intrinsics.checkNotNullExpressionValue(bool, StringDecoder.decode(new byte[]{}, 154));
        // The argument 8 is View.GONE, so a true value takes the indicator out of the layout
        // entirely, and 0 is View.VISIBLE, which restores it.
        if (bool.booleanValue()) {
            ((WebPageBinding) webPageActivity.getBinding()).titleBar.indicator.setVisibility(8);
        } else {
            ((WebPageBinding) webPageActivity.getBinding()).titleBar.indicator.setVisibility(0);
        }
    }
}
