package app.base.core.common.app

/** The app-wide component holder under the name this package uses. */
typealias BaseApp = app.base.di.AppComponentHolder
