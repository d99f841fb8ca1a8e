package app.clean.scan

/** Helpers of the scene steps. */
object LazyDelegates {
    object CoroutineUtils {
        /** Pauses the step for [timeMillis]. */
        suspend fun delay(timeMillis: Long) = kotlinx.coroutines.delay(timeMillis)
    }
}
