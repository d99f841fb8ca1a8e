/*
 * Text view that resizes its text with a shared scale. The helper is bound to the activity on
 * attach, and its observer is removed from ScaleViewModel's scaleLiveData on detach. Both steps
 * are skipped in edit mode, while the attach and detach log calls always run.
 */
package com.tz.gg.kits.textscale

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import androidx.appcompat.widget.AppCompatTextView
import app.protect.strings.codec.bytes.ByteStringDecoder
import app.router.log.RouteLogger
import app.ui.autosize.AutoSizeTextHelper
import protect.strings.StringDecoder
import viewmodel.ScaleViewModel

/**
 * 放大缩小文字控件
 */
class TextScaleTextView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyle: Int = 0
) : AppCompatTextView(context, attrs, defStyle) {
    companion object {
        /**
         * Runs one decoder call once, when the class is first initialized, and discards the
         * result.
         */
        init {
            ByteStringDecoder.decode(byteArrayOf(), 186)
        }
    }

    private val textScaler = AutoSizeTextHelper(
        this, context, attrs, defStyle
    )

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Logs through RouteLogger before binding, even in edit mode.
        RouteLogger.log(ByteStringDecoder.decode(byteArrayOf(), 39), StringDecoder.decode(byteArrayOf(), 107))
        if (!isInEditMode) textScaler.bindToActivity()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        RouteLogger.log(
            StringDecoder.decode(byteArrayOf(), 0), ByteStringDecoder.decode(byteArrayOf(), 189)
        )
        if (!isInEditMode) ScaleViewModel.getInstance().scaleLiveData.removeObserver(textScaler.scaleObserver)
    }

    /**
     * Keeps the unscaled value and sp unit on the helper, then sets value × scale; for example, 12
     * at scale 2 becomes 24sp.
     */
    fun setBaseTextSize(value: Float) {
        textScaler.minTextSize = value
        textScaler.unit = TypedValue.COMPLEX_UNIT_SP
        textScaler.textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, value * textScaler.scale)
    }
}
