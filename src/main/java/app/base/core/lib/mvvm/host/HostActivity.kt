package app.base.core.lib.mvvm.host

/** The app's host page base under the name this package uses. */
typealias HostActivity = app.ui.BaseActivity
