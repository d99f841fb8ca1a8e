package app.framework.core.storage

/** The app's key-value store: the same as [app.base.config.SwitchConfig]. */
typealias KvHelper = app.base.config.SwitchConfig
