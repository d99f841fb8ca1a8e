package app.base.lib.ui.page.common

/** The app's host page base under the name this package uses. */
typealias HostActivity = app.ui.BaseActivity
