package com.vellafen.api.biz.ad.entity.ad

/**
 * What happened to an ad shown through the ad api. Callers match on the position:
 * 3 = shown, 4 = clicked, 6 = closed, 7 = failed.
 * The older names (AD_SHOW, AD_CLOSE, ...) are the same states.
 */
enum class AdStatus {
    NORMAL,
    LOAD_SUCCESS,
    LOAD_END,
    SHOW,
    CLICK,
    REWARD,
    CLOSE,
    ERROR;

    companion object {
        @JvmField val LOADED = LOAD_SUCCESS
        @JvmField val AD_SHOW = SHOW
        @JvmField val AD_CLOSE = CLOSE
        @JvmField val NO_AD = ERROR
    }
}
