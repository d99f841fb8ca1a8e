/*
 * Forwards a view click to whatever click listener the wrapped NativeAdInfo holds at that moment.
 */
package app.ad.activity.listener.click;

import android.view.View;

import app.ad.nativeads.model.NativeAdInfo;
import app.codec.bytes.core.ByteStrings;
import kotlin.jvm.internal.Intrinsics;

public final class AdClickListener implements View.OnClickListener {
    public final NativeAdInfo clickTarget;

    public AdClickListener(NativeAdInfo nativeAdInfo) {
        this.clickTarget = nativeAdInfo;
    }

    @Override
    public final void onClick(View view) {
        NativeAdInfo nativeAdInfo = this.clickTarget;
        Intrinsics.checkNotNullExpressionValue(nativeAdInfo, ByteStrings.decode(new byte[]{}, 178));
        // The listener is read at click time rather than at construction, so a listener set later
        // still fires. When none is set, the click is dropped.
        View.OnClickListener onClickListener = nativeAdInfo.clickListener;
        if (onClickListener != null) {
            onClickListener.onClick(view);
        }
    }
}
