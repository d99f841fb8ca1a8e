package app.weather.ui

/** The app's host page base (window set-up, then [initData]) under the name this package uses. */
typealias HostActivity = com.app.common.base.ui.activity.HostActivity
