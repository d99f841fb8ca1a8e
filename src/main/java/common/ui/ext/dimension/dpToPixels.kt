package common.ui.ext.dimension

import android.content.Context

/** [dp] density-independent pixels in pixels of this context's display. */
fun Context.dpToPixels(dp: Float): Int = (dp * resources.displayMetrics.density + 0.5f).toInt()
