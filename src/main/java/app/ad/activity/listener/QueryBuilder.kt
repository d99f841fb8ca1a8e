/*
 * Keeps one shared, lazily created query configuration: include, exclude and tag lists, per-key
 * limits, result callbacks, key predicates and two observable streams. Builder methods change
 * these collections in place and return the same instance so calls can be chained. Key lookups
 * read only the latest value posted on nodeQueue.
 */
package app.ad.activity.listener

import app.ad.nativeads.model.AdResult
import app.ad.nativeads.model.AdUnitId
import app.ad.session.state.AdKeyList
import app.ad.session.state.AdLoadRequest
import app.ad.session.state.AdTargetKey
import app.ad.feed.callback.BaseBindingAdapter
import app.feed.callback.Result2
import app.feed.callback.ResultCallback2
import common.util.kit.lazydelegates.CoroutineUtils
import support.observable.LiveData2

class QueryBuilder {

    // 单例相关
    companion object {
        // 全局唯一实例
        private val lazyInstance: Lazy<QueryBuilder> = CoroutineUtils.createLazy { QueryBuilder() }

        /** 获取单例实例 */
        fun getInstance(): QueryBuilder {
            return lazyInstance.value
        }

    }

    // 配置项
    val includes = mutableListOf<String>()
    val excludes = mutableListOf<String>()
    val tags = mutableListOf<String>()
    val limits = mutableMapOf<String, Long>()

    // 扩展回调函数列表
    var filters = mutableListOf<ResultCallback2<AdResult<AdLoadRequest>>>()
    var predicates = mutableListOf<BaseBindingAdapter<AdTargetKey, Boolean>>()

    /** 是否精确匹配 */
    var exactMatch: Boolean = false

    val nodeQueue: LiveData2<Result2<AdKeyList>> = LiveData2()
    val observerQueue: LiveData2<Result2<AdUnitId>> = LiveData2()

    fun withLimit(key: String, limit: Long): QueryBuilder {
        // An existing key is overwritten, so withLimit("a", 5) followed by withLimit("a", 9)
        // leaves 9.
        limits[key] = limit
        return this
    }

    fun exclude(namespace: String): QueryBuilder {
        // Duplicates are kept, in the order added.
        excludes.add(namespace)
        return this
    }


    /**
     * Null when latest() gives null or when its payload is null.
     */
    fun firstValue(): AdKeyList? = nodeQueue.latest()?.payload

    // 在当前队首的键列表中按名称查找
    fun findNode(namespace: String): AdTargetKey? {
        // Search starts at index 0, and null carries through when no key list is present.
        return firstValue()?.findKey(namespace, 0)
    }

    fun addPredicate(predicate: BaseBindingAdapter<AdTargetKey, Boolean>): QueryBuilder {
        predicates.add(predicate)
        return this
    }
}
