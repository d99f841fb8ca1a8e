/*
 * Converts dp to pixels for the city picker through the shared helper.
 */
package lib.picker.city.core.impl.util

import android.content.Context

object DensityHelper {
    @JvmStatic
    fun dpToPx(context: Context, dp: Float): Int = core.ext.common.dimen.dpToPx(context, dp)
}
