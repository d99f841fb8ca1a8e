/*
 * Casts each result to AdResult and passes only its status to the callback given at construction.
 */
package app.game.home.ui.splash

import app.feed.callback.ResultCallback2
import app.ad.nativeads.model.AdResult
import com.vellafen.api.biz.ad.entity.ad.AdStatus

class LoadingViewModel<T>(
    @JvmField val callback: (AdStatus) -> Unit
): ResultCallback2<T>{

    override fun accept(t: T) {
        val adResult = t as AdResult<*>
        callback(adResult.status)
    }

}
