/*
 * Creates image overlays in a root ViewGroup that start over one view and are animated toward
 * another view's bounds. startTransition launches overlayCount overlays, staggered by 200 ms each,
 * and passes the caller's listener only to the first one. startSingleAnimation measures both views
 * relative to the root and builds an ImageView from the start view's image. It adds that overlay
 * to the root and hands it to a ValueAnimatorTransition. interpolate places and sizes a view for a
 * given progress between two bounds.
 */
package app.lottie.overlay

import android.animation.Animator
import android.graphics.drawable.Drawable
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.view.animation.AccelerateDecelerateInterpolator
import android.widget.ImageView
import app.core.format.util.BuilderFinisher
import app.core.text.codec.impl.StringDecoder
import animation.transition.ValueAnimatorTransition
import app.weather.ui.base.ext.findOwnerActivityDefault
import common.text.TextDecoder

object SharedElementTransition {

    /**
     * Stagger step in milliseconds. The overlay at index i starts after i * 200 ms, so index 2
     * waits 400 ms.
     */
    private const val DEFAULT_FILL_DELAY_FACTOR: Long = 200L

    init {
        StringDecoder.decode(byteArrayOf(), 135)
    }

    /**
     * Pixel bounds measured relative to the root view's position in the window.
     */
    data class ViewBounds(
        var left: Int,
        var top: Int,
        var width: Int,
        var height: Int
    ) {
        override fun toString(): String {
            val builder = StringBuilder()
                .append(StringDecoder.decode(byteArrayOf(), 72)).append(left)
                .append(StringDecoder.decode(byteArrayOf(), 70)).append(top)
                .append(StringDecoder.decode(byteArrayOf(), 43)).append(width)
                .append(StringDecoder.decode(byteArrayOf(), 7)).append(height)
            return BuilderFinisher.finish(byteArrayOf(115), 90, builder)
        }
    }

    /**
     * Callback for a transition. startTransition gives it only to the overlay at index 0.
     */
    interface TransitionListener {
        fun onAnimationStart(animation: Animator)
        fun onAnimationEnd(animation: Animator)
        fun update(progress: Float)
    }

    /**
     * Lets a start view supply its own drawable. This check comes before the ImageView case, so a
     * view that is both uses this property.
     */
    interface DrawableSource {
        val drawable: Drawable?
    }

    /**
     * Interpolates linearly. Going from left 0, width 100 to left 200, width 300, progress 0.5
     * gives x 100 and width 200. Sizes are truncated by toInt, and the view must already have
     * layout params.
     */
    fun interpolate(view: View, startBounds: ViewBounds, endBounds: ViewBounds, progress: Float) {
        view.x = startBounds.left + (endBounds.left - startBounds.left) * progress
        view.y = startBounds.top + (endBounds.top - startBounds.top) * progress

        val lp = view.layoutParams
        lp.width = (startBounds.width + (endBounds.width - startBounds.width) * progress).toInt()
        lp.height = (startBounds.height + (endBounds.height - startBounds.height) * progress).toInt()
        // Assigning the params back triggers a new layout; changing lp alone does not.
        view.layoutParams = lp
    }

    fun startTransition(
        rootView: ViewGroup?,
        startView: View?,
        endView: View?,
        overlayCount: Int,
        listener: TransitionListener
    ) {
        // A zero or negative count logs a warning and starts nothing.
        if (overlayCount <= 0) {
            Log.w(StringDecoder.decode(byteArrayOf(), 62), TextDecoder.decodeText(byteArrayOf(), 204) + overlayCount)
            return
        }

        val iterator = 0 until overlayCount
        for (index in iterator) {
            // Only the first overlay reports back to the caller.
            val currentListener = if (index == 0) listener else null
            startSingleAnimation(
                rootView = rootView,
                startView = startView,
                endView = endView,
                delay = DEFAULT_FILL_DELAY_FACTOR * index,
                listener = currentListener
            )
        }
    }

    private fun startSingleAnimation(
        rootView: ViewGroup?,
        startView: View?,
        endView: View?,
        delay: Long,
        listener: TransitionListener?
    ) {
        // Missing views log a warning and stop only this overlay, but startTransition passes the
        // same views on every iteration.
        if (rootView == null || startView == null || endView == null) {
            Log.w(
                TextDecoder.decodeText(byteArrayOf(), 237),
                StringDecoder.decode(byteArrayOf(), 233) + rootView +
                    StringDecoder.decode(byteArrayOf(), 68) + startView +
                    StringDecoder.decode(byteArrayOf(), 116) + endView
            )
            return
        }

        if (delay < 0) {
            Log.w(StringDecoder.decode(byteArrayOf(), 8), StringDecoder.decode(byteArrayOf(), 116) + delay)
            return
        }

        // Bounds are window positions minus the root's position. A view at (150, 300) in a root at
        // (50, 100) gets left 100 and top 200.
        val rootLoc = IntArray(2)
        rootView.getLocationInWindow(rootLoc)

        val startLoc = IntArray(2).apply { startView.getLocationInWindow(this) }
        val startBounds = ViewBounds(
            left = startLoc[0] - rootLoc[0],
            top = startLoc[1] - rootLoc[1],
            width = startView.width,
            height = startView.height
        )

        val endLoc = IntArray(2).apply { endView.getLocationInWindow(this) }
        val endBounds = ViewBounds(
            left = endLoc[0] - rootLoc[0],
            top = endLoc[1] - rootLoc[1],
            width = endView.width,
            height = endView.height
        )

        // The image comes from a DrawableSource first, then an ImageView drawable, and otherwise
        // the start view's background.
        val overlay = ImageView(rootView.context)
        when (startView) {
            is DrawableSource -> overlay.setImageDrawable(startView.drawable)
            is ImageView -> overlay.setImageDrawable(startView.drawable)
            else -> overlay.background = startView.background
        }

        overlay.x = startBounds.left.toFloat()
        overlay.y = startBounds.top.toFloat()

        // The overlay is sized and placed at the start bounds, so it covers the start view before
        // the animation runs.
        rootView.addView(overlay, ViewGroup.LayoutParams(startBounds.width, startBounds.height))

        // If no owner activity is found, the method returns after the overlay is already in
        // rootView, and no animation starts.
        val activity = startView.context.findOwnerActivityDefault() ?: return

        val animatorTransition = ValueAnimatorTransition(
            activity,
            OverlayLambda(activity, listener, overlay, startBounds, endBounds, rootView, delay)
        )

        // Animates from 0f to 1f over 800 ms with ease-in-out after the stagger delay. Every
        // overlay but the first gets a null listener.
        animatorTransition.animateDelayed(
            delay,
            800L,
            AccelerateDecelerateInterpolator(),
            0f,
            1f
        )
    }
}
