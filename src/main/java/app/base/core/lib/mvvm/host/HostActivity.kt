package app.base.core.lib.mvvm.host

/** The app's host page base under the name this package uses. */
typealias HostActivity = com.app.common.base.ui.activity.HostActivity
