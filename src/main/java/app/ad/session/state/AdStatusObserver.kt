/*
 * Turns each AdStatus change into a call to one of four no-op hooks, which subclasses override as
 * needed.
 */
package app.ad.session.state

import com.vellafen.api.biz.ad.entity.ad.AdStatus
import lib.observe.DataObserver

/**
 * 广告状态观察者
 */
open class AdStatusObserver : DataObserver {

    override fun onChanged(status: Any?) {
        status?.run {
            // A null status is ignored, a non-AdStatus value makes the cast throw, and any other
            // status does nothing.
            when (status as AdStatus) {
                AdStatus.LOADED -> onLoaded()
                AdStatus.SHOW -> onShown()
                AdStatus.CLOSE -> onClosed()
                AdStatus.ERROR -> onFailed()
                else -> {}
            }
        }
    }

    open fun onLoaded() {}
    open fun onFailed() {}
    open fun onShown() {}
    open fun onClosed() {}

}
