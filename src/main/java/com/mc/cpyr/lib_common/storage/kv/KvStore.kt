package com.mc.cpyr.lib_common.storage.kv

import com.tencent.mmkv.MMKV

/** The app's MMKV store under the name lib_common uses. */
class KvStore private constructor() {

    val mmkv: MMKV
        get() = app.ads.storage.KeyValueStore.instance.mmkv

    companion object {
        private val single by lazy { KvStore() }

        @JvmStatic
        fun getInstance(): KvStore = single
    }
}
