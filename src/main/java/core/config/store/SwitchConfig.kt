package core.config.store

/** The app's small key-value store under the name the safe-SDK delegates use. */
typealias SwitchConfig = app.base.config.SwitchConfig
