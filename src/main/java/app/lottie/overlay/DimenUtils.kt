/*
 * Converts density-independent pixels to pixels with TypedValue.applyDimension, reading display
 * metrics from the context that AppComponentHolder's base component supplies.
 */
package app.lottie.overlay

import android.util.TypedValue
import app.core.common.base.di.holder.AppComponentHolder

object DimenUtils {

    fun dpToPx(dp: Float): Float {
        val context = AppComponentHolder.baseAppComponent.getContext()
        return TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP,
            dp,
            context.resources.displayMetrics
        )
    }
}
