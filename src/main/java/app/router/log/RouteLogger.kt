/*
 * Sends route key and value pairs to one shared debug log, joined by a single space.
 */
package app.router.log

import app.core.base.common.util.log.DebugLog
import app.text.codec.strings.decode.TextDecoder

object RouteLogger {

    @JvmField
    val logger = DebugLog.create(TextDecoder.decode(byteArrayOf(), 211))

    @JvmStatic
    fun log(key: String, value: String) {
        logger.log(key + " " + value)
    }

}
