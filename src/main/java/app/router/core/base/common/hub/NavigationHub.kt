package app.router.core.base.common.hub

/** The app's shared page-to-page values under the name this package uses. */
typealias NavigationHub = app.common.ui.core.page.hub.NavigationHub
