package core.common.base.app.stat.report

/** The app's event sink under the name this package uses. */
typealias EventReporter = app.environment.EventDispatcher
