package app.framework.core.common.util

/** The app-wide component holder: the same as [app.base.di.AppComponentHolder]. */
typealias BaseComponent = app.base.di.AppComponentHolder
