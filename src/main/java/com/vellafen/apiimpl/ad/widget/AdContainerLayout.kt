/*
 * A frame layout that, when mode is 4 and both width and height are positive, lays out its first
 * child at exactly that width and height and scales it to fill the available width while keeping
 * its aspect ratio. onMeasure computes the scale and stores it in the scale field, and onLayout
 * reads that field, so layout relies on a measure pass having run first. In any other case,
 * measuring and layout fall back to plain FrameLayout behaviour.
 */
package com.vellafen.apiimpl.ad.widget

import android.content.Context
import android.widget.FrameLayout
import security.strings.StringDecoder

class AdContainerLayout(context: Context) : FrameLayout(context, null, 0) {

    @JvmField
    var mode: Int = 0
    @JvmField
    var width: Int = 0
    @JvmField
    var height: Int = 0

    @JvmField
    var scale: Float = 1.0f

    val isFixedSizeLayout: Boolean
    get() {
        return mode == 4 && width > 0 && height > 0
    }


    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        if (isFixedSizeLayout) {
            val measuredWidth = getDefaultSize(suggestedMinimumWidth, widthMeasureSpec)
            // The scale is content width over the set width, so the height keeps the same ratio.
            // For example, a measured width of 1080 with no padding and a width of 360 gives a
            // scale of 3.0, so a height of 200 is measured as 600 plus the vertical padding. A
            // zero width never reaches this line, because isFixedSizeLayout rejects it.
            scale = 1f * (measuredWidth - paddingStart - paddingEnd) / width
            setMeasuredDimension(measuredWidth, (height * scale).toInt() + paddingTop + paddingBottom)

            val child = getChildAt(0)
            if (child == null) {
                return
            }

            // The child is measured at its unscaled size; it is enlarged visually in onLayout
            // through scaleX and scaleY.
            val childWidthMS = MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY)
            val childHeightMS = MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY)
            child.measure(childWidthMS, childHeightMS)
        } else {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        }
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        if(isFixedSizeLayout) {
            val child = getChildAt(0)
            if (child == null) {
                return
            }

            // The child keeps its fixed size, is centered in the content area and scaled to fit.
            val childWidth = right - left - paddingStart - paddingEnd
            val childHeight = bottom - top - paddingTop - paddingBottom
            // For example, a width of 360 in a 1080-wide content area gives a deltaX of -360, so
            // the child spans from 360 to 720 and is centered. Scaling about the view's default
            // centre pivot then stretches it across the full content width.
            val deltaX = (width - childWidth) / 2
            val deltaY = (height - childHeight) / 2

            val childRealLeft = paddingStart - deltaX
            val childRealTop = paddingTop - deltaY
            val childRealRight = right - left + deltaX  -paddingEnd
            val childRealBottom = bottom - top + deltaY -  paddingBottom

            child.scaleX = scale
            child.scaleY = scale

            child.layout(childRealLeft, childRealTop, childRealRight, childRealBottom)
        } else {
            super.onLayout(changed, left, top, right, bottom)
        }
    }

    companion object {
        init {
            // Decoded when the class loads; the result is not kept.
            StringDecoder.decode(byteArrayOf(), 159)
        }
    }
}
