package app.base.core.common.config.store

/** The app's small key-value store under the name this package uses. */
typealias SwitchConfig = app.base.config.SwitchConfig
