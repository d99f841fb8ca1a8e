/*
 * Renders the animated red-packet amount. For each progress event it writes the event name plus a
 * fixed suffix character into the dialog's money text view, and enlarges and colours the amount
 * part.
 */
package app.dialog.vest.listener

import android.graphics.Color
import android.text.SpannableString
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import androidx.lifecycle.Observer
import animation.transition.AnimationEvent
import support.text.StringDecoder

class RedPacketAmountObserver<T>(val owner: RedPacketLiveDataBinder) : Observer<AnimationEvent> {

    override fun onChanged(progress: AnimationEvent) {
        // Non-progress events leave the current text unchanged.
        if (progress.isProgress()) {
            val textView = owner.dialog.binding.tvMoney
            val originText = "${progress.name}\u5143"
            val amount = progress.name
            val highlightColor = Color.parseColor(StringDecoder.decode(byteArrayOf(), 1))
            val spannable = SpannableString(originText)
            // enlarge and colour the amount inside the text
            if (amount != null && highlightColor != 0) {
                val start = originText.indexOf(amount)
                if (start >= 0) {
                    // For example, the name "12" gives start 0 and end 2, so the spans cover the
                    // digits but not the suffix.
                    val end = amount.length + start
                    // The size 53 is in dp because the flag is true. Flag 33 is
                    // SPAN_EXCLUSIVE_EXCLUSIVE.
                    spannable.setSpan(AbsoluteSizeSpan(53, true), start, end, 33)
                    spannable.setSpan(ForegroundColorSpan(highlightColor), start, amount.length + start, 33)
                }
            }
            textView.text = spannable
        }
    }

}
