package com.sdk.app.ad.request

import android.app.Activity
import io.reactivex.Observable

/**
 * A request for the ad of [placement] (null: the page's default slot) shown in [activity]. The app
 * carries no ad SDK, so every request ends with "no fill".
 */
class AdRequest(
    val placement: String?,
    val activity: Activity,
    val useCache: Boolean,
    val autoShow: Boolean
) {
    /** Emits the loaded ad, or fails when there is none. */
    fun build(): Observable<Any> = Observable.error(IllegalStateException("no fill"))
}
