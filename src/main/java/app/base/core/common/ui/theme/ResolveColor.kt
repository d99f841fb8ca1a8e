package app.base.core.common.ui.theme

import android.util.TypedValue
import androidx.core.content.ContextCompat
import app.base.di.AppComponentHolder

/** The colour that this theme attribute holds in the application's theme. */
fun Int.resolveColor(): Int {
    val context = AppComponentHolder.baseAppComponent.context()
    val value = TypedValue()
    if (!context.theme.resolveAttribute(this, value, true)) return 0
    return if (value.resourceId != 0) ContextCompat.getColor(context, value.resourceId) else value.data
}
