/*
 * Provides AdLoader's log tag, read from the mutable sourceKey on each getTag call.
 */
package app.ad.activity.listener

import app.log.core.LoggerBase
import app.security.strings.cipher.core.StringCipher

internal object AdSourceId : LoggerBase() {
    var sourceKey: String = StringCipher.decode(byteArrayOf(), 224)
    override fun getTag(): String = sourceKey
}
