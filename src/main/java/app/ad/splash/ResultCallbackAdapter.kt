package app.ad.splash

import app.ad.nativeads.model.AdResult
import app.ad.session.state.AdLoadRequest
import app.feed.callback.ResultCallback2
import com.vellafen.api.biz.ad.entity.ad.AdStatus

/** Passes on only the status of each ad result to a plain status callback. */
class ResultCallbackAdapter(private val callback: (AdStatus) -> Unit) : ResultCallback2<AdResult<AdLoadRequest>> {
    override fun accept(result: AdResult<AdLoadRequest>) {
        callback.invoke(result.status)
    }
}
