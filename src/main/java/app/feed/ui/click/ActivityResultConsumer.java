/*
 * Routes an ad load result for a FragmentActivity to restore, detach or bind on an optional
 * ViewLifecycle, choosing the call from the result status and passing along the result's
 * AdLoadRequest value.
 */
package app.feed.ui.click;

import androidx.fragment.app.FragmentActivity;

import app.ad.nativeads.model.AdResult;

import app.ad.session.state.AdLoadRequest;

import app.ui.layout.ViewLifecycle;

import app.feed.callback.ResultCallback2;

import core.text.StringDecoder;

import runtime.jvm.internal.Intrinsics;

public final class ActivityResultConsumer implements ResultCallback2<AdResult<AdLoadRequest>> {
    public final FragmentActivity activity;
    public final ViewLifecycle listener;

    public ActivityResultConsumer(ViewLifecycle viewLifecycle, FragmentActivity fragmentActivity) {
        this.listener = viewLifecycle;
        this.activity = fragmentActivity;
    }

    @Override
    public final void accept(AdResult<AdLoadRequest> obj) {
        ViewLifecycle viewLifecycle = this.listener;
        FragmentActivity fragmentActivity = this.activity;
        // Each branch casts the value to AdLoadRequest without a check, so the value must have
        // that type whenever the status selects a call.
        AdResult adResult = (AdResult) obj;
        Intrinsics.checkNotNullParameter(fragmentActivity, StringDecoder.decode(new byte[]{}, 186));
        // Dispatch by the ordinal of the result status
        int ordinal = adResult.getStatus().ordinal();
        // Ordinal 3 calls restore, 4 calls detach and 7 calls bind, and any other ordinal does
        // nothing. Because ordinals follow the enum's declaration order, reordering the status
        // constants changes which call each status reaches.
        if (ordinal != 3) {
            if (ordinal != 4) {
                // Every branch also tests the listener, so a null listener turns the whole method
                // into a no-op.
                if (ordinal == 7 && viewLifecycle != null) {
                    viewLifecycle.bind(fragmentActivity, (AdLoadRequest) adResult.getValue());
                }
            } else if (viewLifecycle != null) {
                viewLifecycle.detach(fragmentActivity, (AdLoadRequest) adResult.getValue());
            }
        } else if (viewLifecycle != null) {
            viewLifecycle.restore(fragmentActivity, (AdLoadRequest) adResult.getValue());
        }
    }
}
