// Stands in for com.bytedance.sdk.dp.DPWidgetNewsParams of the ByteDance content (DP) SDK, which no registry serves.
package com.bytedance.sdk.dp;

/** Settings of a news widget. */
public class DPWidgetNewsParams {
    private boolean allowDetailShowLock;
    private IDPNewsListener listener;

    private DPWidgetNewsParams() {
    }

    public static DPWidgetNewsParams obtain() {
        return new DPWidgetNewsParams();
    }

    public DPWidgetNewsParams allowDetailShowLock(boolean allow) {
        this.allowDetailShowLock = allow;
        return this;
    }

    public DPWidgetNewsParams listener(IDPNewsListener listener) {
        this.listener = listener;
        return this;
    }
}
