package support.store.core.api

/** How a store runs its work; see [support.store.core.internal.Strategies]. */
interface Strategy
