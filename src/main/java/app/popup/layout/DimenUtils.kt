/*
 * Converts dp to pixels by scaledDensity, adding 0.5 before truncating.
 */
package app.popup.layout

import android.content.Context

object DimenUtils {
    fun dpToPx(context: Context, dp: Float): Int =
        (0.5f + dp * context.applicationContext.resources.displayMetrics.scaledDensity).toInt()
}
