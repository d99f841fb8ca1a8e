package app.cache.collect

/** A folder loader that [FinishObserverBase] implements: the same contract as [FolderLoadCallback]. */
typealias FinishObserver = FolderLoadCallback
