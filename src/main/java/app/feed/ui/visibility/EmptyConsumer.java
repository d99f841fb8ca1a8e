/*
 * Ad load callback that discards its argument: the cast and the read of DEFAULT_VALUE have no
 * effect, so the one shared INSTANCE can serve every caller.
 */
package app.feed.ui.visibility;

import app.ad.session.state.AdLoadRequest;

import app.ad.nativeads.model.AdResult;

import app.feed.callback.ResultCallback2;

public final class EmptyConsumer implements ResultCallback2<AdResult<AdLoadRequest>> {
    public static final EmptyConsumer INSTANCE = new EmptyConsumer();

    @Override
    public final void accept(AdResult<AdLoadRequest> obj) {
        AdResult adResult = (AdResult) obj;
        int i = WebViewModel.DEFAULT_VALUE;
    }
}
