package app.config.update

import app.text.StringDecoder
import core.text.StringCipher

object ConfigKeys2 {
    init {
        StringDecoder.decode(byteArrayOf(), 235)
        StringCipher.decode(byteArrayOf(-99, -84), 233)
    }
}
