package shared.page.base

/** The app's activity base under the name this package uses. */
typealias RefreshConfig = app.core.framework.base.ui.page.HostActivity
