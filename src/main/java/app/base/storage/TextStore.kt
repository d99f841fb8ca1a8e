package app.base.storage

/** The app's small key-value store under the name this package uses. */
typealias TextStore = app.base.config.SwitchConfig
