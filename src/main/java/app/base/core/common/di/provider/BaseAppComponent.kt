package app.base.core.common.di.provider

/** The app-wide component. */
val baseAppComponent: app.base.di.AppComponent
    get() = app.base.di.AppComponentHolder.baseAppComponent
