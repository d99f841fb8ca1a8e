/*
 * Reads a stored count from the default MMKV instance, giving 0 when no value is stored.
 */
package app.web.settings

import com.tencent.mmkv.MMKV
import lib.codec.StringDecoder

/** 基于 MMKV 的本地存储 */
class SettingsStore private constructor() {
    private val kv: MMKV = MMKV.defaultMMKV()

    fun getCount(): Int {
        return kv.decodeInt(StringDecoder.decode(byteArrayOf(), 167), 0)
    }

    companion object {
        val lazyStore =
            lazy {
                SettingsStore()
            }

        /**
         * The default Kotlin lazy is synchronized, so all callers share one instance.
         */
        fun getInstance(): SettingsStore = lazyStore.value
    }
}
