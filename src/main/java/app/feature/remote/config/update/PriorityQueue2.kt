package app.feature.remote.config.update

/** Publishes a config read from the cache: the same as [ApplyConfigLambda]. */
typealias PriorityQueue2 = ApplyConfigLambda
