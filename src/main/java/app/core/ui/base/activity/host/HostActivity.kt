package app.core.ui.base.activity.host

/** The app's base activity under the name the tab code uses. */
typealias HostActivity = app.core.framework.base.ui.page.HostActivity
