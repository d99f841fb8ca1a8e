package app.host.ui.base.page

/** The app's base activity under the name its navigation code uses. */
typealias HostActivity = app.core.framework.base.ui.page.HostActivity
