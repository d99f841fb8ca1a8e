/*
 * Registers a CPU content item's views for interaction once the slot views arrive. The anchor and
 * the left and right view lists from ViewSlots go to registerViewForInteraction, together with a
 * status callback built from the anchor's context, the slot key and the item config.
 */
package app.feed.ui.click;

import android.content.Context;
import android.view.View;

import com.baidu.mobads.sdk.api.IBasicCPUData;

import java.util.List;

import app.common.util.text.codec.ByteStringDecoder;

import app.ui.layout.ItemConfig;

import app.ui.layout.ViewSlots;

import app.feed.callback.ResultCallback2;

import core.text.StringDecoder;

import runtime.jvm.internal.Intrinsics;

public final class CpuDataConsumer implements ResultCallback2 {
    public final IBasicCPUData cpuData;
    public final ItemConfig listener;

    public CpuDataConsumer(IBasicCPUData iBasicCPUData, ItemConfig itemConfig) {
        this.cpuData = iBasicCPUData;
        this.listener = itemConfig;
    }

    @Override
    public final void accept(Object obj) {
        IBasicCPUData iBasicCPUData = this.cpuData;
        ItemConfig itemConfig = this.listener;
        // The argument is cast to ViewSlots without a check, so an object of any other type throws
        // ClassCastException here.
        ViewSlots viewSlots = (ViewSlots) obj;
        Intrinsics.checkNotNullParameter(iBasicCPUData, ByteStringDecoder.decode(new byte[]{}, 129));
        Intrinsics.checkNotNullParameter(itemConfig, StringDecoder.decode(new byte[]{}, 16));
        View anchor = viewSlots.anchor;
        List<View> leftViews = viewSlots.leftViews;
        List<View> rightViews = viewSlots.rightViews;
        // The callback's context comes from the anchor view rather than from a stored field, so it
        // belongs to whichever screen currently holds that view.
        Context context = anchor.getContext();
        Intrinsics.checkNotNullExpressionValue(context, ByteStringDecoder.decode(new byte[]{}, 209));
        String key = viewSlots.key;
        iBasicCPUData.registerViewForInteraction(anchor, leftViews, rightViews, new CpuAdBridge.CpuStatusCallback(context, key, itemConfig));
    }
}
