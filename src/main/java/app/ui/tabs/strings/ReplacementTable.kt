/*
 * Maps a key to a fixed replacement string and returns the key unchanged when it has no entry.
 */
package app.ui.tabs.strings

import app.core.text.codec.cipher.TextDecoder
import shared.text.StringDecoder

object ReplacementTable {

    /**
     * Filled once, on first access to the object; a repeated key later in the list overwrites the
     * earlier pair.
     */
    private val replacements = hashMapOf<String, String>().also { map ->
        map.putAll(
            listOf(
                Pair( StringDecoder.decode(byteArrayOf(),146),  TextDecoder.decode(byteArrayOf(),162)),
                Pair( StringDecoder.decode(byteArrayOf(),124),  StringDecoder.decode(byteArrayOf(),247)),
                Pair( TextDecoder.decode(byteArrayOf(),181),  StringDecoder.decode(byteArrayOf(),136)),
                Pair( StringDecoder.decode(byteArrayOf(),55),  StringDecoder.decode(byteArrayOf(),116)),
            )
        )
    }

    fun translate(key: String): String = replacements[key] ?: key
}
