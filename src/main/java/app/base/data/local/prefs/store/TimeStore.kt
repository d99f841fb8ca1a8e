package app.base.data.local.prefs.store

/** The app's small key-value store under the name this package uses. */
typealias TimeStore = app.base.config.SwitchConfig
