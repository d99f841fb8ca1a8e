package app.base.lib.ui.page.common

import android.view.ViewGroup

/** Sizes of the views that hold an ad. */
object AdSlot {

    /** The ad container sizes itself to its content. */
    @JvmStatic
    fun defaultSize(): Int = ViewGroup.LayoutParams.WRAP_CONTENT

    /** The ad content takes the whole width of its parent. */
    @JvmStatic
    fun contentWidth(): Int = ViewGroup.LayoutParams.MATCH_PARENT
}
