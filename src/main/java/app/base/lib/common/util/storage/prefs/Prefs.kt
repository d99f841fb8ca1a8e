package app.base.lib.common.util.storage.prefs

/** The app's small key-value store under the name this package uses. */
typealias Prefs = app.base.config.SwitchConfig
