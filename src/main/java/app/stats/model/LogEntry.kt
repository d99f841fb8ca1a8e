package app.stats.model

/**
 * Immutable record of one log line, in which only extra may be null.
 */
data class LogEntry(
    val timestamp: Long,
    val tag: String,
    val level: String,
    val message: String,
    val source: String,
    val detail: String,
    val extra: String?,
)
