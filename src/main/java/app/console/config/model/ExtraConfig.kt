package app.console.config.model

/** The online config's app section (ConfigBundle's "a" part), under the name the debug console uses. */
typealias ExtraConfig = ad.config.AppConfig
