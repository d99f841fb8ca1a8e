/*
 * Hands a WebView download to another app by starting an Intent whose data is the download URL,
 * with its action and category taken from StringDecoder. It starts the Intent in a new task from
 * the context held by AppHolder, and any failure is caught and only printed.
 */
package app.feed.ui.visibility;

import android.content.Intent;
import android.net.Uri;
import android.webkit.DownloadListener;

import app.util.text.codec.strings.StringDecoder;

import app.storage.AppHolder;

public final class BrowserDownloadListener implements DownloadListener {
    public static final BrowserDownloadListener INSTANCE = new BrowserDownloadListener();

    @Override
    public final void onDownloadStart(String str, String str2, String str3, String str4, long j) {
        int defaultValue = WebViewModel.DEFAULT_VALUE;
        try {
            Intent intent = new Intent(StringDecoder.decode(new byte[]{}, 30), Uri.parse(str));
            // The context from AppHolder need not be an activity, and starting an activity from
            // outside an activity requires the new-task flag.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.addCategory(StringDecoder.decode(new byte[]{}, 127));
            AppHolder.INSTANCE.getContext().startActivity(intent);
        } catch (Exception e) {
            // Catching Exception keeps a URL that no app can handle, or a bad URL, from crashing
            // the WebView callback.
            e.printStackTrace();
        }
    }
}
