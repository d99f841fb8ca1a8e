/*
 * Holds a default code constant and builds single-entry parameter maps keyed by a decoded name.
 */
package app.config.update

import app.guard.text.codec.xor.StringDecoder
import shield.strings.TextDecoder

object ConfigParams {
    const val DEFAULT_CODE = 0

    // Strings are decoded on class load; the results are not kept
    init {
        TextDecoder.decode(byteArrayOf(), 33)
        StringDecoder.decode(byteArrayOf(), 116)
        TextDecoder.decode(byteArrayOf(), 40)
        StringDecoder.decode(byteArrayOf(), 15)
        StringDecoder.decode(byteArrayOf(), 254)
        StringDecoder.decode(byteArrayOf(), 148)
        StringDecoder.decode(byteArrayOf(), 255)
    }

    /**
     * The key is decoded again on each call. The value is the given string as passed, so an empty
     * string stays empty.
     */
    @JvmStatic
    fun singletonMap(q: String): Map<String, String> {
        val key = TextDecoder.decode(byteArrayOf(), 171)
        return mapOf(key to q)
    }

}
