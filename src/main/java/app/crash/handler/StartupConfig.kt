/*
 * Holds only an initializer, which makes six decode calls on first access to the object and keeps
 * none of their results.
 */
package app.crash.handler

import app.util.text.codec.impl.StringUtil
import core.text.StringDecoder

object StartupConfig {
    init {
        StringUtil.decode(byteArrayOf(), 155)
        StringUtil.decode(byteArrayOf(), 220)
        StringDecoder.decode(byteArrayOf(), 17)
        StringDecoder.decode(byteArrayOf(), 22)
        StringUtil.decode(byteArrayOf(), 62)
        StringUtil.decode(byteArrayOf(), 97)
    }
}
