package app.config.update

import app.guard.text.codec.xor.StringDecoder
import shield.strings.TextDecoder

class ConfigConstants private constructor() {
    companion object {
        @JvmField
        val defaultInstance: ConfigConstants? = null

        // Strings are decoded on class load; the results are not kept
        init {
            StringDecoder.decode(byteArrayOf(), 114)
            TextDecoder.decode(byteArrayOf(69, 116), 55)
        }
    }
}
