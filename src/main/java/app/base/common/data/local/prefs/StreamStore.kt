package app.base.common.data.local.prefs

import kotlinx.coroutines.flow.MutableStateFlow

/** Values whose changes are published as they are written: each key keeps a state flow of its latest value. */
object StreamStore {

    @JvmStatic
    val store = Store()

    class Store {
        private val flows = java.util.concurrent.ConcurrentHashMap<String, MutableStateFlow<String?>>()

        fun update(key: String, value: String?) {
            flows.getOrPut(key) { MutableStateFlow(null) }.value = value
        }
    }
}
