package app.base.di

/** Gives the app's classes the app-wide [AppComponent]. */
object AppComponentHolder {

    @JvmStatic
    val baseAppComponent: AppComponent
        get() = AppComponent.INSTANCE
}
