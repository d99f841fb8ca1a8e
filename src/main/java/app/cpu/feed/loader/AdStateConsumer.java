/*
 * Takes the result passed back through the web page launcher, logs it, and then calls attach with
 * the binder's context and item on the binder's lifecycle listener.
 */
package app.cpu.feed.loader;

import app.common.util.text.codec.ByteStringDecoder;

import app.log.core.LoggerBase;

import app.log.fragment.FragmentLogger;

import app.ui.layout.ViewLifecycle;

import app.feed.callback.ResultCallback2;

import core.text.StringDecoder;

import runtime.jvm.internal.Intrinsics;

public final class AdStateConsumer implements ResultCallback2 {
    public final News360Impl.NewsViewBinder state;

    public AdStateConsumer(News360Impl.NewsViewBinder newsViewBinder) {
        this.state = newsViewBinder;
    }

    @Override
    public final void accept(Object obj) {
        News360Impl.NewsViewBinder newsViewBinder = this.state;
        // The result is cast to Boolean but only joined into the log message, so its value does
        // not change which calls follow.
        Boolean bool = (Boolean) obj;
        Intrinsics.checkNotNullParameter(newsViewBinder, ByteStringDecoder.decode(new byte[]{}, 211));
        FragmentLogger.INSTANCE.log(StringDecoder.decode(new byte[]{}, 210),
                Intrinsics.stringPlus(StringDecoder.decode(new byte[]{}, 224), bool), null);
        // When listenerRef yields null, the log line is the only effect.
        ViewLifecycle viewLifecycle = (ViewLifecycle) newsViewBinder.listenerRef.getValue();
        if (viewLifecycle != null) {
            viewLifecycle.attach(newsViewBinder.context, newsViewBinder.item);
        }
    }
}
