/*
 * Ad status callback that accepts any AdStatus and ignores it.
 */
package app.lottery.fragment.actions

import com.vellafen.api.biz.ad.entity.ad.AdStatus

object AdStatusLogAction : (AdStatus) -> Unit {
    override fun invoke(status: AdStatus) {
        // no-op
    }
}
