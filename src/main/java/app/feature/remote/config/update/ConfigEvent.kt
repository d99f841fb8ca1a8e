package app.feature.remote.config.update

/** The online app config (its parts and plain params), as the server sends it. */
typealias ConfigEvent = app.config.update.ConfigBundle
