/*
 * Handles a tap on a feed item by opening the web page screen with the item's extra string and
 * title. It hands the launcher an AdStateConsumer built on the same binder, and that consumer
 * later calls attach on the binder's lifecycle listener. Once the launch call returns, the
 * listener, if present, gets save with the binder's context and item.
 */
package app.cpu.feed.loader;

import android.content.Context;
import android.view.View;

import app.common.util.text.codec.ByteStringDecoder;

import app.ui.layout.ItemConfig;

import app.ui.layout.ViewLifecycle;

import runtime.jvm.internal.Intrinsics;

import app.webpage.WebPageActivity;

public final class AdStateClickListener implements View.OnClickListener {
    public final News360Impl.NewsViewBinder host;

    public AdStateClickListener(News360Impl.NewsViewBinder newsViewBinder) {
        this.host = newsViewBinder;
    }

    @Override
    public final void onClick(View view) {
        News360Impl.NewsViewBinder newsViewBinder = this.host;
        Intrinsics.checkNotNullParameter(newsViewBinder, ByteStringDecoder.decode(new byte[]{}, 160));
        WebPageActivity.Launcher launcher = WebPageActivity.Launcher;
        Context context = newsViewBinder.context;
        ItemConfig itemConfig = newsViewBinder.item;
        String str = itemConfig.getExtra();
        // A null extra or title is replaced by the empty string, so the launcher never receives
        // null for either.
        if (str == null) {
            str = "";
        }
        String str2 = itemConfig.getTitle();
        launcher.startActivity(context, str, str2 != null ? str2 : "", 1, new AdStateConsumer(newsViewBinder));
        // The listener is optional; when listenerRef yields null, only the launch happens.
        ViewLifecycle viewLifecycle = (ViewLifecycle) newsViewBinder.listenerRef.getValue();
        if (viewLifecycle != null) {
            viewLifecycle.save(newsViewBinder.context, newsViewBinder.item);
        }
    }
}
