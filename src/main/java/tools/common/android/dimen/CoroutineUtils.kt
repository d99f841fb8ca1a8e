package tools.common.android.dimen

import android.content.Context

/** Display size helpers. */
object CoroutineUtils {
    /** [dp] density-independent pixels in pixels of [context]'s display. */
    @JvmStatic
    fun dp2px(context: Context, dp: Int): Int = (dp * context.resources.displayMetrics.density + 0.5f).toInt()
}
