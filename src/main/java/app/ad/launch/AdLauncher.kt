/*
 * Opens an ad and reports ad events. openAd accepts only a resumed FragmentActivity. It builds an
 * inactive AdInfo from a rebuilt string and passes it to the click launcher, with AdStatusConsumer
 * receiving the status. reportEvent builds a map from the item and event type and sends it through
 * EventDispatcher.broadcast.
 */
package app.ad.launch

import android.content.Context
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import app.ad.dialog.click.AdLauncher as ClickAdLauncher
import app.common.text.cipher.runtime.StringCipher
import app.crash.handler.ReportLogger
import app.environment.EventDispatcher
import app.ui.layout.ItemConfig
import com.vellafen.api.biz.ad.AdActivity
import strings.codec.StringDecoder

object AdLauncher {
    init {
        StringDecoder.decode(byteArrayOf(), 90)
    }

    @JvmStatic
    fun openAd(context: Context) {
        // A context that is not a FragmentActivity cannot host the ad, so the context is logged
        // and the call ends.
        if (context !is FragmentActivity) {
            ReportLogger.logInfo(
                StringCipher.decode(byteArrayOf(), 210),
                StringDecoder.decode(byteArrayOf(), 26) + context + StringCipher.decode(
                    byteArrayOf(),
                    64
                )
            )
            return
        }
        // A destroyed, finishing or not-yet-resumed activity also ends the call, but with no log
        // entry.
        if (context.isDestroyed || context.isFinishing || context.lifecycle.currentState != Lifecycle.State.RESUMED) return
        // Undo the chained XOR on the inline string bytes
        val bytes = byteArrayOf()
        var index = 8
        // This uses the same downward XOR pass as the handler's methods, over indices 8 to 1, with
        // its own key for byte 0.
        while (index >= 1) {
            bytes[index] = (bytes[index].toInt() xor bytes[index - 1].toInt()).toByte()
            index--
        }
        bytes[0] = (120 xor bytes[0].toInt()).toByte()
        val adInfo = AdActivity.AdInfo(String(bytes)).apply {
            active = false
        }
        ClickAdLauncher.launchAd(context, adInfo, true, AdStatusConsumer)
    }

    @JvmStatic
    fun reportEvent(item: ItemConfig, eventType: String) {
        // A null footer or code becomes an empty string, so every value in the map is non-null.
        val eventData = mapOf(
            StringCipher.decode(byteArrayOf(), 156) to (item.footer ?: ""),
            StringCipher.decode(byteArrayOf(), 189) to (item.code ?: ""),
            StringDecoder.decode(byteArrayOf(), 213) to eventType
        )
        EventDispatcher.broadcast(StringDecoder.decode(byteArrayOf(), 192), eventData)
    }
}
