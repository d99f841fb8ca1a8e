package app.base.core.di.app.holder

/** The app-wide component holder under the name this package uses. */
typealias BaseAppHolder = app.base.di.AppComponentHolder
