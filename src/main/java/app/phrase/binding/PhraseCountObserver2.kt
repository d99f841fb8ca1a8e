/*
 * Turns a Placement delivered through DataObserver into three texts on a PhraseFragment's views: a
 * count from offset.y, a capacity from the anchor's limit minus hits, and a remaining figure from
 * five minus evictions. Each number goes through a builder that prefixes decoded text and passes
 * the number to highlight, which styles its first occurrence. onChanged also writes remainingCount
 * back to the fragment before choosing which remaining text to show.
 */
package app.phrase.binding

import android.graphics.Color
import android.text.SpannableString
import app.common.codec.strings.StringDecoder
import app.common.text.util.StringUtil
import app.popup.model.Placement
import com.mc.cpyr.module_phrase.ui.PhraseFragment
import core.codec.TextDecoder
import core.lifecycle.DataObserver

class PhraseCountObserver2<T>(@JvmField val fragment: PhraseFragment) : DataObserver {
    override fun onChanged(o: Any) {
        // Any other payload type fails here with a ClassCastException.
        val placement = o as Placement
        /**
         * Count
         */
        val phraseCount = placement.offset.y.toString()
        fragment.getViews().countView.text = constructCountSpannable(phraseCount)

        /**
         * Capacity
         */
        val remaining = if (placement.anchor.limit > placement.anchor.hits) placement.anchor.limit - placement.anchor.hits else 0
        val capCount = remaining.toString()
        fragment.getViews().progressView.text = constructCapSpannable(capCount)

        /**
         * Remaining
         */
        fragment.remainingCount = 5 - placement.anchor.evictions
        if (fragment.remainingCount <= 0) {
            fragment.getViews().remainingView.text = TextDecoder.decode(byteArrayOf(), 225)
        } else {
            fragment.getViews().remainingView.text = constructRemainingText(fragment.remainingCount.toString())
        }
    }

    private fun constructCountSpannable(count: String): SpannableString = highlight(
        "${StringDecoder.decode(byteArrayOf(), 154)}$count",
        Color.parseColor(StringDecoder.decode(byteArrayOf(), 151)),
        count)

    private fun constructCapSpannable(cap: String): SpannableString = highlight(
        "${StringDecoder.decode(byteArrayOf(), 17)}$cap",
        Color.parseColor(TextDecoder.decode(byteArrayOf(), 205)),
        cap)

    private fun constructRemainingText(count: String): SpannableString {
        val builder = StringBuilder()
        StringUtil.appendDecoded(byteArrayOf(), 54, builder, count)
        return highlight(
            StringUtil.appendDecodedAndBuild(byteArrayOf(), 50, builder),
            Color.parseColor(StringDecoder.decode(byteArrayOf(), 119)),
            count)
    }

    // Colors and bolds the first occurrence of each key; stops at the first key not found.
    private fun highlight(text: String, color: Int, vararg keys: String?): SpannableString {
        val string = SpannableString(text)
        // A color of zero skips all styling and returns the text unstyled.
        if (color != 0) {
            for (key in keys) {
                if (key != null) {
                    val start = text.indexOf(key)
                    // Later keys stay unstyled even if they occur in the text.
                    if (start < 0) {
                        break
                    }
                    StringUtil.setColorSpan(color, string, start, key.length + start, 33)
                    StringUtil.setStyleSpan(1, string, start, key.length + start, 33)
                }
            }
        }
        return string
    }
}
