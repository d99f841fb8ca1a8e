package app.base.common.data.local.prefs

import app.base.config.SwitchConfig
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/** The app's key-value store ([SwitchConfig]) with a writer ([store]) and a reader whose values come as flows ([reader]). */
object TimeStore {

    @JvmStatic
    val store = Store()

    @JvmStatic
    val reader = Reader()

    class Store {
        fun getString(key: String): String? = SwitchConfig.getString(key, null)

        /** Saves [value] under [key]; null removes it. */
        fun putString(key: String, value: String?) {
            if (value == null) SwitchConfig.prefs().edit().remove(key).apply() else SwitchConfig.save(key, value)
        }
    }

    class Reader {
        /** The value under [key] (or [defaultValue]), read when the flow is collected. */
        fun getLong(key: String, defaultValue: Long): Flow<Long> = flow { emit(SwitchConfig.getLong(key, defaultValue)) }
    }
}
