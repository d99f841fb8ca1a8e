package app.feed.callback

import app.core.text.codec.internal.StringDecoder
import text.cipher.TextCipher

data class Result2<T>(
    @JvmField var code: Int,
    @JvmField var message: String? = null,
    @JvmField var payload: T? = null
) {
    val isZero: Boolean get() = code == 0

    /** The payload when the result is a success (code 0), else null. */
    val successOrNull: T? get() = if (code == 0) payload else null

    override fun toString(): String =
        StringDecoder.decode(byteArrayOf(), 89) + code +
            TextCipher.decode(byteArrayOf(), 149) + message +
            TextCipher.decode(byteArrayOf(), 246) + payload + ')'

    companion object
}

/** The same result under the name its older callers use. */
typealias RefreshConfig<T> = Result2<T>
