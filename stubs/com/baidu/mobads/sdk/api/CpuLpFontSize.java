// Stands in for com.baidu.mobads.sdk.api.CpuLpFontSize of the Baidu mobads content SDK, which no registry serves.
package com.baidu.mobads.sdk.api;

/** Text size of a content landing page. */
public enum CpuLpFontSize {
    REGULAR,
    LARGE,
    EXTRA_LARGE,
    XX_LARGE
}
