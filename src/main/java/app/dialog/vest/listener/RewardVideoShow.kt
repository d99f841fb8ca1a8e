package app.dialog.vest.listener

import androidx.fragment.app.FragmentManager
import app.ad.splash.SplashAd
import com.vellafen.api.biz.ad.entity.ad.AdStatus

/**
 * Shows the reward video of ad position [adId] over [fm] and reports its states to [callback]: the reward
 * ad load of [SplashAd.loadAd], under the name the money-task dialog calls.
 */
fun SplashAd.show(adId: String, fm: FragmentManager, callback: (AdStatus) -> Unit) = loadAd(adId, fm, callback)
