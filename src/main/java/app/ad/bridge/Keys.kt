/*
 * Holds one shared DebugLog, created the first time Keys is accessed.
 */
package app.ad.bridge

import app.base.util.log.DebugLog
import common.text.StringDecoder

object Keys {
 @JvmField
 val key = DebugLog.create(StringDecoder.decode(byteArrayOf(), 111))
}
