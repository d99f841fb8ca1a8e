/*
 * Click handler that closes the WebPageActivity it was built with by calling finish on it,
 * whatever view was clicked.
 */
package app.feed.ui.visibility;

import android.app.Activity;
import android.view.View;

import app.util.text.codec.strings.StringDecoder;

import runtime.jvm.internal.Intrinsics;

import app.webpage.WebPageActivity;

public final class CloseClickListener implements View.OnClickListener {
    public final WebPageActivity activity;

    @Override
    public final void onClick(View view) {
        Activity activity = this.activity;
        WebPageActivity.Launcher launcher = WebPageActivity.Launcher;
        // Throws if the stored activity is null, so finish is only reached with a real activity.
        Intrinsics.checkNotNullParameter(activity, StringDecoder.decode(new byte[]{}, 255));
        activity.finish();
    }

    /**
     * Holds the activity that will be closed on click.
     */
    public CloseClickListener(WebPageActivity webPageActivity) {
        this.activity = webPageActivity;
    }
}
