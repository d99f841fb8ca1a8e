package app.navigation.page

/** The app's host page base under the name this package uses. */
typealias HostActivity = com.app.common.ui.base.page.HostActivity
