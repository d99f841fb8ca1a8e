package ad.view.adapter

import app.feed.callback.ResultCallback2
import app.ad.nativeads.model.AdResult
import app.ad.session.state.AdLoadRequest
import com.vellafen.api.biz.ad.entity.ad.AdSource

/**
 * Passes the status of each ad load result on to the owning adapter's statusConsumer.
 */
class StatusConsumer<T>(val adapter: AdViewAdapter) : ResultCallback2<AdResult<AdLoadRequest>> {
    override fun accept(o: AdResult<AdLoadRequest>) {
        val result = o
        // This cast throws if the result's value is not an AdLoadRequest.
        val adRequest = result.value as AdLoadRequest
        val source: AdSource = adRequest.source
        adapter.statusConsumer.accept(result.status)
    }
}
