/*
 * Builds a promo module: createComponent assembles a MessageRecord whose tail text is the normal
 * text followed by a coloured highlighted part, and findFragment opens a FingerprintFragment. The
 * caller's callback is wrapped in FalseResultCallback, so the caller always gets false as the
 * result.
 */
package app.clean.scan

import android.graphics.Color
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import androidx.fragment.app.Fragment
import cn.zandroidxyk.ulgctsclean.R
import support.strings.StringDecoder
import app.feed.callback.ResultCallback
import app.module.registry.ModuleBase
import app.ui.fingerprint2.FingerprintFragment
import app.db.dao.MessageRecord
import app.util.text.builder.BuilderFinisher
import app.util.codec.text.decode.TextDecoder

class HighlightPromoPage : ModuleBase() {
    override fun createComponent(): MessageRecord {
        val title = TextDecoder.decode(byteArrayOf(), 79)
        val subtitle = StringDecoder.decode(byteArrayOf(), 154)
        val primaryLabel = StringDecoder.decode(byteArrayOf(), 123)
        val secondaryLabel = StringDecoder.decode(byteArrayOf(), 171)
        val normalText = StringDecoder.decode(byteArrayOf(), 62)
        val highlightedText = TextDecoder.decode(byteArrayOf(), 225)
        val combinedText = BuilderFinisher.concat(normalText, highlightedText)
        val tailSpannableString = SpannableString(combinedText)

        // Color.parseColor throws IllegalArgumentException when the decoded string is not a
        // recognised colour, which makes createComponent fail.
        val color = Color.parseColor(StringDecoder.decode(byteArrayOf(), 108))

        // Colour only the highlighted part that follows the normal text
        val dogePartColorSpan = ForegroundColorSpan(color)
        // With normal text of 10 characters and highlighted text of 5, the span covers indices 10
        // to 14; text inserted at index 10 takes the colour, text inserted at 15 does not.
        tailSpannableString.setSpan(
            dogePartColorSpan,
            normalText.length,
            normalText.length + highlightedText.length,
            Spannable.SPAN_INCLUSIVE_EXCLUSIVE
        )
        return MessageRecord(2, title, subtitle, "", primaryLabel, secondaryLabel, tailSpannableString, "", "").also {
            it.index = 26
        }
    }

    override fun findFragment(callback: ResultCallback<Fragment, Boolean>): Fragment {
        return FingerprintFragment.newInstance(FalseResultCallback(callback))
    }

    /**
     * Accepts any info, including null.
     */
    override fun isSupported(info: Any?): Boolean {
        return true
    }

    override fun getIconResId(): Int {
        return R.drawable.pzw
    }
}
