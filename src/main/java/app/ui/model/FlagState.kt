/*
 * Pairs an integer type with a Boolean-returning function and defines equality and hashing over
 * both fields.
 */
package app.ui.model

import com.text.cipher.core.runtime.StringCipher
import com.text.format.core.StringUtil
import util.codec.StringDecoder

class FlagState(
    val type: Int,
    val value: () -> Boolean
) {
    override fun toString(): String =
        StringUtil.appendAndBuild(
            byteArrayOf(), 88,
            StringBuilder()
                .append(StringCipher.decode(byteArrayOf(), 234)).append(type)
                .append(StringDecoder.decode(byteArrayOf(), 138)).append(value)
        )

    override fun equals(other: Any?): Boolean {
        return this === other || (other is FlagState && type == other.type && value == other.value)
    }
    /**
     * Mixes type with the function's hash in step with equals, so equal states always produce
     * equal hash codes.
     */
    override fun hashCode(): Int = type * 31 + value.hashCode()
}
