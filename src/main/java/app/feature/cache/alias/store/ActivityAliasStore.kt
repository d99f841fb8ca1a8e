package app.feature.cache.alias.store

/** The folder of a cache record, relative to external storage: [app.cache.model.label.AppLabels]. */
typealias ActivityAliasStore = app.cache.model.label.AppLabels
