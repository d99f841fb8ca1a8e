package com.cornucopia.lib.common.ad

import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LifecycleOwner
import com.vellafen.api.biz.ad.entity.ad.AdStatus

/**
 * The reward dialogs' ads: a reward video over [FragmentManager] and a native ad in a container. The ad
 * SDKs here are stand-ins that fill no position, so both answer "no fill" ([AdStatus.ERROR]).
 */
object AdHelper {

    fun showRewardAd(adId: String, fm: FragmentManager, callback: (AdStatus) -> Unit) {
        callback(AdStatus.ERROR)
    }

    fun showNativeAd(adId: String, container: ViewGroup, owner: LifecycleOwner, callback: (AdStatus) -> Unit) {
        callback(AdStatus.ERROR)
    }
}
