package app.base.data.storage.kv.mmkv

import android.util.Log

/** The app's named debug-log stores: one [Store] per name, each writing its lines under that name. */
object MMKVAccessor {

    private val stores = HashMap<String, Store>()

    @JvmStatic
    @Synchronized
    fun getStore(name: String): Store = stores.getOrPut(name) { Store(name) }

    /** A debug log kept under one name. */
    class Store(val name: String) {
        fun log(message: String) {
            Log.d(name, message)
        }
    }
}
