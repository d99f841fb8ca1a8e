/*
 * Renders an embedded ad into a given container, but only when the container's context resolves to
 * an owning activity; otherwise it logs and returns. For inner-embed slots it first pads the
 * container horizontally. It then asks the shared ad loader to fill a wrapped copy of the
 * container, using a string rebuilt from bytes as the first argument. The load callback branches
 * on the result status: two statuses dispatch app events (one of them also logs), and two others
 * close the optional watcher.
 */
package app.ad.embed.display

import android.view.ViewGroup
import app.ad.nativeads.model.AdResult
import com.adsdk.core.load.feed.provider.AdLoaderProvider
import com.adsdk.core.load.feed.view.container.ContainerWrapper
import app.environment.EventDispatcher
import com.app.ad.ui.log.CrashLevel
import com.base.ext.android.context.findOwnerActivityDefault
import com.base.ui.core.util.dimens.AdSlot
import com.shield.text.codec.core.impl.TextDecoder
import com.vig.ads.embed.EmbedAdDisplayAdapter
import java.io.Closeable
import o00OOooo.o0oOOOoo.oo0O000O_2

/** 广告切片渲染实现 */
class EmbedAdRenderer : EmbedAdDisplayAdapter.Displayer {
    override fun display(
        container: ViewGroup,
        watcher: Closeable?,
        type: EmbedAdDisplayAdapter.EmbedAdType,
    ) {
        // Without an owning activity no load is attempted, and the context's class name is added
        // to the low-level log to show which context failed.
        if (container.context.findOwnerActivityDefault() == null) {
            CrashLevel.LOW.createFirstKeyStoreCopy().log(
                TextDecoder.decode(byteArrayOf(), 44) + (container.context?.javaClass?.name),
            )
            return
        }
        if (type == EmbedAdDisplayAdapter.EmbedAdType.INNER_EMBED) {
            // Top and bottom padding are set to zero, so any vertical padding the container
            // already had is replaced.
            container.setPadding(AdSlot.padding(), 0, AdSlot.padding(), 0)
        }
        // 逐字节异或还原字符串
        val bytes = byteArrayOf()
        // The loop runs from the top index down so that each byte is XORed with its neighbour
        // before that neighbour is changed.
        for (i in 8 downTo 1) {
            bytes[i] = (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
        }
        bytes[0] = (98 xor bytes[0].toInt()).toByte()
        val decoded = String(bytes, Charsets.UTF_8)
        AdLoaderProvider.get().loadAdWithDefaults(
            decoded,
            ContainerWrapper.wrap(container),
            callback = { ad ->
                when ((ad as AdResult<*>).status.ordinal) {
                    4 -> {
                        // 逐字节异或还原字符串
                        val bytes = byteArrayOf()
                        for (i in 17 downTo 1) {
                            bytes[i] = (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
                        }
                        bytes[0] = (bytes[0].toInt() xor 27).toByte()
                        EventDispatcher.dispatch(String(bytes, Charsets.UTF_8))
                    }
                    3 -> {
                        CrashLevel.LOW.createFirstKeyStoreCopy()
                            .log(oo0O000O_2.oooOOo0(byteArrayOf(), 191))
                        // 逐字节异或还原字符串
                        val bytes = byteArrayOf()
                        for (i in 16 downTo 1) {
                            bytes[i] = (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
                        }
                        bytes[0] = (bytes[0].toInt() xor 155).toByte()
                        EventDispatcher.dispatch(String(bytes, Charsets.UTF_8))
                    }
                    // The watcher is closed only for these two statuses; every other status leaves
                    // it open.
                    6, 7 -> {
                        watcher?.close()
                    }
                    else -> {
                    }
                }
            },
        )
    }
}
