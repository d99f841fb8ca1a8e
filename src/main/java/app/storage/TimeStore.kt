package app.storage

import app.base.config.SwitchConfig

/** The app's key-value store ([SwitchConfig]) as the shared disk KV opens it: each read/write runs on [Op.await]. */
object TimeStore {
    fun open(): Store = Store

    object Store {
        fun read(key: String?): Op<String?> = Op { SwitchConfig.prefs().getString(key, null) }

        fun write(key: String?, value: String?): Op<Unit> = Op { SwitchConfig.prefs().edit().putString(key, value).apply() }
    }

    class Op<T>(private val block: () -> T) {
        fun await(): T = block()
    }
}
