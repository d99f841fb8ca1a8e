package app.base

/** The app-wide component holder under the name this package uses. */
typealias AppRuntime = app.base.di.AppComponentHolder
