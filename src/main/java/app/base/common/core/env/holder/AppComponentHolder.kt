package app.base.common.core.env.holder

/** The app-wide component holder under the name this package uses. */
typealias AppComponentHolder = app.base.di.AppComponentHolder
