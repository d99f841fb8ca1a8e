package app.ad.common.data.source

import app.ad.activity.listener.AdSourceId
import app.log.core.LoggerBase

/** Logger of the ad config, under the ad layer's tag. */
object AdLogger : LoggerBase() {
    override fun getTag(): String = AdSourceId.sourceKey
}
