package app.base.util

/** Screen facts of the running application. */
object AppComponentHolder {

    /** The screen width in pixels. */
    @JvmStatic
    fun screenWidth(): Int =
        app.base.di.AppComponentHolder.baseAppComponent.context().resources.displayMetrics.widthPixels
}
