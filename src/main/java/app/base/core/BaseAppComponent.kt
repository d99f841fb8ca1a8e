package app.base.core

/** The app-wide component. */
val baseAppComponent: app.base.di.AppComponent
    get() = app.base.di.AppComponentHolder.baseAppComponent
