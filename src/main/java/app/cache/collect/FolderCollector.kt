package app.cache.collect

/** Gathers the cache folders that a tree scan finds: an [EntryCollector]. */
typealias FolderCollector = EntryCollector<Any?>
