package app.base.core.common.arch.di

/** The app-wide component holder under the name this package uses. */
typealias AppComponentHolder = app.base.di.AppComponentHolder
