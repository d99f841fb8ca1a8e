/*
 * A stateless consumer that only writes each ad load result to the event log, as the result's
 * string form appended to a fixed prefix.
 */
package app.ad.activity.listener;

import app.ad.nativeads.model.AdResult;
import app.ad.session.state.AdLoadRequest;
import app.biz.ad.activity.log.EventTracker;
import app.feed.callback.ResultCallback2;
import o00OOooo.o0oOOOoo.oo0O000O_2;
import kotlin.jvm.internal.Intrinsics;

public final class LogConsumer implements ResultCallback2<AdResult<AdLoadRequest>> {

    /**
     * The consumer holds no state, so this one shared instance can serve every caller.
     */
    public static final LogConsumer instance = new LogConsumer();

    @Override
    public final void accept(AdResult<AdLoadRequest> obj) {
        AdResult adResult = (AdResult) obj;
        AdLoader.Companion companion = AdLoader.Companion;
        EventTracker.log(AdSourceId.INSTANCE, oo0O000O_2.oooOOo0(new byte[]{}, 54), Intrinsics.stringPlus(oo0O000O_2.oooOOo0(new byte[]{}, 187), adResult), null);
    }
}
