/*
 * Builds text in which two decoded phrases become underlined, theme-colored links.
 * createLinkedText copies the input, and setClickSpan marks each phrase with a LinkClickableSpan.
 * On tap, that span clears the TextView's highlight and runs a shared LinkAction. Depending on its
 * kind, the action reports through EventDispatcher.trackError, then calls notifyShutdown or
 * notifyStartup.
 */
package app.ui.span

import android.graphics.Color
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import android.widget.TextView
import app.base.core.common.arch.di.AppComponentHolder
import app.base.core.common.arch.viewmodel.loading.LoadingViewModel
import app.base.core.common.ui.theme.resolveColor
import app.environment.EventDispatcher
import app.ui.common.handler.notifyShutdown
import app.ui.common.handler.notifyStartup
import app.util.codec.common.strings.ByteDecoder
import shared.data.LiveData2
import shared.text.StringDecoder

class LinkTextBuilder : LoadingViewModel() {

    val textClicks = LiveData2<CharSequence>()

    val secondTextClicks = LiveData2<CharSequence>()

    /**
     * 创建一个可点击文字.
     */
    fun createLinkedText(sequence: CharSequence): SpannableStringBuilder {
        val result = SpannableStringBuilder(sequence)
        setClickSpan(result, StringDecoder.decode(byteArrayOf(), 170), LinkAction.firstLinkAction)
        setClickSpan(result, ByteDecoder.decode(byteArrayOf(), 97), LinkAction.secondLinkAction)
        return result
    }

    fun setClickSpan(result: SpannableStringBuilder, ad: String, action: () -> Unit) {
        // Only the first occurrence is marked, and a missing phrase leaves the text unchanged; for
        // "Read terms" and "terms", index 5 gives a span from 5 to 10.
        val index = result.indexOf(ad)
        if (index == -1) {
            return
        }

        // Exclusive at both ends, so text later typed at either edge does not join the link.
        result.setSpan(LinkClickableSpan(action), index, index + ad.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
    }

    /**
     * 可点击的span.
     */
    class LinkClickableSpan(private val action: () -> Unit) : ClickableSpan() {

        override fun onClick(widget: View) {
            if (widget is TextView) {
                // 去掉点击时的高亮背景
                widget.highlightColor = Color.TRANSPARENT
            }
            action()
        }

        override fun updateDrawState(ds: TextPaint) {
            // The base call applies default link styling first; the color is then replaced by the
            // theme color.
            super.updateDrawState(ds)
            ds.color = AppComponentHolder.baseAppComponent.themeColor().resolveColor()
            ds.isUnderlineText = true
        }
    }

    /**
     * 定义操作行为.
     */
    class LinkAction(private val kind: Int) : () -> Unit {
        companion object {
            /**
             * These two instances are shared, so every text built here reuses the same action
             * objects.
             */
            val firstLinkAction = LinkAction(0)
            val secondLinkAction = LinkAction(1)
        }

        override fun invoke() {
            when (kind) {
                0 -> {
                    EventDispatcher.trackError(ByteDecoder.decode(byteArrayOf(), 112))
                    notifyShutdown()
                }
                1 -> {
                    EventDispatcher.trackError(StringDecoder.decode(byteArrayOf(), 213))
                    notifyStartup()
                }
                else -> throw NullPointerException()
            }
        }
    }
}
