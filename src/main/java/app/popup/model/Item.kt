/*
 * Holds a text item with an optional priority, an enabled flag and an optional tag, and renders
 * them as one labelled string.
 */
package app.popup.model

import app.strings.builder.StringBuilderDecoder
import app.strings.cipher.ByteStringDecoder

/**
 * Klasa reprezentująca element
 */
data class Item(
    var text: String,
    var priority: Int? = 0,
    var enabled: Boolean = false,
    var tag: String? = null
) {
    /**
     * Appends each field after a label decoded at runtime, then hands the builder to
     * appendDecoded; a null priority or tag is appended as "null".
     */
    override fun toString(): String {
        val builder = StringBuilder()
            .append(ByteStringDecoder.decode(byteArrayOf(), 125))
            .append(text)
            .append(ByteStringDecoder.decode(byteArrayOf(), 202)).append(priority)
            .append(ByteStringDecoder.decode(byteArrayOf(), 81)).append(enabled)
            .append(ByteStringDecoder.decode(byteArrayOf(), 166)).append(tag)
        return StringBuilderDecoder.appendDecoded(byteArrayOf(), 5, builder)
    }
}
