package app.cache.pages.loader

/** Keys of the counters kept in the download-id store. */
object CounterKeys {
    /** How many delayed retries have run. */
    const val counterKey = "delayed_retry_count"
}
