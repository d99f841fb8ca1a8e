/*
 * Base action whose execute starts a coroutine in the global scope. The coroutine steps back two
 * counters and the stored time kept by a store that the subclass creates. The store is built
 * lazily on first use. The config is read once, on first access, and kept after that.
 */
package app.ads.fragment.base

import app.ads.dialog.Settings2
import app.ads.dialog.Store
import tasks.Action
import app.base.common.core.data.store.AppData
import app.base.common.core.util.log.DebugLog
import app.guard.text.core.codec.TextCipher
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.rx3.await
import util.strings.StringDecoder

abstract class BaseAdController(val tag: Any) : Action {

    private val storageLazy = lazy { createStore() }
    private val configLazy = lazy { adConfig }

    val storage: Store
        get() = storageLazy.value

    abstract fun createStore(): Store

    override fun execute() {
        GlobalScope.launch {
            var count = storage.loadCount()
            // Only a positive count is decremented, so this path never stores a value below zero;
            // for example, 3 is saved as 2.
            if (count > 0) {
                storage.saveCount(--count)
                val prefix = byteArrayOf()
                for (i in prefix.size - 1 downTo 1) {
                    prefix[i] = (prefix[i].toInt() xor prefix[i - 1].toInt()).toByte()
                }
                prefix[0] = (14 xor prefix[0].toInt()).toByte()
                logger.log(String(prefix, Charsets.UTF_8) + StringDecoder.decode(byteArrayOf(), 101) + count + StringDecoder.decode(byteArrayOf(), 176) + tag + TextCipher.decode(byteArrayOf(), 90))
            }
            val originKey = storage.key
            if (!originKey.isNullOrEmpty()) {
                // A failed read is treated as 0, which skips the write.
                var local = try {
                    AppData.getInstance().getInt(originKey, 0)
                        .await()
                } catch (e: Exception) {
                    0
                }
                if (local > 0) {
                    AppData.getInstance().putInt(originKey, --local)
                }
            }
            val lastTime = storage.loadTimestamp()
            // The config key is read as seconds and then converted to milliseconds. A key that is
            // not numeric gives 0, which skips the rewind.
            var invertal = configLazy.value.key.toLongOrNull()
                ?: 0L
            invertal = invertal * 1000L
            if (lastTime > 0 && invertal > 0) {
                // Outside the interval the stored time is left as it is
                if (Math.abs(System.currentTimeMillis() - lastTime) > invertal) return@launch
                // Inside the interval, the time moves back by one interval plus one second and is
                // clamped at 0. For example, lastTime 100000 with key 30 gives 100000 - 30000 -
                // 1000 = 69000.
                storage.saveTime(Math.max(lastTime - invertal - 1000L, 0L))
            }
        }
    }

    abstract val adConfig: Settings2
    abstract val logger: DebugLog.Logger
}
