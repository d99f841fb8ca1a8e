/*
 * Click handler that reloads a page in the activity's WebView through its WebViewModel. It uses
 * the model's currentUrl and falls back to the activity's pageId when no URL has been recorded
 * yet.
 */
package app.feed.ui.visibility;

import android.view.View;
import android.webkit.WebView;

import app.util.text.codec.strings.StringDecoder;

import runtime.jvm.internal.Intrinsics;

import app.webpage.WebPageActivity;

public final class OpenUrlClickListener implements View.OnClickListener {
    public final WebPageActivity activity;

    @Override
    public final void onClick(View view) {
        WebPageActivity webPageActivity = this.activity;
        WebPageActivity.Launcher launcher = WebPageActivity.Launcher;
        Intrinsics.checkNotNullParameter(webPageActivity, StringDecoder.decode(new byte[]{}, 245));
        // The view model is cast to WebViewModel and throws ClassCastException if the activity
        // supplies another type.
        WebViewModel webViewModel = (WebViewModel) webPageActivity.getViewModel();
        WebView webView = webPageActivity.getBinding().webView;
        Intrinsics.checkNotNullExpressionValue(webView, StringDecoder.decode(new byte[]{}, 194));
        String value = ((WebViewModel) webPageActivity.getViewModel()).currentUrl;
        // currentUrl is null before any page has been recorded, so the id the activity was opened
        // with is loaded instead.
        if (value == null) {
            value = webPageActivity.pageId;
        }
        webViewModel.loadPage(webView, value);
    }

    public OpenUrlClickListener(WebPageActivity webPageActivity) {
        this.activity = webPageActivity;
    }
}
