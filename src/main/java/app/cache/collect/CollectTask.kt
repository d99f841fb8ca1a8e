package app.cache.collect

/** The loader a collector gathers folders for. */
typealias CollectTask = FolderLoadCallback
