package app.biz.impl.ad.init

import app.ad.common.coroutine.launchOnMain
import app.config.helper.ConfigLoadLambda

/** Work held back until the first screen shows: loads the ad positions and publishes them. */
object DeferredInit {
    fun start() {
        launchOnMain { ConfigLoadLambda().invoke() }
    }
}
