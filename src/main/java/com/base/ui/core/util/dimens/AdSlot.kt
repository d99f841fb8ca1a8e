package com.base.ui.core.util.dimens

import android.content.res.Resources

/** Sizes of an ad slot in a page. */
object AdSlot {
    /** Side padding of an ad inside an article: 12dp. */
    fun padding(): Int = (12 * Resources.getSystem().displayMetrics.density + 0.5f).toInt()
}
