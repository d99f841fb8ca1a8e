package app.router.tracking

/** Reports the app's events: the same as [app.environment.EventDispatcher]. */
typealias EventReporter = app.environment.EventDispatcher
