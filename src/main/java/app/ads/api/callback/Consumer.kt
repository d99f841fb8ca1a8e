package app.ads.api.callback

/** The app's one-value callback under the name this package uses. */
typealias Consumer<T> = support.util.function.Consumer<T>
