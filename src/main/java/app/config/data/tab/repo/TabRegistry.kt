package app.config.data.tab.repo

import androidx.lifecycle.MutableLiveData
import app.tabs.config.TabItem

/**
 * The tabs the main screen can show, by type, and the tab set to show in [config]. Until another
 * tab set is put there, the set is every registered tab in the order of registration, opening on
 * the first one.
 */
class TabRegistry {

    val tabMap = LinkedHashMap<Int, TabItem>()

    val config = MutableLiveData<TabSource>()

    private var defaultSource: TabSource? = null

    fun register(tab: TabItem) {
        tabMap[tab.type] = tab
        val current = config.value
        if (current == null || current === defaultSource) {
            val first = tabMap.keys.first()
            val source = TabSource(tabMap.keys.map { TabSource.Entry(it) }, first, first)
            defaultSource = source
            config.value = source
        }
    }

    companion object {
        @JvmStatic
        val instance: TabRegistry by lazy { TabRegistry() }
    }
}
