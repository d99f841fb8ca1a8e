/*
 * Prepares an AdLoadRequest from an AdActivity's ad info before the ad is loaded. It gives the
 * request a fresh settings object and copies the info's title and label into it as one extra.
 */
package app.ad.activity.listener;

import com.vellafen.api.biz.ad.AdActivity;

import app.ad.session.state.AdLoadRequest;
import app.feed.callback.ResultCallback2;
import o00OOooo.oO0Oo00.oO00OOoo.o00ooo0o_2;

public final class ConfigApplyConsumer implements ResultCallback2<AdLoadRequest> {

    public final AdActivity.AdInfo adInfo;

    public ConfigApplyConsumer(AdActivity.AdInfo adInfo) {
        this.adInfo = adInfo;
    }

    @Override
    public final void accept(AdLoadRequest obj) {
        AdActivity.AdInfo adInfo = this.adInfo;
        AdLoadRequest adLoadRequest = (AdLoadRequest) obj;
        AdActivity.AdLauncher adLauncher = AdActivity.launcher;
        adLoadRequest.settings = new o00ooo0o_2();
        String str = adInfo.getTitle();
        String str2 = adInfo.getLabel();
        // The extra is added only when both title and label are non-null and non-empty. Otherwise
        // this step adds no extra and leaves only the new settings.
        if (!(str == null || str.length() == 0) && !(str2 == null || str2.length() == 0)) {
            adLoadRequest.putExtra(str, str2);
        }
    }
}
