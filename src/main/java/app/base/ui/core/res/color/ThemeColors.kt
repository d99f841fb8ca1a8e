package app.base.ui.core.res.color

import android.content.Context
import android.util.TypedValue
import androidx.core.content.ContextCompat

/** Colours of the current theme. */
object ThemeColors {

    /** The theme's accent colour (its colorAccent attribute). */
    @JvmStatic
    fun accentColor(context: Context): Int {
        val value = TypedValue()
        if (!context.theme.resolveAttribute(androidx.appcompat.R.attr.colorAccent, value, true)) return 0
        return if (value.resourceId != 0) ContextCompat.getColor(context, value.resourceId) else value.data
    }
}
