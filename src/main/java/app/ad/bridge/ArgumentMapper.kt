package app.ad.bridge

import common.text.StringDecoder
import o00OOooo.oO0Oo00.oO0Oo00.ooo0oOo_2

object ArgumentMapper {
    @JvmStatic
    fun toMap(obj: Any?): Map<String, String> {
        return when (obj) {
            null -> emptyMap()
            is CharSequence -> ooo0oOo_2.oO0Oo00(StringDecoder.decode(byteArrayOf(), 55) to obj.toString())
            else -> emptyMap()
        }
    }
}
