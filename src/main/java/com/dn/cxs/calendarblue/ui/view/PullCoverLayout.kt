/*
 * Watches vertical drags over its children and takes over a downward one once it passes the touch
 * slop, while scrolling is on and nothing inside can scroll up. On release it calls the listener
 * if the drag went more than a quarter of the height. The pulling flag, set while intercepting and
 * cleared on release, ties the two touch methods together.
 */
package com.dn.cxs.calendarblue.ui.view

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.FrameLayout

/**
 * The calendar tab's cover: when scrolling is enabled, pulling it down by a quarter of its height while
 * its content is at the top tells the [OnPullCoverListener], once per pull.
 */
class PullCoverLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    /** Hears the cover pulled down. */
    fun interface OnPullCoverListener {
        fun onPullCover(cover: PullCoverLayout)
    }

    private val touchSlop = ViewConfiguration.get(context).scaledTouchSlop
    private var enableScroll = true
    private var listener: OnPullCoverListener? = null
    private var downY = 0f
    private var pulling = false

    fun setEnableScroll(enable: Boolean) {
        enableScroll = enable
    }

    fun setOnPullCoverListener(listener: OnPullCoverListener?) {
        this.listener = listener
    }

    override fun onInterceptTouchEvent(event: MotionEvent): Boolean {
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                downY = event.y
                pulling = false
            }
            MotionEvent.ACTION_MOVE -> {
                // Once this sets pulling, the method returns true, which cancels the child's
                // gesture and sends the rest of it to onTouchEvent.
                if (enableScroll && !pulling && event.y - downY > touchSlop && !contentCanScrollUp(this)) {
                    pulling = true
                }
            }
        }
        return pulling
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        if (!pulling) return super.onTouchEvent(event)
        when (event.actionMasked) {
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                // The distance is measured from the DOWN recorded while intercepting: with a
                // height of 800 the finger must end more than 200 px lower, and a cancel counts as
                // a release.
                if (event.y - downY > height / 4f) listener?.onPullCover(this)
                pulling = false
            }
        }
        return true
    }

    /**
     * Checks this view and every descendant depth-first; any one that can scroll up blocks the
     * pull.
     */
    private fun contentCanScrollUp(view: View): Boolean {
        if (view.canScrollVertically(-1)) return true
        if (view is android.view.ViewGroup) {
            for (i in 0 until view.childCount) {
                if (contentCanScrollUp(view.getChildAt(i))) return true
            }
        }
        return false
    }
}
