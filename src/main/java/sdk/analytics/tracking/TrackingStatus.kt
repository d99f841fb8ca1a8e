package sdk.analytics.tracking

import android.content.Context

/**
 * 追踪启用状态查询/设置接口。
 */
interface TrackingStatus {
    /** 获取当前追踪为禁用状态 */
    fun isTrackingDisabled(context: Context): Boolean

    /** 设置追踪启用状态 */
    fun setTrackingEnabled(context: Context, enabled: Boolean): Boolean
}
