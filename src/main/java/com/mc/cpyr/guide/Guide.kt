/*
 * The Builder collects settings and components, and createGuide copies the component list but
 * shares the same Configuration object, so later setter calls on that builder still change the
 * built guide. show adds a full-screen MaskView over the activity's content, holding one inflated
 * view per component. On each layout the mask finds the target's padded bounds in its own
 * coordinates and moves every component next to them; on draw it dims everything and erases the
 * rounded cut-out. A release inside the cut-out, or outside it unless outside touches pass
 * through, is reported to the click listener. dismiss removes the mask and tells the visibility
 * listener.
 */
package com.mc.cpyr.guide

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.RectF
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import app.popup.callback.PopupCallback
import app.popup.callback.ViewTouchListener
import app.popup.layout.PopupContent

/**
 * A spotlight over one view of a screen: the screen is dimmed (alpha 0..255) but for a rounded cut-out
 * around the target, and the builder's components (pictures, buttons) are placed next to the target.
 * A component's [PopupContent.layoutId] is its side of the target (1 left, 2 top, 3 right, 4 bottom,
 * 5 over), [PopupContent.width] its alignment along that side (16 start, 32 end, 48 centre), and
 * [PopupContent.height] / [PopupContent.animStyle] its x / y offset in dp.
 */
class Guide private constructor(
    private val configuration: Configuration,
    private val components: List<PopupContent>
) {
    /**
     * This is non-null while the guide is shown; show returns early and dismiss does nothing based
     * on it, so repeated calls have no effect.
     */
    private var mask: MaskView? = null

    fun show(activity: Activity) {
        if (mask != null || configuration.targetView == null) return
        val content = activity.findViewById<ViewGroup>(android.R.id.content) ?: return
        val view = MaskView(activity)
        val inflater = LayoutInflater.from(activity)
        components.forEach { view.addComponent(it, it.createView(inflater)) }
        // The mask is added as content's last child, so it draws over the screen's own views and
        // gets touches before them.
        content.addView(view, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
        mask = view
        configuration.visibilityListener?.onShow()
    }

    fun dismiss() {
        val view = mask ?: return
        (view.parent as? ViewGroup)?.removeView(view)
        mask = null
        configuration.visibilityListener?.onDismiss()
    }

    class Configuration {
        var targetView: View? = null
        var alpha: Int = 255
        /**
         * Corner radius and padding are used as pixels; padding 8 grows a 100×40 target into a
         * 116×56 cut-out.
         */
        var corner: Int = 0
        var padding: Int = 0
        /** Whether the dim also covers the target (no cut-out). */
        var overlayTarget: Boolean = false
        /** Whether touches outside the target go through to the screen below. */
        var outsideTouchable: Boolean = false
        var visibilityListener: PopupCallback? = null
        var targetClickListener: ViewTouchListener? = null
    }

    class Builder {
        val configuration = Configuration()
        private val components = mutableListOf<PopupContent>()

        fun setTargetView(view: View) = apply { configuration.targetView = view }
        /**
         * The alpha is clamped, so 300 becomes 255 and -5 becomes 0.
         */
        fun setAlpha(alpha: Int) = apply { configuration.alpha = alpha.coerceIn(0, 255) }
        fun setHighTargetCorner(corner: Int) = apply { configuration.corner = corner }
        fun setHighTargetPadding(padding: Int) = apply { configuration.padding = padding }
        fun setOutsideTouchable(touchable: Boolean) = apply { configuration.outsideTouchable = touchable }
        fun setOnVisibilityChangedListener(listener: PopupCallback) = apply { configuration.visibilityListener = listener }
        fun setOnTargetClickListener(listener: ViewTouchListener) = apply { configuration.targetClickListener = listener }
        fun addComponent(component: PopupContent) = apply { components.add(component) }

        fun createGuide(activity: Activity): Guide = Guide(configuration, components.toList())
    }

    @SuppressLint("ViewConstructor")
    private inner class MaskView(context: Context) : FrameLayout(context) {
        private val target = RectF()
        private val placed = mutableMapOf<View, PopupContent>()
        /**
         * CLEAR turns covered pixels transparent; the software layer below gives the mask its own
         * bitmap, so this erases only the mask's dim and the screen shows through.
         */
        private val clearPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
            xfermode = PorterDuffXfermode(PorterDuff.Mode.CLEAR)
        }

        init {
            // A ViewGroup skips onDraw unless this is turned off.
            setWillNotDraw(false)
            setLayerType(LAYER_TYPE_SOFTWARE, null)
        }

        fun addComponent(component: PopupContent, view: View) {
            placed[view] = component
            addView(view, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT))
        }

        /**
         * super places the children first, then place moves each one. Subtracting the mask's own
         * window position puts the target in mask coordinates, so a target at window (200, 500)
         * under a mask at (0, 80) with padding 10 starts at (190, 410).
         */
        override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
            super.onLayout(changed, left, top, right, bottom)
            val targetView = configuration.targetView ?: return
            val own = IntArray(2).also { getLocationInWindow(it) }
            val loc = IntArray(2).also { targetView.getLocationInWindow(it) }
            val padding = configuration.padding.toFloat()
            target.set(
                loc[0] - own[0] - padding, loc[1] - own[1] - padding,
                loc[0] - own[0] + targetView.width + padding, loc[1] - own[1] + targetView.height + padding
            )
            placed.forEach { (view, component) -> place(view, component) }
        }

        private fun place(view: View, component: PopupContent) {
            val density = resources.displayMetrics.density
            val w = view.measuredWidth
            val h = view.measuredHeight
            // With start 100, end 300 and size 50: start alignment gives 100, end gives 250, and
            // any other value, 48 included, centres at 175.
            val along = { start: Float, end: Float, size: Int ->
                when (component.width) {
                    FIT_START -> start
                    FIT_END -> end - size
                    else -> (start + end - size) / 2
                }
            }
            // Left and top subtract the view's size so it sits outside the target; side 5 or any
            // other value centres it over the target.
            val (x, y) = when (component.layoutId) {
                ANCHOR_LEFT -> target.left - w to along(target.top, target.bottom, h)
                ANCHOR_TOP -> along(target.left, target.right, w) to target.top - h
                ANCHOR_RIGHT -> target.right to along(target.top, target.bottom, h)
                ANCHOR_BOTTOM -> along(target.left, target.right, w) to target.bottom
                else -> along(target.left, target.right, w) to along(target.top, target.bottom, h)
            }
            // Offsets are dp times density, truncated: an x offset of 10 at density 3 moves the
            // view 30 px right.
            val left = (x + component.height * density).toInt()
            val top = (y + component.animStyle * density).toInt()
            view.layout(left, top, left + w, top + h)
        }

        override fun onDraw(canvas: Canvas) {
            canvas.drawColor(Color.argb(configuration.alpha, 0, 0, 0))
            if (!configuration.overlayTarget) {
                val corner = configuration.corner.toFloat()
                canvas.drawRoundRect(target, corner, corner, clearPaint)
            }
        }

        @SuppressLint("ClickableViewAccessibility")
        override fun onTouchEvent(event: MotionEvent): Boolean {
            val inTarget = target.contains(event.x, event.y)
            // This runs only when no component consumed the event; returning false outside the
            // target lets the screen's own views below get the gesture, and otherwise every touch
            // stops here.
            if (!inTarget && configuration.outsideTouchable) return false
            if (event.action == MotionEvent.ACTION_UP) {
                val targetView = configuration.targetView
                if (inTarget && targetView != null) {
                    // The target view itself gets no touch here; the listener is told with true
                    // instead, and a release anywhere else reports the mask with false.
                    configuration.targetClickListener?.onInterceptTouch(targetView, true)
                } else {
                    configuration.targetClickListener?.onInterceptTouch(this, false)
                }
            }
            return true
        }
    }

    /**
     * Alignment 48 and side 5 have no constant; they reach the else branches.
     */
    private companion object {
        const val ANCHOR_LEFT = 1
        const val ANCHOR_TOP = 2
        const val ANCHOR_RIGHT = 3
        const val ANCHOR_BOTTOM = 4
        const val FIT_START = 16
        const val FIT_END = 32
    }
}
