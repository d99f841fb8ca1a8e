package app.base.common.framework.ui.page

/** The app's host page base under the name this package uses. */
typealias HostActivity = app.ui.BaseActivity
