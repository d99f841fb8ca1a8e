package app.config.helper

import app.ad.nativeads.model.AdUnitId
import app.ad.session.state.AdKeyList
import app.ad.session.state.AdTargetKey
import com.vellafen.apiimpl.ad.entity.AdStatus
import com.vimedia.ad.common.ADParam

/** Whether the config holds the key's unit, so its ads may go through the app's cache. */
internal fun AdTargetKey.canShow(): Boolean = AdUnitId(unitId).canShow()

internal fun reportStatus(param: ADParam, status: AdStatus) = param.reportStatus(status)

/** The same rules for callers that name them through an object. */
internal object AdSourceUtil {
    fun canShow(key: AdTargetKey): Boolean = key.canShow()

    fun reportStatus(param: ADParam, status: AdStatus) = param.reportStatus(status)
}

/** Whether the list holds a position for the unit. */
internal fun AdKeyList.findKey(id: AdUnitId): Boolean = findKey(id.unitId, 0) != null
