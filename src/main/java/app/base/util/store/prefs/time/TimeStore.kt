package app.base.util.store.prefs.time

/** The app's small key-value store under the name this package uses. */
typealias TimeStore = app.base.config.SwitchConfig
