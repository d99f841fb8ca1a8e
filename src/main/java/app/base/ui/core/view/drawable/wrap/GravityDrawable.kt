package app.base.ui.core.view.drawable.wrap

import android.graphics.Canvas
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.graphics.drawable.DrawableWrapper
import android.view.Gravity

/**
 * Draws another drawable at its own size, placed in the bounds by [gravity] (the whole bounds
 * while it has no size of its own).
 */
class GravityDrawable(drawable: Drawable) : DrawableWrapper(drawable) {

    var gravity: Int = Gravity.FILL

    private val placed = Rect()

    override fun draw(canvas: Canvas) {
        val inner = drawable ?: return
        val width = if (inner.intrinsicWidth > 0) inner.intrinsicWidth else bounds.width()
        val height = if (inner.intrinsicHeight > 0) inner.intrinsicHeight else bounds.height()
        Gravity.apply(gravity, width, height, bounds, placed)
        inner.bounds = placed
        inner.draw(canvas)
    }
}
