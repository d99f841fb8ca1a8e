package app.navigation

/** The app's page router under the name this package uses. */
typealias RouteBuilder = app.router.core.api.launcher.RouteBuilder
