/*
 * Contract for a log destination that receives a level, a tag, a message and an optional
 * throwable.
 */
package app.log.core

interface LogSink {
    fun log(level: Int, tag: String, message: String, throwable: Throwable?)
}
