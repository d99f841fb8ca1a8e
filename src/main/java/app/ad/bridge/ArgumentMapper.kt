/*
 * Turns an argument into a string map: text gives one entry under a decoded key, while null or any
 * other type gives an empty map.
 */
package app.ad.bridge

import common.text.StringDecoder

object ArgumentMapper {
    @JvmStatic
    fun toMap(obj: Any?): Map<String, String> {
        return when (obj) {
            null -> emptyMap()
            is CharSequence -> mapOf(StringDecoder.decode(byteArrayOf(), 55) to obj.toString())
            else -> emptyMap()
        }
    }
}
