package common.routing.core.engine.launcher

/** The app's route builder under the name the link page uses. */
typealias RouteBuilder = app.router.core.api.launcher.RouteBuilder
