/*
 * Gives each accepted AdLoadRequest a new TitleViewImpl, then binds it with the key and value from
 * the callback's info.
 */
package ads.interstitial.ui

import app.ad.session.state.AdLoadRequest
import app.feed.callback.ResultCallback2
import app.ui.holder.TitleViewImpl

class AdItem(private val callback: FeedCallback) : ResultCallback2<AdLoadRequest> {
  override fun accept(result: AdLoadRequest) {
    result.titleView = TitleViewImpl()
    result.bind(callback.info().key, callback.info().value)
  }
}
