package app.util

/** Takes a value to work on (e.g. a client builder to customise); the app's one-method callback. */
typealias ValueConsumer<T> = app.feed.callback.ResultCallback2<T>
