package app.common.lib.core.base.ui

/** The app's data-binding fragment base under the name this package uses. */
typealias BaseBindingFragment<T> = app.base.ui.BaseBindingFragment<T>
