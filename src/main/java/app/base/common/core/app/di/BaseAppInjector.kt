package app.base.common.core.app.di

/** The app-wide component holder under the name this package uses. */
typealias BaseAppInjector = app.base.di.AppComponentHolder
