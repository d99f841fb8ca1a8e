/*
 * Observer that reapplies the WebView's text zoom each time it is notified. It does not read the
 * Result2 it receives. It reads the level from the shared ZoomSettings, maps it to a percentage
 * and sets that on the WebView's WebSettings.
 */
package app.feed.ui.visibility;

import android.webkit.WebSettings;
import android.webkit.WebView;

import java.util.Objects;

import support.lifecycle.DataObserver;
import support.text.TextDecoder;
import support.ui.widget.fontsize.ZoomSettings;

import app.util.text.codec.strings.StringDecoder;

import runtime.jvm.internal.Intrinsics;

import app.webpage.WebPageActivity;

import app.feed.callback.Result2;

public final class TextZoomObserver implements DataObserver {
    public final WebPageActivity activity;

    @Override
    public final void onChanged(Object obj) {
        WebPageActivity webPageActivity = this.activity;
        Result2<Integer> result = (Result2) obj;
        WebPageActivity.Launcher launcher = WebPageActivity.Launcher;
        Intrinsics.checkNotNullParameter(webPageActivity, TextDecoder.decode(new byte[]{}, 60));
        ZoomSettings zoomSettings = ZoomSettings.INSTANCE;
        // The level comes from ZoomSettings, not from the emitted value, so every notification
        // applies whatever setting is current at that moment.
        int zoomLevel = ZoomSettings.getInstance().getZoomLevel();
        WebViewModel webViewModel = (WebViewModel) webPageActivity.getViewModel();
        WebView webView = webPageActivity.getBinding().webView;
        Intrinsics.checkNotNullExpressionValue(webView, TextDecoder.decode(new byte[]{}, 165));
        // Throws NullPointerException if the activity has no view model, before any settings are
        // touched.
        Objects.requireNonNull(webViewModel);
        Intrinsics.checkNotNullParameter(webView, StringDecoder.decode(new byte[]{}, 193));
        // setTextZoom takes a percentage of normal size, so 100 leaves text unscaled and level 2
        // gives 140, which draws text at 1.4 times normal.
        WebSettings settings = webView.getSettings();
        Intrinsics.checkNotNullExpressionValue(settings, StringDecoder.decode(new byte[]{}, 251));
        // Zoom level 1 -> 120%, 2 -> 140%, anything else -> 100%
        settings.setTextZoom(zoomLevel == 1 ? 120 : zoomLevel == 2 ? 140 : 100);
    }

    public TextZoomObserver(WebPageActivity webPageActivity) {
        this.activity = webPageActivity;
    }
}
