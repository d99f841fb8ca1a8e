package app.module.core.report

/** The app's analytics event dispatcher under the name this package uses. */
typealias ReportDispatcher = app.environment.EventDispatcher
