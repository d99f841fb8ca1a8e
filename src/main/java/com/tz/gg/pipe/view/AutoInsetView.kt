/*
 * Spacer view whose height equals the top system window inset. onApplyWindowInsets copies the
 * system insets into a Rect once and requests a new layout when the recorded top differs from the
 * current measured height. onMeasure then reports that top as the height, and the width is taken
 * from the parent's spec size.
 */
package com.tz.gg.pipe.view

import android.content.Context
import android.graphics.Rect
import android.util.AttributeSet
import android.view.View
import android.view.WindowInsets
import app.common.logging.core.debug.output.DebugLog
import app.protect.strings.codec.bytes.ByteStringDecoder
import app.common.util.log.level.isLogLevelEnabled
import protect.strings.StringDecoder

/**
 * 共享的需要自动给予insets的组件
 */
class AutoInsetView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyle: Int = 0
) : View(context, attrs, defStyle) {
    companion object {
        init {
            ByteStringDecoder.decode(byteArrayOf(), 146)
        }
    }

    /**
     * Holds the recorded inset values. Top stays 0 until insets with a positive top arrive.
     */
    private val windowInsets = Rect()
    override fun onApplyWindowInsets(insets: WindowInsets): WindowInsets {
        // Once a positive top is recorded, later inset dispatches are passed through unchanged, so
        // the height stays at its first value.
        if (windowInsets.top > 0) return insets
        windowInsets.left = insets.systemWindowInsetLeft
        windowInsets.top = insets.systemWindowInsetTop
        windowInsets.right = insets.systemWindowInsetRight
        windowInsets.bottom = insets.systemWindowInsetBottom
        if (isLogLevelEnabled(1)) DebugLog.log(StringDecoder.decode(byteArrayOf(), 194) + windowInsets + ByteStringDecoder.decode(byteArrayOf(), 69) + hashCode() + StringDecoder.decode(byteArrayOf(), 198) + insets.isConsumed)
        // Triggers a new measurement only when the height would change; for example, a top of 72
        // against a measured height of 0 relayouts to 72.
        if (windowInsets.top != measuredHeight) requestLayout()
        return insets
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val resolvedWidthSpecMode = MeasureSpec.getMode(widthMeasureSpec)
        val resolvedWidthSpecSize = MeasureSpec.getSize(widthMeasureSpec)
        val resolvedHeightSpecMode = MeasureSpec.getMode(widthMeasureSpec)
        val resolvedHeightSpecSize = MeasureSpec.getSize(widthMeasureSpec)
        val width = resolvedWidthSpecSize
        // Stays 0 until insets arrive, so the view takes no vertical space before then.
        val height = windowInsets.top
        setMeasuredDimension(width, height)
    }
}
