package kit.async

import kotlinx.coroutines.delay as coroutineDelay

/** Suspends for [timeMillis] without blocking the thread. */
suspend fun delay(timeMillis: Long) = coroutineDelay(timeMillis)
