package app.ad.impl.vendor.source

import app.ad.loader.reward.source.AdSourceMapper
import app.ad.session.state.AdTargetKey
import app.config.helper.AdSourceUtil
import com.vellafen.api.biz.ad.entity.ad.AdSource

/** Ad-network rules for the native-ad holder. */
internal object AdSourceUtils {
    fun parseSource(platformName: String?): AdSource = AdSourceMapper.toAdSource(platformName)

    /** Whether the app keeps the item's status itself (its unit is in the config), so a release sets it. */
    fun isReleasable(key: AdTargetKey): Boolean = AdSourceUtil.canShow(key)
}
