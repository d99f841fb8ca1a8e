package core.router.api.facade.launcher

/** The app's page router under the name this package uses. */
typealias Router = app.router.core.api.launcher.RouteBuilder
