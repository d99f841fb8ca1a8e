package core.ext.common.dimen

import android.content.Context

/** [sp] scaled pixels (text size) in pixels of [context]'s display. */
fun spToPx(context: Context, sp: Int): Float = sp * context.resources.displayMetrics.scaledDensity
