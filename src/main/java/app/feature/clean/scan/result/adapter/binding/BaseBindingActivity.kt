/*
 * Deletes the adapter's pending entry through EntryKeys and reports its lastUsed value as a
 * formatted size. The entry reference is cleared afterwards. The size is built into a message and
 * set with a header on the adapter's message record, with the size text coloured.
 */
package app.feature.clean.scan.result.adapter.binding

import android.graphics.Color
import android.text.SpannableString
import app.common.storage.file.cleaner.util.EntryKeys
import app.text.codec.core.TextDecoder
import app.text.format.span.StringUtil
import shared.strings.StringDecoder
import java.util.Arrays

internal suspend fun BaseBindingActivity(adapter: BaseBindingAdapter) {
    val entry = adapter.entryRef.get()
    var target = 0L
    // target stays 0 when the entry is null or delete returns false, so the message then shows
    // formatSize(0).
    if (entry != null && EntryKeys.delete(entry.version)) {
        target += entry.lastUsed
    }
    // Cleared even when deletion fails, so a later call finds no entry.
    adapter.entryRef.set(null)
    val size = EntryKeys.formatSize(target)
    val builder = StringBuilder()
    StringUtil.appendWith(byteArrayOf(), 0x2E, builder, size)
    val msg = StringUtil.finishWith(byteArrayOf(), 0x8A, builder)
    adapter.messageRecord().setHeader(StringDecoder.decode(byteArrayOf(), 112))
    val messageRecord = adapter.messageRecord()
    val words = arrayOf(size)
    val color = Color.parseColor(TextDecoder.decode(byteArrayOf(), 133))
    val copy = Arrays.copyOf(words, words.size)
    val spannable = SpannableString(msg)
    // Colour the first occurrence of each word in the message
    if (color != 0) {
        for (word in copy) {
            if (word != null) {
                val start = msg.indexOf(word)
                // A word missing from the message ends the loop instead of moving on to the next
                // word.
                if (start < 0) break
                StringUtil.setColorSpan(color, spannable, start, start + word.length, 33)
            }
        }
    }
    messageRecord.setSource(spannable)
}
