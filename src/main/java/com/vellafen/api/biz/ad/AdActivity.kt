/*
 * Shows a full-screen ad for a URL handed over through static soft references, then reports back
 * to a caller-supplied callback when the page goes away. startActivity stores the AdInfo and
 * callback in the companion and launches the page. initView makes it immersive, and initData asks
 * AdLoader to fill the container. onDestroy sends an ERROR result and clears both references. If
 * the garbage collector clears the AdInfo before initData runs, the page logs and closes.
 */
package com.vellafen.api.biz.ad

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import androidx.lifecycle.ViewModelProvider
import cn.zandroidxyk.ulgctsclean.R
import com.vellafen.api.biz.ad.entity.ad.AdStatus
import java.lang.ref.SoftReference
import app.ad.activity.listener.AdEventConsumer
import app.ad.activity.listener.AdLoader
import app.ad.activity.listener.ConfigApplyConsumer
import app.ui.host.impl.ViewGroupHost
import app.ad.nativeads.model.AdResult
import app.ad.session.state.AdLoadRequest
import app.feed.callback.ResultCallback2
import lib.common.core.databinding.AdActivityBinding
import app.storage.LogTagProvider
import app.ui.base.ApiViewModel
import app.ui.base.DefaultApiViewModel
import lib.common.core.mvvm.ui.BaseBindingActivity
import o00OOooo.o0oOOOoo.oo0O000O_2

class AdActivity : BaseBindingActivity<ApiViewModel, AdActivityBinding>() {

    companion object AdLauncher {

        @JvmField
        val launcher: AdLauncher = this
        @JvmField
        var infoRef: SoftReference<AdInfo>? = null
        @JvmField
        var callbackRef: SoftReference<ResultCallback2<AdResult<AdLoadRequest>>>? = null

        init {
            // The decoded value is not used.
            oo0O000O_2.oooOOo0(byteArrayOf(), 220)
        }

        /**
         * A null callback leaves any earlier callbackRef in place, and onDestroy will still report
         * to that earlier callback.
         */
        fun startActivity(
            context: Context,
            info: AdInfo,
            callback: ResultCallback2<AdResult<AdLoadRequest>>?
        ) {
            infoRef = SoftReference(info)
            if (callback != null) {
                callbackRef = SoftReference(callback)
            }
            val intent = Intent(context, AdActivity::class.java)
            // Android refuses to start an activity from a non-Activity context unless
            // FLAG_ACTIVITY_NEW_TASK is set.
            if (context !is Activity) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            context.startActivity(intent)
        }
    }

    /**
     * Equality and hashCode use only url, so two infos with the same url but different title or
     * flags compare equal.
     */
    class AdInfo(
        val url: String
    ) {
        var title: String? = null
        var label: String? = null
        var active: Boolean = true
        var test: Boolean = false

        override fun toString(): String {
            return oo0O000O_2.oooOOo0(byteArrayOf(), 170) + "$url" + ')'
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (javaClass != other?.javaClass) return false
            other as AdInfo
            if (url != other.url) return false
            return true
        }

        override fun hashCode(): Int {
            return url.hashCode()
        }
    }

    // Set after the first resume; any later resume closes the page.
    @JvmField
    var resumed = false

    override fun initView() {
        val window = window
        window.decorView.systemUiVisibility =
            (View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                    or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                    or View.SYSTEM_UI_FLAG_FULLSCREEN or View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY)
        // Short-edges cutout mode, available from API 28, lets the layout extend into the display
        // notch area.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            val params = window.attributes
            params.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES
            window.attributes = params
        }

        actionBar?.hide()
        supportActionBar?.hide()

        val adInfo = infoRef?.get()
        // Only an explicit false hides the optional view, so a missing AdInfo leaves it visible.
        if (adInfo?.active == false) {
            binding.optionalView.visibility = View.GONE
        }
    }

    override fun initData(savedInstanceState: Bundle?) {
        val adInfo = infoRef?.get()
        val adUrl = adInfo?.url
        // Both checks must pass: a collected reference or an empty url such as "" leads to the
        // log-and-finish branch.
        if (adInfo != null && adUrl?.isNotEmpty() == true) {
            AdLoader.instance.loadAdWithConfig(adUrl, ViewGroupHost(binding.adContainer), this, ConfigApplyConsumer(adInfo), AdEventConsumer(this, adInfo))
        } else {
            LogTagProvider.log(
                o0OOo0oo.oO00OOoo.oOOooOoO.oooOOOO0.oooOOOO0.oooOOOO0(byteArrayOf(), 83),
                o0OOo0oo.oO00OOoo.oo0ooO.oooOOOO0.oooOOOO0.o00O0oo0(
                    byteArrayOf(), 160,
                    StringBuilder()
                        .append(oo0O000O_2.oooOOo0(byteArrayOf(), 109)).append(adInfo)
                        .append(oo0O000O_2.oooOOo0(byteArrayOf(), 148)).append(adUrl)
                )
            )
            finish()
        }
    }

    /**
     * Runs after super, so whenever both references survive, the callback receives an ERROR
     * status, and the message depends on the test flag. Clearing the references afterwards stops
     * the next launch from seeing stale data.
     */
    override fun onDestroy() {
        super.onDestroy()

        val adInfo = infoRef?.get()
        val callback = callbackRef?.get()
        if (adInfo != null && callback != null) {
            val msg = if (adInfo.test) oo0O000O_2.oooOOo0(byteArrayOf(), 100) else oo0O000O_2.oooOOo0(byteArrayOf(), 31)
            callback.accept(AdResult(AdLoadRequest(adInfo.url), AdStatus.ERROR, msg))
        }
        infoRef = null
        callbackRef = null
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // Reruns loading with whatever infoRef currently holds, so a fresh startActivity reaching
        // this instance loads the new URL.
        initData(null)
    }

    override fun onResume() {
        super.onResume()
        // The first resume only sets the flag. Returning to the page later, for example after the
        // ad opened another screen, finishes it.
        if (resumed) {
            finish()
        }
        resumed = true
    }

    override fun createViewModel(): ApiViewModel {
        // Provider scoped to this activity, so recreation after rotation gets the same view model.
        return ViewModelProvider(this).get(DefaultApiViewModel::class.java) as ApiViewModel
    }

    override fun getLayoutId(): Int {
        return R.layout.gfu
    }

    override fun initObserver() {
    }
}
