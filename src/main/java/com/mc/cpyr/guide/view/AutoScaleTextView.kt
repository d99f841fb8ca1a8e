/*
 * Shrinks the font so the text fits on one line within the view's width minus its horizontal
 * padding. Both a width change and every text change call resizeTextToFit. It measures the text
 * with the current paint; if the text is too wide, it binary-searches between the current size and
 * minTextSize, then applies the result in pixels. minTextSize is the lower bound of that search.
 */
package com.mc.cpyr.guide.view

import android.content.Context
import android.text.TextPaint
import android.util.AttributeSet
import android.util.Log
import android.util.TypedValue

import androidx.appcompat.widget.AppCompatTextView

import text.codec.runtime.decoder.decoder.StringDecoder
import textutil.encoding.ByteStringDecoder

/**
 * 文本自动缩放 TextView
 * 当所设置的文本超过 TextView 显示最大宽度时，TextView 将自动缩小文字大小到刚好满足 TextView 宽度
 *
 */
class AutoScaleTextView(context: Context) : AppCompatTextView(context, null as AttributeSet?) {
    @JvmField
    var minTextSize: Float = 0F

    /**
     * 重新设置字体显示
     */
    fun resizeTextToFit(text: String?, viewWidth: Int) {
        val textViewWidth = viewWidth // 使用传入的宽度来计算，而不是通过 width

        // A zero width (before layout) or null or empty text leaves the size unchanged.
        if (textViewWidth <= 0 || text.isNullOrEmpty()) {
            // 视图宽度或文本内容无效时，直接返回
            return
        }

        // 计算可用宽度
        val availableWidth = textViewWidth - paddingLeft - paddingRight
        Log.d(StringDecoder.decode(byteArrayOf(), 84), StringDecoder.decode(byteArrayOf(), 126) + availableWidth)
        // 测量得到的文本宽度
        val textWidth: Float? = paint.measureText(text)
        val maxWidth = availableWidth.toFloat()
        // 设置当前使用的文本大小
        val currentTextSize = textSize
        // 如果文本宽度小于可用宽度，保持当前文本大小并返回
        if (textWidth!! <= maxWidth) {
            setTextSize(TypedValue.COMPLEX_UNIT_PX, currentTextSize)  // 保持当前字体大小
            return
        }

        val smallestTextSize = minTextSize
        Log.d(
            StringDecoder.decode(byteArrayOf(), 85),
            ByteStringDecoder.decode(byteArrayOf(), 88) + currentTextSize +
                    ByteStringDecoder.decode(byteArrayOf(), 101) + smallestTextSize
        )

        // 二分法查找适合的文本大小
        var high = currentTextSize
        var low = smallestTextSize

        // 使用二分法调整字体大小，直到找到适合的大小
        while (high - low > 0.5f) {
            val currentSize = (high + low) / 2
            // Measuring with a copy of the paint tries each size without changing the view's own
            // text size.
            val currentWidth: Float? = TextPaint(paint).apply { textSize = currentSize }.measureText(text)
            // 比较当前文本宽度与可用宽度
            if (currentWidth!! >= maxWidth) {
                high = currentSize  // 如果当前字体大小超出可用宽度，减小范围
            } else {
                low = currentSize  // 否则增大范围
            }
        }

        // 找到合适的字体大小，设置它
        Log.d(ByteStringDecoder.decode(byteArrayOf(), 41), ByteStringDecoder.decode(byteArrayOf(), 20) + low)
        // low is the largest tried size that measured narrower than the space, or minTextSize if
        // none did, so the text can still overflow at the minimum.
        setTextSize(TypedValue.COMPLEX_UNIT_PX, low)
    }

    public override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        // 当视图大小发生变化时，重新调整文本大小
        if (w != oldw) {
            resizeTextToFit(text.toString(), w)  // 传递新的宽度
        }
    }

    /**
     * Before layout the width is 0, so this call changes nothing.
     */
    public override fun onTextChanged(text: CharSequence, start: Int, lengthBefore: Int, lengthAfter: Int) {
        // 当文本内容发生变化时，重新调整文本大小
        resizeTextToFit(text.toString(), width)  // 使用当前宽度
    }

    fun setMinTextSize(size: Float) {
        minTextSize = size
    }

    companion object {
        init {
            // 类加载时预先解码一次
            StringDecoder.decode(byteArrayOf(), 21)
        }
    }
}
