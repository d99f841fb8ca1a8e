package app.clean.scan

import android.graphics.Color
import android.text.SpannableString
import app.crash.handler.ReportLogger
import app.db.dao.AppEntry
import app.di.holder.AppComponentHolder2
import app.storage.apps.ApkScanner
import app.util.decode.StringDecoder
import app.util.text.BuilderFinisher

class StaleItemFilter(
    private val state: FinishObserver,
) {
    /**
     * Scans APKs, stores the kept entries in state.items, then builds the message body from the
     * count read back through state.getItems(), so the set must come before the count; it returns
     * true in every path.
     */
    fun filterStale(): Boolean {
        val all = ApkScanner.scanApks()

        // Keep entries whose package is enabled or that are more than
        // 3 days old (259_200_000 ms), newest first
        val filtered =
            all.filter {
                val context = AppComponentHolder2.baseAppComponent.context()
                val enabled =
                    try {
                        context
                            .packageManager
                            .getApplicationInfo(
                                it.label, // package name stored here
                                0,
                            ).enabled
                    } catch (_: Exception) {
                        // A failed package lookup counts as disabled, so such an entry survives
                        // only through the age test.
                        false
                    }
                val ageMs = System.currentTimeMillis() - it.size
                ReportLogger.logInfo(
                    StringDecoder.decode(byteArrayOf(), 138),
                    StringDecoder.decode(byteArrayOf(), 151) +
                        enabled + StringDecoder.decode(byteArrayOf(), 187) + ageMs,
                )
                // Example: a disabled entry with ageMs of 300_000_000 is kept, while one at
                // 100_000_000 is dropped.
                enabled || ageMs > 259_200_000L
            }.sortedWith(ItemComparator())

        state.items.set(filtered)

        // A null item list counts as 0.
        val count = (state.getItems()?.size ?: 0)
        val countText = count.toString()
        val builder = StringBuilder()
        BuilderFinisher.appendDecoded(byteArrayOf(), 44, builder, countText)
        val msg = BuilderFinisher.finishDecoded(byteArrayOf(), 253, builder)
        state.component.body = msg
            .colorNums(Color.parseColor(StringDecoder.decode(byteArrayOf(), 110)), countText)
        return true
    }

    // Colors the first occurrence of each key; stops at the first key that is not found.
    private fun String.colorNums(
        color: Int,
        vararg keys: String?,
    ): SpannableString {
        val spannable = SpannableString(this)
        // A color of 0 leaves the text uncolored.
        if (color != 0) {
            for (key in keys) {
                if (key != null) {
                    // Only the first match is colored, so for a count of 5, an earlier "5" in the
                    // message would be colored instead of the count.
                    val start = indexOf(key)
                    if (start < 0) {
                        break
                    }
                    BuilderFinisher.setColorSpan(color, spannable, start, key.length + start, 33)
                }
            }
        }
        return spannable
    }

    private class ItemComparator : Comparator<AppEntry> {
        /**
         * Arguments are swapped so larger lastUsed values sort first.
         */
        override fun compare(
            a: AppEntry,
            b: AppEntry,
        ): Int = compareValues(b.lastUsed, a.lastUsed)
    }
}
