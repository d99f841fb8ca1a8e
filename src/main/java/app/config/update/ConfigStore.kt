package app.config.update

/** The online configuration the app has received, under the name this package uses. */
typealias ConfigStore = com.sdk.app.core.config.ConfigStore
