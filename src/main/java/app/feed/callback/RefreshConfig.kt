package app.feed.callback

import app.core.text.codec.internal.StringDecoder
import text.cipher.TextCipher

data class RefreshConfig<T>(
    var code: Int,
    var message: String? = null,
    var payload: T? = null
) {
    val isZero: Boolean get() = code == 0

    override fun toString(): String =
        StringDecoder.decode(byteArrayOf(), 89) + code +
            TextCipher.decode(byteArrayOf(), 149) + message +
            TextCipher.decode(byteArrayOf(), 246) + payload + ')'

    companion object
}
