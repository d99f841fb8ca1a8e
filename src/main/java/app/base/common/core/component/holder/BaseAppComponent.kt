package app.base.common.core.component.holder

/** The app-wide component. */
val baseAppComponent: app.base.di.AppComponent
    get() = app.base.di.AppComponentHolder.baseAppComponent
