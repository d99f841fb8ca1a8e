/*
 * Extends SwipeRefreshLayout with an empty-state view and an error-state view, inflated from
 * styled attributes and wired to a shared reload listener. The constructor builds and fills both
 * views, turns off state saving and calls updateVisibility. setRefreshing also calls
 * updateVisibility, except while onRestoreInstanceState has the restoring flag set. onMeasure and
 * onLayout first let the superclass run, then re-measure any child that is one of the state views
 * and place it horizontally centred below the top padding.
 */
package com.tz.gg.pipe.view.loadingstate

import android.content.Context
import android.os.Parcelable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.navigation.deeplink.AttrIds
import core.app.view.ext.group.removeFromParent
import cn.zandroidxyk.ulgctsclean.R
import z.hol.loadingstate.LoadingStateLayout

/**
 * 带下拉刷新的 LoadingStateLayout
 */
class SwipeRefreshLoadingStateLayout : SwipeRefreshLayout {

    /**
     * Both views are assigned in the constructor, so the click listener and the layout passes can
     * read them.
     */
    lateinit var emptyView: StateViews
    lateinit var errorView: StateViews
    var onReloadingListener: LoadingStateLayout.OnReloadingListener? = null
    private var restoring = false

    /**
     * Either lookup can return null when the inflated layout has no view with that id, so the
     * constructor sets text and images through safe calls.
     */
    class StateViews(val view: View) {
        var textView: TextView? = view.findViewById(android.R.id.text1)
        var imageView: ImageView? = view.findViewById(android.R.id.icon)
    }

    /**
     * The listener is shared by both state views, and identity comparison picks which callback to
     * fire. Clicks from any other view are ignored.
     */
    private val reloadClickListener = object : View.OnClickListener {
        override fun onClick(v: View) {
            if (v === emptyView.view) {
                onReloadingListener?.onEmptyReloading()
            } else if (v === errorView.view) {
                onReloadingListener?.onErrorReloading()
            }
        }
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        // Indices into AttrIds.values as read below: 0 and 3 are icons, 1 and 4 are layouts, 2 and
        // 5 are texts. Both layouts fall back to view_loading_state.
        val a = context.obtainStyledAttributes(attrs, AttrIds.values, R.attr.swipeRefreshLoadingStateLayoutStyle, 0)
        val emptyViewLayout = a.getResourceId(1, R.layout.view_loading_state)
        val errorViewLayout = a.getResourceId(4, R.layout.view_loading_state)

        val inflater = LayoutInflater.from(context)
        // Inflating with this as root but not attached gives each view SwipeLayoutParams from
        // generateLayoutParams(attrs) without adding it as a child.
        emptyView = StateViews(inflater.inflate(emptyViewLayout, this, false))
        errorView = StateViews(inflater.inflate(errorViewLayout, this, false))

        emptyView.view.setOnClickListener(reloadClickListener)
        errorView.view.setOnClickListener(reloadClickListener)

        val emptyIconResId = a.getResourceId(0, 0)
        if (emptyIconResId != 0) emptyView.imageView?.setImageResource(emptyIconResId)
        val emptyTextResId = a.getText(2)
        // A null or empty attribute text keeps whatever text the inflated layout already has.
        if (emptyTextResId != null && emptyTextResId.isNotEmpty()) emptyView.textView?.text = emptyTextResId

        val errorIconResId = a.getResourceId(3, 0)
        if (errorIconResId != 0) errorView.imageView?.setImageResource(errorIconResId)
        val errorTextResId = a.getText(5)
        if (errorTextResId != null && errorTextResId.isNotEmpty()) errorView.textView?.text = errorTextResId

        a.recycle()

        isSaveEnabled = false
        isSaveFromParentEnabled = false

        updateVisibility()
    }

    override fun checkLayoutParams(p: ViewGroup.LayoutParams?): Boolean {
        // Any other params type fails this check, so addView converts it through
        // generateLayoutParams; the SwipeLayoutParams cast in onLayout depends on that.
        return p != null && p is SwipeLayoutParams
    }

    override fun generateDefaultLayoutParams(): ViewGroup.LayoutParams {
        return SwipeLayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
    }

    override fun generateLayoutParams(p: ViewGroup.LayoutParams): ViewGroup.LayoutParams {
        return if (checkLayoutParams(p)) p else SwipeLayoutParams(p)
    }

    override fun generateLayoutParams(attrs: AttributeSet?): ViewGroup.LayoutParams {
        return SwipeLayoutParams(context, attrs)
    }

    /**
     * Passes both state views to removeFromParent.
     */
    fun updateVisibility() {
        removeFromParent(emptyView.view)
        removeFromParent(errorView.view)
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
        val width: Int = measuredWidth
        val height: Int = measuredHeight

        run {
            var i = 0
            val count = childCount
            while (i < count) {
                val child = getChildAt(i)
                // Only the state views are moved; every other child keeps the position the
                // superclass gave it.
                if (child === emptyView.view || child === errorView.view) {
                    val lp = child.layoutParams as SwipeLayoutParams

                    val childWidth = child.measuredWidth
                    val childHeight = child.measuredHeight

                    var childLeft = 0
                    // For example, width 1080 and childWidth 600 give childLeft 240. A child wider
                    // than the parent gets childLeft 0.
                    val tmp = width - childWidth
                    if (tmp > 0) {
                        childLeft = tmp / 2
                    }

                    child.layout(
                        childLeft + lp.leftMargin, paddingTop + lp.topMargin, childLeft + lp.leftMargin + childWidth,
                        paddingTop + lp.topMargin + childHeight)
                }

                i++
            }
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)

        // Runs after super.onMeasure so that measuredWidth and measuredHeight are already final.
        for (i in 0..childCount - 1) {
            val child = getChildAt(i)
            if (child === emptyView.view || child === errorView.view) {
                val layoutParams = child.layoutParams

                // For example, measuredWidth 1080 with padding 16 on each side gives 1048, EXACTLY
                // for MATCH_PARENT and AT_MOST otherwise.
                val widthMeasureSpecChild =
                    View.MeasureSpec.makeMeasureSpec(
                        (measuredWidth - paddingLeft - paddingRight),
                        if (layoutParams.width == ViewGroup.LayoutParams.MATCH_PARENT) View.MeasureSpec.EXACTLY else View.MeasureSpec.AT_MOST)
                val heightMeasureSpecChild =
                    View.MeasureSpec.makeMeasureSpec(
                        (measuredHeight - paddingTop - paddingBottom),
                        if (layoutParams.height == ViewGroup.LayoutParams.MATCH_PARENT) View.MeasureSpec.EXACTLY else View.MeasureSpec.AT_MOST)

                child.measure(widthMeasureSpecChild, heightMeasureSpecChild)
            }
        }
    }

    // 记住当前的状态
    override fun onRestoreInstanceState(state: Parcelable?) {
        restoring = true
        val wasRefreshing = isRefreshing
        super.onRestoreInstanceState(state)
        // Puts back the refreshing value read before the superclass restored its state.
        isRefreshing = wasRefreshing
        restoring = false
    }

    override fun setRefreshing(refreshing: Boolean) {
        super.setRefreshing(refreshing)
        if (!restoring) updateVisibility()
    }

    class SwipeLayoutParams : ViewGroup.MarginLayoutParams {
        constructor(p: ViewGroup.LayoutParams?) : super(p) {}
        constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs) {}
        constructor(width: Int, height: Int) : super(width, height) {}
    }

}
