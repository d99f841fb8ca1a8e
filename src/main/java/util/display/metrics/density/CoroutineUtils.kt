package util.display.metrics.density

import android.content.Context

/** Display size helpers. */
object CoroutineUtils {
    /** [dp] density-independent pixels in pixels of [context]'s display. */
    @JvmStatic
    fun dpToPx(context: Context, dp: Int): Int = (dp * context.resources.displayMetrics.density + 0.5f).toInt()
}
