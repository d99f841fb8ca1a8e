/*
 * Shared registry that maps string keys to ContentSource objects, plus a LiveData2 that holds the
 * latest Result2, whose payload is the current ItemInfo. register stores or replaces a source and
 * returns the registry for chaining, and lookup returns null for unknown keys.
 */
package app.log.fragment

import app.feed.callback.Result2
import app.log.fragment.content.ContentSource
import app.ui.layout.ItemInfo
import android.util.ArrayMap
import common.live.LiveData2
import common.ui.state.values.ValueStore
import util.lazy.LazyDelegates

// 内容注册表类
class Registry {
    var enabled: Boolean = false
    /**
     * getCurrentListener reads the latest value here, so it yields null until a Result2 is posted,
     * or when the payload is null.
     */
    val listeners: LiveData2<Result2<ItemInfo?>?> = LiveData2<Result2<ItemInfo?>?>()
    var active: Boolean = true
    var timeoutMillis: Long = 180000
    var retryCount: Int = 1
    var maxAttempts: Int = 3

    // 定义一个Map，用于存储字符串类型的键和ContentSource类型的值
    var entries: MutableMap<String, ContentSource> = ArrayMap()

    init {
        val activeObservable = ValueStore.current().floatData
    }

    /**
     * 获取当前的监听器
     * 该函数用于获取当前的监听器，它返回一个ItemInfo对象
     * 如果当前没有监听器，则返回null
     */
    fun getCurrentListener(): ItemInfo? {
        // 读取listeners的当前值并取出其中的ItemInfo
        return (listeners.latest() as Result2<ItemInfo?>?)?.payload as ItemInfo?
    }

    /**
     * 按键注册一个内容源。
     * @param s 注册使用的键
     * @param source 要注册的内容源
     * @return 返回当前的Registry对象
     */
    fun register(s: String, source: ContentSource): Registry {
        // A duplicate key overwrites the earlier source.
        this.entries.set(s, source)
        return this
    }

    /**
     * 根据给定的键查找对应的内容源。
     * @param s 查找的键字符串。
     * @return 返回一个 ContentSource 对象，如果没有找到对应的内容源，则返回 null。
     */
    fun lookup(s: String): ContentSource? {
        return this.entries.get(s)
    }

    companion object {
        // LAZY_INSTANCE 是一个 Lazy 对象，用于延迟创建一个 Registry 对象
        val LAZY_INSTANCE: Lazy<Registry> =
            LazyDelegates.CoroutineUtils.create { Registry() }

        /**
         * 获取单例实例
         * @return Registry的单例实例
         */
        val instance: Registry
            get() = LAZY_INSTANCE.value

        /**
         * Java callers reach this through the companion as registry().
         */
        @JvmName("registry")
        fun getInstance(): Registry = instance
    }
}
