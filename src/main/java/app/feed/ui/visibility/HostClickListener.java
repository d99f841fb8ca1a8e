/*
 * Click listener that holds a WebPageActivity and runs that activity's back-press handling on any
 * click, without reading the clicked view.
 */
package app.feed.ui.visibility;

import android.view.View;

import app.common.util.text.codec.ByteStringDecoder;

import runtime.jvm.internal.Intrinsics;

import app.webpage.WebPageActivity;

public final class HostClickListener implements View.OnClickListener {
    public final WebPageActivity host;

    /**
     * The activity is held for as long as this listener exists.
     */
    public HostClickListener(WebPageActivity webPageActivity) {
        this.host = webPageActivity;
    }

    @Override
    public final void onClick(View view) {
        WebPageActivity webPageActivity = this.host;
        WebPageActivity.Launcher launcher = WebPageActivity.Launcher;
        Intrinsics.checkNotNullParameter(webPageActivity, ByteStringDecoder.decode(new byte[]{}, 173));
        webPageActivity.handleBackPress();
    }
}
