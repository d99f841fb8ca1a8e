/*
 * Contract for handlers that check whether they apply by type string, flag or name, then resolve a
 * load request against a host view.
 */
package app.ad.activity.listener

import app.ui.host.HostCallback
import app.ui.host.HostView
import app.ad.nativeads.model.AdResult
import app.ad.session.state.AdLoadRequest
import app.feed.callback.ResultCallback2

interface AdDelegate {
    fun accepts(type: String): Boolean

    fun acceptFlag(flag: Boolean): Boolean

    fun resolve(search:AdLoadRequest, host:HostView,callback: ResultCallback2<AdResult<AdLoadRequest>>): HostCallback?

    fun matchesAny(name: String,callback: ResultCallback2<AdResult<AdLoadRequest>>): Boolean
}
