package utils.core.ui.size

import android.content.Context

/** Display size helpers. */
object LazyDelegates {
    /** [dp] density-independent pixels in pixels of [context]'s display. */
    @JvmStatic
    fun dp2px(context: Context, dp: Int): Int = (dp * context.resources.displayMetrics.density + 0.5f).toInt()
}
