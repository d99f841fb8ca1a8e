/*
 * Deletes the owner's entries, adds up the lastUsed value of each entry whose delete succeeds as
 * the reclaimed size, clears the item list, then sets a header and a summary in which the
 * formatted size is coloured.
 */
package app.clean.scan

import android.graphics.Color
import android.text.SpannableString
import app.common.text.span.BuilderFinisher
import app.core.io.files.ops.delete.EntryKeys
import secure.strings.StringDecoder

internal class ClearHighlightsAction(private val owner: FragmentPrefetcher) {

    suspend operator fun invoke() {
        var reclaimed = 0L
        // A null list leaves reclaimed at zero, so the summary still shows a zero size.
        owner.getItems()?.forEach { entry ->
            if (EntryKeys.delete(entry.version)) {
                reclaimed += entry.lastUsed
            }
        }
        // Cleared only after every entry has been visited.
        owner.items.set(null)
        val amount = EntryKeys.formatSize(reclaimed)
        val builder = StringBuilder()
        BuilderFinisher.appendDecoded(byteArrayOf(), 121, builder, amount)
        val message = BuilderFinisher.finishDecoded(byteArrayOf(), 161, builder)
        owner.component.header = StringDecoder.decode(byteArrayOf(), 142)
        val summary = owner.component
        val parseColor = Color.parseColor(StringDecoder.decode(byteArrayOf(), 78))
        val amountArray = arrayOf(amount)
        val messageArray = amountArray.copyOf(amountArray.size)
        val spannable = SpannableString(message)
        // Colour the first occurrence of each key inside the message
        if (parseColor != 0) {
            for (target in messageArray) {
                if (target == null) continue
                val spanStart = message.indexOf(target)
                // A target missing from the message ends the loop rather than skipping only that
                // target.
                if (spanStart < 0) break
                BuilderFinisher.setColorSpan(
                    parseColor,
                    spannable,
                    spanStart,
                    spanStart + target.length,
                    33,
                )
            }
        }
        // Assigned last, after any colour span has been applied.
        summary.source = spannable
    }
}
