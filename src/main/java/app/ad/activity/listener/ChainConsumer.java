/*
 * Fans one ad load result out to several consumers. The wrapped consumer receives it first, then
 * each filter from the QueryBuilder singleton receives it in iteration order.
 */
package app.ad.activity.listener;

import java.util.Iterator;

import app.ad.nativeads.model.AdResult;
import app.ad.session.state.AdLoadRequest;
import app.feed.callback.ResultCallback2;
import o00OOooo.o0oOOOoo.oo0O000O_2;
import kotlin.jvm.internal.Intrinsics;

public final class ChainConsumer implements ResultCallback2<AdResult<AdLoadRequest>> {

    public final ResultCallback2 nextConsumer;

    public ChainConsumer(ResultCallback2 resultCallback2) {
        this.nextConsumer = resultCallback2;
    }

    @Override
    public final void accept(AdResult<AdLoadRequest> obj) {
        ResultCallback2 resultCallback2 = this.nextConsumer;
        AdResult adResult = (AdResult) obj;
        // Throws when no next consumer was supplied, before any filter sees the result.
        Intrinsics.checkNotNullExpressionValue(resultCallback2, oo0O000O_2.oooOOo0(new byte[]{}, 82));
        resultCallback2.accept(adResult);
        // Filters are read from the singleton when each result arrives, so filters registered
        // after construction still receive it.
        Iterator<ResultCallback2<AdResult<AdLoadRequest>>> it = QueryBuilder.Companion.getInstance().getFilters().iterator();
        while (it.hasNext()) {
            it.next().accept(adResult);
        }
    }
}
