package app.ad.activity.listener

import app.ad.nativeads.model.AdResult
import app.ad.session.state.AdLoadRequest
import app.feed.callback.ResultCallback2
import app.ui.host.HostCallback
import app.ui.host.HostView

/** A test's ad delegate: it has no ad, keeps each placement it is asked to load and answers nothing. */
class RecordingAdDelegate : AdDelegate {
    val asked = mutableListOf<String>()

    override fun accepts(type: String) = false
    override fun acceptFlag(flag: Boolean) = false
    override fun matchesAny(name: String, callback: ResultCallback2<AdResult<AdLoadRequest>>) = false
    override fun resolve(search: AdLoadRequest, host: HostView, callback: ResultCallback2<AdResult<AdLoadRequest>>): HostCallback? {
        asked.add(search.unitId)
        return null
    }
}
