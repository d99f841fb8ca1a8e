/*
 * Keeps two lazily built key-value stores for a context; only the shared KeyValueStore is exposed,
 * created on the first diskKv read.
 */
package com.tz.gg.zz.nfs

import android.content.Context
import app.ad.bridge.BaseModel
import app.ad.bridge.KeyValueStore

class DefaultDiskKvFactory(val context: Context) : BaseModel() {
    private val sharedKvLazy = lazy {
        KeyValueStore()
    }
    private val fileKvLazy = lazy {
        com.tz.gg.zz.nfs.FileDiskKv(context)
    }
    val diskKv get() = sharedKvLazy.value
}
