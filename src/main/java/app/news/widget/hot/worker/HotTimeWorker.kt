/*
 * Keeps the hot widget in step with the clock. sizeOf turns the current second into the
 * milliseconds left until the next full minute and logs both values. await then redraws the widget
 * on the main thread.
 */
package app.news.widget.hot.worker

import app.cache.model.handler.DefaultCacheEntryHandler
import app.log.fragment.FragmentLogger
import app.core.news.impl.widget.hot.HotWidgetUpdater
import app.text.builder.core.StringBuilderHelper
import app.text.cipher.core.StringCipher
import java.util.Calendar
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import lib.strings.StringDecoder

class HotTimeWorker : DefaultCacheEntryHandler() {
    override fun sizeOf(value: Int): Long {
        // Clamping to 0..59 keeps next within 1..60.
        var cur = Calendar.getInstance().get(Calendar.SECOND)
        if (cur < 0) {
            cur = 0
        } else if (cur > 59) {
            cur = 59
        }

        // Seconds left until the next full minute.
        val next = 60 - cur
        val tag = StringDecoder.decode(byteArrayOf(), 89)
        val builder = StringBuilder()
        StringBuilderHelper.appendDecoded(byteArrayOf(), 236, builder, cur)
        FragmentLogger.log(tag, builder.append(StringDecoder.decode(byteArrayOf(), 185)).append(next).toString())
        // Example: second 45 gives next = 15, so 15000 ms is returned; second 0 gives the full
        // 60000 ms.
        return next * 1000L
    }

    override suspend fun await(): Boolean {
        FragmentLogger.log(StringCipher.decode(byteArrayOf(), 193), StringCipher.decode(byteArrayOf(), 230))
        // Only update is called here; updateNews is left out, so the news list itself is not
        // redrawn.
        withContext(Dispatchers.Main) {
            HotWidgetUpdater.update()
        }
        return true
    }

    private companion object {
        init {
            StringCipher.decode(byteArrayOf(), 213)
        }
    }
}
