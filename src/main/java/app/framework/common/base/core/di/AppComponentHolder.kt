package app.framework.common.base.core.di

import app.base.di.AppComponent

/** Screen facts of the running application. */
object AppComponentHolder {

    /** The screen width in pixels. */
    @JvmStatic
    fun getScreenWidth(): Int = baseAppComponent.context().resources.displayMetrics.widthPixels
}

/** The app-wide component. */
val baseAppComponent: AppComponent
    get() = app.base.di.AppComponentHolder.baseAppComponent
