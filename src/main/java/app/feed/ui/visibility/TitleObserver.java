/*
 * Observer that writes each non-null page title into the activity's title view.
 */
package app.feed.ui.visibility;

import support.lifecycle.DataObserver;

import app.util.text.codec.strings.StringDecoder;

import runtime.jvm.internal.Intrinsics;

import app.webpage.WebPageActivity;

public final class TitleObserver implements DataObserver {
    public final WebPageActivity activity;

    @Override
    public final void onChanged(Object obj) {
        WebPageActivity webPageActivity = this.activity;
        String str = (String) obj;
        WebPageActivity.Launcher launcher = WebPageActivity.Launcher;
        Intrinsics.checkNotNullParameter(webPageActivity, StringDecoder.decode(new byte[]{}, 26));
        // A null title is skipped, which leaves the previous text in place rather than clearing
        // it.
        if (str != null) {
            webPageActivity.getBinding().titleView.setText(str);
        }
    }

    public TitleObserver(WebPageActivity webPageActivity) {
        this.activity = webPageActivity;
    }
}
