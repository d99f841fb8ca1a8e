/*
 * Displays AppProxy.getLsn() followed by a dash and 1 or 0 for whether AppProxy is initialized,
 * for example "abc-1". The text is set once, at construction, in a decoded color.
 */
package com.tz.gg.zz.popup.view

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import base.text.codec.core.impl.StringDecoder
import app.environment.AppProxy

/**
 * 自定义TextView，用于显示LSN
 */
class LSNTextView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : AppCompatTextView(context, attrs, defStyleAttr) {
    init {
        AppProxy.let {
            setText(it.getLsn() + "-" + if (it.isInitialized) 1 else 0)
        }
        // Color.parseColor throws IllegalArgumentException for a string it cannot parse, and that
        // exception would abort construction of the view.
        val color = Color.parseColor(StringDecoder.decode(byteArrayOf(), 197))
        setTextColor(color)
    }
}
