/*
 * Stores a long in the default MMKV instance through one shared Lazy-held object; putLong builds
 * its key with StringDecoder on each call.
 */
package app.settings.store

import app.util.text.codec.internal.StringDecoder
import com.tencent.mmkv.MMKV
import support.delegate.holder.provider.LazyDelegates

class SettingsStore {

    /**
     * MMKV must be initialized before the first SettingsStore is built.
     */
    private val mmkv: MMKV = MMKV.defaultMMKV()

    companion object {
        private val instance: Lazy<SettingsStore> = LazyDelegates.create { SettingsStore() }

        fun getInstance(): SettingsStore = instance.value
    }

    fun putLong(value: Long) {
        mmkv.encode(
            StringDecoder.decode(byteArrayOf(), 130),
            value
        )
    }
}
