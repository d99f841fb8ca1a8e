package app.stats

typealias FirebaseTracker = app.environment.EventDispatcher
