/*
 * Resolves the theme's colorPrimary attribute and returns its resource id, falling back to a fixed
 * color resource when the resolved id is 0.
 */
package app.storage

import android.content.Context
import android.util.TypedValue
import com.qq.e.R

object ThemeColor {
    @JvmStatic
    fun getPrimaryColor(context: Context): Int {
        val typedValue = TypedValue()
        context.theme.resolveAttribute(R.attr.colorPrimary, typedValue, true)
        val resolveRef = typedValue.resourceId;
        if (resolveRef == 0) {
            return cn.zandroidxyk.ulgctsclean.R.color.sql
        }
        return resolveRef
    }
}
