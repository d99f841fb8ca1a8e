/*
 * Stores a start time, an end time, a last time and an enabled flag in the default MMKV instance,
 * each under its own decoded key. The constructor is private, so callers reach the store only
 * through getInstance, which returns the value held by the companion's lazyValue; the mmkv field
 * is also public for direct access.
 */
package app.storage.kv

import app.util.strings.codec.impl.StringCipher
import com.tencent.mmkv.MMKV
import common.lazy.delegate.impl.lazyValue
import lib.text.StringDecoder

class MmkvStore private constructor() {
    val mmkv: MMKV = MMKV.defaultMMKV()

    companion object {
        private val instance = lazyValue { MmkvStore() }
        fun getInstance(): MmkvStore {
            return instance.value
        }
    }

    /**
     * 开始时间
     */
    fun setStartTime(startTime: Long){
        mmkv.encode(StringDecoder.decode(byteArrayOf(), 123), startTime)
    }

    /**
     * 是否开启
     */
    fun isEnabled(): Boolean {
        // Returns false when nothing has been stored under this key.
        return mmkv.decodeBool(StringCipher.decode(byteArrayOf(), 25), false)
    }

    /**
     * 结束时间
     */
    fun setEndTime(endTime: Long) {
        mmkv.encode(StringCipher.decode(byteArrayOf(), 65), endTime)
    }

    /**
     * 开始时间
     */
    fun getStartTime(): Long {
        // Returns 0 when the key is absent, so an unset value and a stored 0 read the same.
        return mmkv.decodeLong(StringCipher.decode(byteArrayOf(), 13), 0)
    }

    /**
     * 最后时间
     */
    fun setLastTime(lastTime: Long) {
        mmkv.encode(StringCipher.decode(byteArrayOf(), 61), lastTime)
    }

    /**
     * 最后时间
     */
    fun getLastTime(): Long {
        // Like getStartTime, yields 0 when nothing is stored under this key.
        return mmkv.decodeLong(StringCipher.decode(byteArrayOf(), 79), 0)
    }
}
