/*
 * Holds the last network time, read from config at first, else 0.
 */
package app.timesync.clock

import app.base.config.SwitchConfig
import app.strings.TextDecoder

object CachedTimeOffset {

    var cachedTime = SwitchConfig.getLong(TextDecoder.decode(byteArrayOf(), 222), 0L)
}
