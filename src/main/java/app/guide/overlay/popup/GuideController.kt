/*
 * View model that holds the current Guide, which its dismiss hides, and reads a flag from the
 * cached remote config.
 */
package app.guide.overlay.popup

import app.main.base.arch.mvvm.BaseViewModel
import app.config.update.RemoteConfigCache
import app.util.text.secure.codec.StringDecoder
import com.mc.cpyr.guide.Guide
import com.vellafen.module.dazibao.manager.DazibaoGuide

class GuideController : BaseViewModel() {
    companion object {
        init {
            // Decoded once at class load; the result is not kept
            StringDecoder.decode(byteArrayOf(), 209)
        }
    }

    var guide: Guide? = null
    /**
     * The DazibaoGuide is built on the first read of value and reused after that.
     */
    val guideLazy = lazy { DazibaoGuide() }

    fun isGuideShowing(): Boolean {
        val config = RemoteConfigCache.config
        // True only when a message config exists and its isSdkTypeTwo returns false; a missing
        // config or msgCfg gives false.
        return config?.msgCfg?.isSdkTypeTwo() == false
    }

    override fun dismiss() {
        guide?.dismiss()
    }
}
