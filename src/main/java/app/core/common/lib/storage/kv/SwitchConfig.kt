package app.core.common.lib.storage.kv

/** The app's key-value store: the same as [app.base.config.SwitchConfig]. */
typealias SwitchConfig = app.base.config.SwitchConfig
