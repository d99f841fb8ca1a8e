package core.utils.ext.view

import android.content.Context

/** [dp] density-independent pixels in pixels of [context]'s display. */
fun dp2px(context: Context, dp: Int): Int = (dp * context.resources.displayMetrics.density + 0.5f).toInt()
