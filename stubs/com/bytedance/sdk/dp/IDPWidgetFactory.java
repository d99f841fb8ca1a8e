// Stands in for com.bytedance.sdk.dp.IDPWidgetFactory of the ByteDance content (DP) SDK, which no registry serves.
package com.bytedance.sdk.dp;

/** Makes the SDK's content widgets. */
public interface IDPWidgetFactory {
    IDPWidget createNewsOneTab(DPWidgetNewsParams params);

    IDPWidget createNewsTabs(DPWidgetNewsParams params);
}
