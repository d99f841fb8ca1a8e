package app.registry.lazy

import app.crash.handler.ReportLogger
import app.registry.model.PageResponse
import app.tabs.config.TabItem
import app.util.text.codec.base.TextDecoder
import com.google.gson.Gson
import delegates.lazy.support.coroutine.util.CoroutineUtils
import protect.strings.StringDecoder

// Менеджер реестра вкладок
class LazyRegistry {

    // Хранилище элементов по типам (lazy-init)
    private val itemsByType by CoroutineUtils.createLazy { mutableMapOf<Int, TabItem>() }

    // Loader создаётся по первому обращению
    private val loaderLazy: Lazy<PageResponse?> =
        CoroutineUtils.createLazy {
            val tabsString = TextDecoder.decode(byteArrayOf(), 96)
            ReportLogger.logInfo(TextDecoder.decode(byteArrayOf(), 49), TextDecoder.decode(byteArrayOf(), 245) + tabsString)
            try {
                Gson().fromJson(tabsString, PageResponse::class.java)
            } catch (e: Exception) {
                e.printStackTrace()
                null
            }
        }

    /**
     * Регистрация новой вкладки
     */
    fun register(tab: TabItem){
        // Добавляем вкладку в карту по типу
        itemsByType[tab.type] = tab
    }

    companion object {

        private val instanceLazy by CoroutineUtils.createLazy {
            LazyRegistry()
        }

        // Вызов при инициализации класса; результат не используется
        init {
            StringDecoder.decode(byteArrayOf(), 219)
        }

        fun getInstance(): LazyRegistry = instanceLazy

    }
}
