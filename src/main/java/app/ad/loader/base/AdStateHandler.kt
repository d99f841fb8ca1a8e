/*
 * Declares what a loader exposes: its placement, status reporting, adapter locking, loading, and
 * count and priority values.
 */
package app.ad.loader.base

import app.ad.holder.BaseBindingFragment
import app.ad.session.state.AdTargetKey
import com.vellafen.apiimpl.ad.entity.AdStatus

interface AdStateHandler {

    val placement: AdTargetKey

    fun notifyStatus(status: AdStatus, msgId: String = "")

    fun lockAdapter(adapter: BaseBindingFragment?)

    fun load()

    /**
     * Sends an empty msgId.
     */
    fun notifyWithDefault(status: AdStatus) = notifyStatus(status)

    val maxCount: Int


    val priority: Int
}
