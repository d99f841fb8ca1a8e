/*
 * Pairs an anchor Timing with a TimedPoint offset and renders both as one labelled string.
 */
package app.popup.model

import app.strings.builder.StringBuilderDecoder
import app.strings.cipher.ByteStringDecoder
import strings.decoder.StringDecoder

data class Placement(
    val anchor: Timing,
    val offset: TimedPoint
) {
    override fun toString(): String {
        // StringBuilder.append renders anchor and offset through their own toString, then
        // appendDecodedTail produces the final text.
        val builder = StringBuilder()
            .append(ByteStringDecoder.decode(byteArrayOf(), 127)).append(anchor)
            .append(StringDecoder.decode(byteArrayOf(), 212)).append(offset)
        return StringBuilderDecoder.appendDecodedTail(byteArrayOf(-22), 195, builder)
    }
}
