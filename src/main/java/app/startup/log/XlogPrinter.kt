/*
 * Routes each log call to a lazily created DebugLog logger, choosing the logger method from the
 * numeric level and joining the tag and message with a separator string. Level 2 skips the
 * logger's methods and writes through xlog's Log.v under DebugLog's shared read lock. Any level
 * outside 2 to 6 falls back to info.
 */
package app.startup.log

import app.lib.debug.core.output.xlog.DebugLog
import app.sdk.base.common.log.LogPrinter
import app.util.strings.cipher.runtime.StringCipher
import com.tencent.mars.xlog.Log
import strings.decoding.StringDecoder

class XlogPrinter : LogPrinter {
    /**
     * logger
     */
    private val loggerLazy = lazy { DebugLog.getLogger(StringCipher.decrypt(byteArrayOf(), 166)) }

    override fun log(level: Int, tag: String, message: String, t: Throwable?) {
        when (level) {
            2 -> {
                // verbose 级别：在读锁内直接写入 xlog
                val printer = logger
                val text = tag + StringCipher.decrypt(byteArrayOf(), 18) + message
                val lock = DebugLog.lock
                // The lock is taken before try, so finally only unlocks a lock that is actually
                // held.
                lock.readLock().lock()
                try {
                    Log.v(printer.tag, text)
                } finally {
                    DebugLog.lock.readLock().unlock()
                }
            }
            3 -> logger.debug(tag + StringDecoder.decode(byteArrayOf(), 218) + message)
            4 -> logger.info(tag + StringCipher.decrypt(byteArrayOf(), 8) + message)
            5 -> logger.warn(tag + StringCipher.decrypt(byteArrayOf(), 225) + message)
            // With a throwable, errorf gets the tag and message as separate format arguments
            // instead of the joined text.
            6 -> if (t == null) logger.error(tag + StringDecoder.decode(byteArrayOf(), 96) + message) else logger.errorf(t, StringDecoder.decode(byteArrayOf(), 9), tag, message)
            else -> logger.info(tag + StringCipher.decrypt(byteArrayOf(), 70) + message)
        }
    }

    /**
     * 获取[DebugLog.Logger]
     */
    val logger: DebugLog.Logger by loggerLazy
}
