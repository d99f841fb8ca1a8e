/*
 * Lazily created singleton that exposes the default MMKV instance for key-value storage.
 */
package app.ads.storage

import com.tencent.mmkv.MMKV
import ktx.common.delegate.singleton.storeLazy

class KeyValueStore private constructor() {

    // 单例实现
    companion object KeyValueStoreHolder {
        val instance: KeyValueStore by storeLazy { KeyValueStore() }
    }

    /**
     * Assigned when the instance is constructed.
     */
    val mmkv: MMKV = MMKV.defaultMMKV()
}
