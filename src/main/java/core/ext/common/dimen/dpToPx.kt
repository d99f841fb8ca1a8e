package core.ext.common.dimen

import android.content.Context

/** [dp] density-independent pixels in pixels of [context]'s display. */
fun dpToPx(context: Context, dp: Float): Int = (dp * context.resources.displayMetrics.density + 0.5f).toInt()
