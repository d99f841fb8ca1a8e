package app.base.common.core.config.switches

/** The app's small key-value store under the name this package uses. */
typealias SwitchConfig = app.base.config.SwitchConfig
