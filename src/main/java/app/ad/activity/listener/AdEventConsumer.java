/*
 * Handles each ad load result for an AdActivity. It logs the result and forwards it to a callback
 * held in the activity's static soft reference. It then either hides the loading view or finishes
 * the activity, depending on the result's status. Results that arrive while the activity is
 * finishing or destroyed are logged and otherwise ignored.
 */
package app.ad.activity.listener;

import java.lang.ref.SoftReference;

import com.vellafen.api.biz.ad.AdActivity;

import app.ad.nativeads.model.AdResult;
import app.ad.session.state.AdLoadRequest;
import app.biz.ad.activity.log.EventTracker;
import app.feed.callback.ResultCallback2;
import app.storage.LogTagProvider;
import app.codec.bytes.core.ByteStrings;
import o00OOooo.o0oOOOoo.oo0O000O_2;
import kotlin.jvm.internal.Intrinsics;

public final class AdEventConsumer implements ResultCallback2<AdResult<AdLoadRequest>> {

    public final AdActivity activity;
    public final AdActivity.AdInfo adInfo;

    public AdEventConsumer(AdActivity adActivity, AdActivity.AdInfo adInfo) {
        this.activity = adActivity;
        this.adInfo = adInfo;
    }

    @Override
    public final void accept(AdResult<AdLoadRequest> obj) {
        AdActivity adActivity = this.activity;
        AdActivity.AdInfo adInfo = this.adInfo;
        AdResult adResult = (AdResult) obj;
        AdActivity.AdLauncher adLauncher = AdActivity.launcher;
        Intrinsics.checkNotNullExpressionValue(adActivity, ByteStrings.decode(new byte[]{}, 111));
        EventTracker.log(LogTagProvider.INSTANCE, ByteStrings.decode(new byte[]{}, 118), Intrinsics.stringPlus(oo0O000O_2.oooOOo0(new byte[]{}, 212), adResult), null);
        // Stop here once the activity is going away, so that neither the forwarded callback nor
        // the view and finish calls run on a dead screen.
        if (adActivity.isFinishing() || adActivity.isDestroyed()) {
            return;
        }
        // The callback may have been cleared by the garbage collector, so a null reference and a
        // cleared referent both skip forwarding.
        SoftReference<ResultCallback2<AdResult<AdLoadRequest>>> softReference = AdActivity.callbackRef;
        if (softReference != null) {
            ResultCallback2<AdResult<AdLoadRequest>> resultCallback2 = softReference.get();
            if (resultCallback2 != null) {
                resultCallback2.accept(adResult);
            }
        }
        // Branches on the status enum's position: position 3 hides the loading view and flags
        // adInfo, positions 6 and 7 drop the shared callback and finish, and any other position
        // does nothing more.
        int ordinal = adResult.getStatus().ordinal();
        if (ordinal != 3) {
            if (ordinal == 6 || ordinal == 7) {
                AdActivity.callbackRef = null;
                adActivity.finish();
                return;
            }
            return;
        }
        // 8 is View.GONE, which removes the loading view from layout.
        adActivity.getBinding().loadingView.setVisibility(8);
        adInfo.setTest(true);
    }
}
