/*
 * Maps an emitted Long timestamp to a label made of the prefix, a duration value and a status
 * text, where the status depends on how far that timestamp lies from the current time.
 */
package app.console.props

import app.common.strings.builder.BuilderFinisher
import app.common.text.codec.strings.StringDecoder
import io.reactivex.rxjava3.functions.Function

class CountdownLabelMapper<T, R>(private val durationSeconds: Long, private val prefix: String) : Function<Any, Any> {
    override fun apply(t: Any): Any {
        val timestamp = t as Long
        var statusText = StringDecoder.decode(byteArrayOf(), 147)
        if (durationSeconds > 0) {
            val now = System.currentTimeMillis()
            // This is the absolute gap in whole seconds, so a timestamp in the future counts as
            // well: 4500 ms apart gives 4.
            val diff = Math.abs(now - timestamp) / 1000
            if (diff < durationSeconds) {
                statusText = StringDecoder.decode(byteArrayOf(), 219)
            }
        }
        // A duration of -1 gets its own decoded text instead of the number.
        val valueText = if (durationSeconds == -1L) StringDecoder.decode(byteArrayOf(), 49) else durationSeconds.toString()
        val builder = StringBuilder()
        builder.append(prefix)
        BuilderFinisher.appendDecoded(byteArrayOf(7, 39), 61, builder, valueText)
        return BuilderFinisher.appendDecodedAndBuild(byteArrayOf(), 103, builder, statusText)
    }
}
