package app.sdk.cache.result.listener

import app.sdk.cache.result.CacheResult
import com.vimedia.ad.common.ADParam

/** Hears how one load of a placement ends. */
interface CacheListener {
    fun logLoadEnd()

    fun onAdLoaded(param: ADParam?)

    fun logShowResult(param: ADParam?, result: CacheResult?)
}
