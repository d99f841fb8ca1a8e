package oo0oOo0O.oooOOOO0.oooOOOO0.o000O00O

/** The coroutine helpers in the form that names each argument, defaults given by a mask. */
object oooOOOO0 {

    /** Shows the image resource [resId] in [view]. */
    @JvmStatic
    fun o0O0Oo0(view: android.widget.ImageView, resId: Int) = view.setImageResource(resId)

    /** A value made by [initializer] on first use (see [o0O000Oo]). */
    @JvmStatic
    fun <T> o0O000Oo(initializer: () -> T): Lazy<T> = lazy(initializer)
}
