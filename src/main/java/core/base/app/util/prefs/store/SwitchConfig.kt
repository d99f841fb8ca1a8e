package core.base.app.util.prefs.store

/** The app's small key-value store under the name this package uses. */
typealias SwitchConfig = app.base.config.SwitchConfig
