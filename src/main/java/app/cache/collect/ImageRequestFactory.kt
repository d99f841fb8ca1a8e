package app.cache.collect

/** Base of the folder loaders: [FinishObserverBase], which builds one entry per cache folder found. */
typealias ImageRequestFactory = FinishObserverBase
