package app.ad.loader.reward.source

import app.config.helper.toAdSource
import com.vellafen.api.biz.ad.entity.ad.AdSource

/** The ad network of an SDK platform name. */
object AdSourceMapper {
    fun toAdSource(platformName: String?): AdSource = platformName.toAdSource()
}
