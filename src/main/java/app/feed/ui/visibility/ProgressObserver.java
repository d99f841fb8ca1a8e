/*
 * Observer that copies each Integer progress value into the WebPageActivity's progress bar.
 */
package app.feed.ui.visibility;

import support.lifecycle.DataObserver;
import support.text.TextDecoder;

import app.util.text.codec.strings.StringDecoder;

import runtime.jvm.internal.Intrinsics;

import app.webpage.WebPageActivity;

public final class ProgressObserver implements DataObserver {
    public final WebPageActivity activity;

    @Override
    public final void onChanged(Object obj) {
        WebPageActivity webPageActivity = this.activity;
        Integer num = (Integer) obj;
        WebPageActivity.Launcher launcher = WebPageActivity.Launcher;
        Intrinsics.checkNotNullParameter(webPageActivity, StringDecoder.decode(new byte[]{}, 156));
        // A null value makes this check throw before intValue unboxes it.
        Intrinsics.checkNotNullExpressionValue(num, TextDecoder.decode(new byte[]{}, 4));
        // The number is passed unchanged, and ProgressBar clamps it to its own range, which runs
        // from 0 to 100 unless changed, so a value of 130 shows as full.
        webPageActivity.getBinding().progressBar.setProgress(num.intValue());
    }

    public ProgressObserver(WebPageActivity webPageActivity) {
        this.activity = webPageActivity;
    }
}
