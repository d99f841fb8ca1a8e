package app.config.update

import app.strings.codec.ByteStringDecoder
import common.strings.StringDecoder

object ConfigKeys {
    // Decoded when the object is loaded; the results are not kept
    init {
        ByteStringDecoder.decode(byteArrayOf(), 164)
        StringDecoder.decode(byteArrayOf(), 221)
        ByteStringDecoder.decode(byteArrayOf(), 195)
    }
}
