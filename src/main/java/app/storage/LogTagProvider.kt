/*
 * Logger whose tag comes from the mutable tag2 field, changeable at runtime.
 */
package app.storage

import app.log.core.LoggerBase
import support.text.TextDecoder

object LogTagProvider : LoggerBase() {
    @JvmField
    var tag2: String = TextDecoder.decode(byteArrayOf(), 100)

    public override fun getTag(): String {
        return tag2
    }

}
