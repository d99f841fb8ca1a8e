/*
 * Keeps the first positive network time seen, both in memory and in config, for later reads.
 */
package app.timesync.clock

import app.base.config.SwitchConfig
import app.strings.TextDecoder
import stringcrypt.runtime.StringDecoder

object OffsetHolder {

    var offset = 0L

    init {
        TextDecoder.decode(byteArrayOf(), 108)
        StringDecoder.decode(byteArrayOf(), 254)
    }

    /** 仅在内存与配置中都尚未记录时写入一次 */
    @Synchronized
    fun storeOffset(currentOffset: Long) {
        if (offset == 0L && SwitchConfig.getLong(StringDecoder.decode(byteArrayOf(), 51), 0L) == 0L) {
            SwitchConfig.putLong(StringDecoder.decode(byteArrayOf(), 141), currentOffset)
            offset = currentOffset
        }
    }

    /** 内存中尚无值时从配置读取并缓存 */
    fun readOffset(): Long {
        // A stored 0 means nothing was saved, so an offset of 0 is read from config again on every
        // call.
        if (offset == 0L) {
            offset = SwitchConfig.getLong(TextDecoder.decode(byteArrayOf(), 232), 0L)
        }
        return offset
    }
}
