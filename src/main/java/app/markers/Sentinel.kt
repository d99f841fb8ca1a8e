/*
 * Marker type whose instances all compare equal to one another and share hash code zero; its text
 * form is assembled through the string helper calls.
 */
package app.markers

import app.util.strings.helpers.StringUtil
import app.util.text.cipher.core.StringCipher

class Sentinel {

    override fun equals(other: Any?): Boolean {
        return this === other || other is Sentinel
    }

    /**
     * A constant hash stays consistent with equals, since every Sentinel equals every other
     * Sentinel.
     */
    override fun hashCode(): Int = 0

    override fun toString(): String {
        val builder = StringBuilder()
        builder.append(StringCipher.decode(byteArrayOf(), 24))
        builder.append(false)
        StringUtil.appendDecoded(byteArrayOf(), 174, builder, null)
        return StringUtil.finishWith(byteArrayOf(35), 10, builder)
    }
}
