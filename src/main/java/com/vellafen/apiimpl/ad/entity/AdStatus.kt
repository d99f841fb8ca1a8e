package com.vellafen.apiimpl.ad.entity

import com.vellafen.api.biz.ad.entity.ad.AdStatus as ApiStatus

/**
 * Steps of one ad load in the loader. Callers match on the position:
 * 3 = loaded, 4 = load finished, 5 = shown, 8..11 = the ad is done with.
 */
enum class AdStatus {
    NORMAL,
    LOAD_START,
    LOAD_FAILED,
    LOAD_SUCCESS,
    LOAD_END,
    SHOW_SUCCESS,
    CLICK,
    REWARD,
    CLOSE,
    SHOW_FAILED,
    ERROR,
    STOP_CYCLE_RELOAD;

    /** The status as the ad api reports it to its callers, or null for steps it does not report. */
    fun toApiStatus(): ApiStatus? = when (this) {
        LOAD_SUCCESS -> ApiStatus.LOAD_SUCCESS
        LOAD_END -> ApiStatus.LOAD_END
        SHOW_SUCCESS -> ApiStatus.SHOW
        CLICK -> ApiStatus.CLICK
        REWARD -> ApiStatus.REWARD
        CLOSE -> ApiStatus.CLOSE
        LOAD_FAILED, SHOW_FAILED, ERROR -> ApiStatus.ERROR
        else -> null
    }
}
