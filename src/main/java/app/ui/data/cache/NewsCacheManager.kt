package app.ui.data.cache

import app.log.fragment.Registry
import app.ui.layout.ViewLifecycle

/** The content sources registered per placement key ([Registry]), looked up by a news list. */
class NewsCacheManager private constructor() {

    fun getCache(key: String): ViewLifecycle? = Registry.getInstance().lookup(key)

    companion object {
        private val lazyInstance by lazy { NewsCacheManager() }

        @JvmStatic
        fun getInstance(): NewsCacheManager = lazyInstance
    }
}
