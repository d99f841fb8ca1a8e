package ads.display.host

import android.os.Bundle
import android.widget.FrameLayout
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import ads.interstitial.ui.ConfigEvent
import ads.interstitial.ui.EventForwarder
import ads.interstitial.ui.PopupManager
import app.ad.activity.listener.AdLoader
import app.feed.callback.ResultCallback2
import app.popup.flow.AdFlowParams
import app.ui.host.impl.ViewGroupHost
import app.util.text.cipher.core.StringCipher
import com.vellafen.api.biz.ad.entity.ad.AdStatus
import lib.text.TextCipher

/**
 * The popup scene's full-screen ad page (not in the first commit; written from its caller, CountdownLauncher):
 * opened once the scene's ad is ready, with the flow's params (JSON) and the ad id as extras. It reports the
 * show through [ConfigEvent], shows the ad and closes when the ad closes or none comes.
 */
class AdDisplayActivity : FragmentActivity() {

    val viewModel: ConfigEvent by lazy { ViewModelProvider(this)[ConfigEvent::class.java] }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val container = FrameLayout(this)
        setContentView(container)
        // the extras' names are hidden strings: read with the caller's own calls
        val json = intent.getStringExtra(StringCipher.decode(byteArrayOf(), 165))
        val key = intent.getStringExtra(TextCipher.decode(byteArrayOf(), 89))
        viewModel.adConfig = runCatching { PopupManager.gsonLazy.value.fromJson(json, AdFlowParams::class.java) }.getOrNull()
            ?: AdFlowParams(0, true)
        if (key.isNullOrEmpty() || !viewModel.tryShowAd(this, key)) {
            viewModel.closeActivity(this)
            return
        }
        val forwarder = EventForwarder<Any>(viewModel, key, ResultCallback2 { status ->
            if (status == AdStatus.CLOSE || status == AdStatus.ERROR) viewModel.closeActivity(this)
        })
        AdLoader.getInstance().loadAdWithDefaults(key, ViewGroupHost(container), this, callback = ResultCallback2 { forwarder.accept(it) })
    }
}
