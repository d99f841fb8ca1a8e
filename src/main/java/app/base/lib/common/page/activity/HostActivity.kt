package app.base.lib.common.page.activity

/** The app's host page base under the name this package uses. */
typealias HostActivity = app.ui.BaseActivity
