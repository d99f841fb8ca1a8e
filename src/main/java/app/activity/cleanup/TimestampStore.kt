/*
 * Holds one Long timestamp in the default MMKV store behind a lazily created singleton; the getter
 * yields 0 when the key is absent.
 */
package app.activity.cleanup

import com.tencent.mmkv.MMKV
import util.text.StringDecoder

class TimestampStore private constructor() {

    private val store: MMKV = MMKV.defaultMMKV()!!

    var timestamp: Long
        get() = store.decodeLong(StringDecoder.decode(byteArrayOf(), 83), 0L)
        set(value) {
            store.encode(StringDecoder.decode(byteArrayOf(), 190), value)
        }

    companion object {
        val instance: TimestampStore by lazy { TimestampStore() }
    }
}
