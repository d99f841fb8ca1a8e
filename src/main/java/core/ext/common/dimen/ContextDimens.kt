package core.ext.common.dimen

import android.content.Context

/** [dp] in pixels for this context, rounded to the nearest pixel. */
fun Context.dpToPx(dp: Float): Int = dpToPx(this, dp)
