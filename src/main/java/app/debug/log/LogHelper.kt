/*
 * Keeps one shared debug logger and writes each tag and content as one space-joined info line.
 */
package app.debug.log

import app.common.log.core.logger.debug.DebugLog
import app.support.text.codec.strings.StringCipher

object LogHelper {

    @JvmField
    val logger: DebugLog.Logger = DebugLog.create(StringCipher.decode(byteArrayOf(), 92))

    @JvmStatic
    fun log(tag: String, content: String) {
        logger.info("$tag $content")
    }
}
