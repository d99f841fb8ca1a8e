package app.dialog.vest.listener

import androidx.fragment.app.FragmentManager
import app.ad.splash.SplashAd
import com.vellafen.api.biz.ad.entity.ad.AdStatus

/**
 * Shows the reward video of ad position [adId] over [fm] and reports its states to [callback]. The ad
 * SDKs here are stand-ins that fill no position, so the video answers "no fill" ([AdStatus.ERROR]).
 */
fun SplashAd.show(adId: String, fm: FragmentManager, callback: (AdStatus) -> Unit) {
    callback(AdStatus.ERROR)
}
