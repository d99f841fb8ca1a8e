package util.coroutines

import kotlinx.coroutines.delay as coroutineDelay

/** Coroutine helpers. */
object CoroutineUtils {
    /** Suspends for [timeMillis] without blocking the thread. */
    suspend fun delay(timeMillis: Long) = coroutineDelay(timeMillis)
}
