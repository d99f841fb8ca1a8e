// Stands in for the DrawableDsl library (com.github.forjrking.drawable), which no registry here serves:
// a small Kotlin DSL that builds a GradientDrawable and sets it as a view's background.
package com.github.forjrking.drawable

import android.content.res.Resources
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.view.View

/** Outline of the drawable. */
enum class Shape(val value: Int) {
    RECTANGLE(GradientDrawable.RECTANGLE)
}

class DrawableBuilder(private val view: View) {
    private val drawable = GradientDrawable()

    fun shape(shape: Shape) {
        drawable.shape = shape.value
    }

    /** Fill colour as "#RRGGBB" or "#AARRGGBB"; text that is no colour leaves the fill unset. */
    fun color(color: String) {
        try {
            drawable.setColor(Color.parseColor(color))
        } catch (e: IllegalArgumentException) {
        }
    }

    /** Corner radius in pixels. */
    fun cornerRadius(radius: Float) {
        drawable.cornerRadius = radius
    }

    /** Sets the drawable as the view's background. */
    fun background() {
        view.background = drawable
    }
}

/** Builds a drawable for this view. */
fun View.drawable(block: DrawableBuilder.() -> Unit) {
    DrawableBuilder(this).block()
}

/** This many dp, in pixels. */
val Int.dpf: Float
    get() = this * Resources.getSystem().displayMetrics.density
