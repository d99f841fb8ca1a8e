package app.environment.core.base.app.holder

/** Screen facts of the running application. */
object ScreenUtils {

    /** The screen height in pixels. */
    @JvmStatic
    fun screenHeight(): Int =
        app.base.di.AppComponentHolder.baseAppComponent.context().resources.displayMetrics.heightPixels
}
