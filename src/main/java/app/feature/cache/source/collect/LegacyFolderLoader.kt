package app.feature.cache.source.collect

/** File-based folder loader used below Android 11: [app.cache.collect.ConcreteLoader]. */
typealias LegacyFolderLoader = app.cache.collect.ConcreteLoader
