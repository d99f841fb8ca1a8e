/*
 * Fallback TrackingStatus reporting tracking as not disabled and every set attempt as failed.
 */
package sdk.analytics.tracking

import android.content.Context

/** 不可用时的空实现 */
class StubTrackingStatus : TrackingStatus {
    override fun isTrackingDisabled(context: Context): Boolean = false
    override fun setTrackingEnabled(context: Context, enabled: Boolean): Boolean = false
}
