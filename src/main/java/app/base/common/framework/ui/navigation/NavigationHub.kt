package app.base.common.framework.ui.navigation

/** The app's shared page-to-page values under the name this package uses. */
typealias NavigationHub = app.common.ui.core.page.hub.NavigationHub
