/*
 * Builds a text containing a random count from 1 to 10 through SpanHelper and sets a header on the
 * provider's component. It then stores that text in the component's source as a SpannableString,
 * with the count's text coloured.
 */
package app.clean.scan

import android.graphics.Color
import android.text.SpannableString
import app.util.span.support.SpanHelper
import common.text.StringDecoder

class HighlightKeywordsTask(private val provider: CleanItemProvider) {
    suspend fun invoke() {
        val count = (1..10).random()
        val kws = SpanHelper.appendAndBuild(byteArrayOf(), 242, StringBuilder().append(count))
        val contentBuilder = StringBuilder()
        SpanHelper.appendWithValue(byteArrayOf(), 64, contentBuilder, kws)
        val content = SpanHelper.appendAndBuild(byteArrayOf(), 175, contentBuilder)
        provider.getComponent().header = StringDecoder.decode(byteArrayOf(), 125)
        val record = provider.getComponent()
        val keys: Array<String?> = arrayOf(kws)
        val color = Color.parseColor(StringDecoder.decode(byteArrayOf(), 135))
        // Colours the first occurrence of each key within the content
        val spannable = SpannableString(content)
        // A parsed colour of 0 is fully transparent, so the text is stored with no colour span.
        if (color != 0) {
            for (key in keys) {
                if (key != null) {
                    val start = content.indexOf(key)
                    // A key missing from the content ends the loop, and the remaining keys are not
                    // coloured.
                    if (start < 0) {
                        break
                    }
                    // The end is exclusive: a key of length 1 found at index 4 is coloured from 4
                    // to 5.
                    SpanHelper.setColorSpan(color, spannable, start, key.length + start, 33)
                }
            }
        }
        record.source = spannable
    }
}
