/*
 * Holds a point with a timestamp that defaults to the current wall-clock milliseconds; since
 * timestamp is part of the data class equality, equal x and y made at different times can be
 * unequal.
 */
package app.popup.model

import app.strings.builder.StringBuilderDecoder
import app.strings.cipher.ByteStringDecoder
import strings.decoder.StringDecoder

/**
 * Klasa reprezentująca punkt
 */
data class TimedPoint(
    var x: Int = 0,
    var y: Int = 0,
    var timestamp: Long = System.currentTimeMillis()
) {
    override fun toString(): String {
        // Each coordinate and the timestamp follow a label decoded at runtime.
        val builder = StringBuilder()
            .append(ByteStringDecoder.decode(byteArrayOf(), 180)).append(x)
            .append(StringDecoder.decode(byteArrayOf(), 232)).append(y)
            .append(ByteStringDecoder.decode(byteArrayOf(), 220)).append(timestamp)
        return StringBuilderDecoder.appendDecoded(byteArrayOf(), 118, builder)
    }
}
