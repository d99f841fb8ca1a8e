/*
 * Loads hot search words and starts searches for the search screen. fetchHotwords reads a one-hour
 * local cache and calls the remote service only when that cache is missing or stale. It writes
 * fresh words back to the cache in the background and falls back to cached words when the fetch
 * yields nothing. openSearchResult posts the keyword to searchEvent, broadcasts an event and shows
 * a result fragment in the SearchActivity host.
 */
package search.viewmodel

import android.os.Bundle

import androidx.fragment.app.Fragment
import androidx.lifecycle.LiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.viewModelScope

import app.environment.EventDispatcher
import app.base.core.lib.data.cache.CacheStore
import app.base.core.lib.mvvm.host.HostActivity
import app.base.core.lib.mvvm.resource.Resource
import app.base.core.lib.mvvm.resource.ResourceLiveData
import androidx.lifecycle.ViewModel
import app.base.core.lib.util.report.Reporter
import app.hotspot.remote.HotSpotApiHolder
import app.hotspot.remote.HotWord
import app.shared.text.codec.impl.TextDecoder

import com.vellafen.module.dazibao.ui.search.SearchResultFragment

import common.util.json.GsonUtil

import kotlinx.coroutines.launch

import app.search.SearchActivity

import androidx.lifecycle.MutableLiveData
import o00OOooo.o0oOOOoo.oo0O000O_2

import kotlinx.coroutines.rx3.awaitFirst

import java.util.concurrent.TimeUnit

import kotlin.math.abs

class SearchViewModel : ViewModel() {

    /**
     * 热搜数据
     */
    val hotwordsSource = ResourceLiveData<List<BaseViewModel>>()
    /**
     * Observers only get the first element of a successful, non-empty list; a null resource or a
     * successful but empty list becomes an Error holding an empty BaseViewModel.
     */
    val hotwords: LiveData<Resource<BaseViewModel>> = Transformations.map(hotwordsSource) {
        if (it == null) {
            Resource.Error("", BaseViewModel())
        } else if (it.isSuccess() && !it.data.isNullOrEmpty()) {
            Resource.Success(it.data!!.first())
        } else if (it.isLoading()) {
            Resource.Loading(BaseViewModel())
        } else {
            Resource.Error("", BaseViewModel())
        }
    }

    /**
     *  搜索内容
     */
    val searchEvent = MutableLiveData<CharSequence>()

    val toastEvent: Reporter.Channel get() = Reporter.of(TextDecoder.decode(byteArrayOf(), 12))

    /**
     *  读取热搜记录
     */
    suspend fun fetchHotwords(): List<BaseViewModel> {
        /**
         *  读取本地缓存的热词数据
         */
        val persisted = CacheStore.get(CACHE_KEY)?.let {
            // abs treats a timestamp that is ahead of the clock the same as one behind it. For
            // example, an entry 61 minutes old is expired and refetched, while one 59 minutes old
            // is reused.
            val isExpired = abs(System.currentTimeMillis() - it.timestamp) > TimeUnit.HOURS.toMillis(1)
            val persistedList = GsonUtil.toList(it.success, HotWord::class.java)
            Pair<List<HotWord>?, Boolean>(persistedList, isExpired)
        } ?: Pair<List<HotWord>?, Boolean>(null, true)


        /**
         *  拉取新的热搜数据
         */
        val fetched: List<HotWord>? = if (persisted.second) {
            run fetch@{
                val words = try {
                    HotSpotApiHolder.hotSpotService.fetchHotSpots()
                        .awaitFirst()
                        .result?.topWords?.filterNotNull()
                } catch (e: Exception) {
                    toastEvent.error(e, oo0O000O_2.oooOOo0(byteArrayOf(), 193))
                    // A failed request reports the error and yields an empty list instead of
                    // throwing, so cached words can still be shown below.
                    return@fetch emptyList<HotWord>()
                }
                if (words.isNullOrEmpty()) {
                    toastEvent.message(oo0O000O_2.oooOOo0(byteArrayOf(), 3))
                    emptyList<HotWord>()
                } else {
                    // 新数据写回缓存
                    viewModelScope.launch {
                        val persist = GsonUtil.gson().toJson(words)
                        CacheStore.put(CACHE_KEY, persist)
                    }
                    words
                }
            }
        } else {
            null
        }

        /**
         *  拉取新数据失败则会用旧数据展示
         */
        val topWords = (if (fetched.isNullOrEmpty()) persisted.first else fetched) ?: emptyList()
        return topWords.map { BaseViewModel(it.keyword) }
    }

    /**
     *  发送搜索事件
     */
    fun openSearchResult(keyword: String, host: HostActivity) {
        searchEvent.value = keyword

        val activity = host as SearchActivity?
        if (activity != null) {
            // The fallback text replaces an empty keyword only in the broadcast arguments; the
            // fragment bundle still carries the raw keyword.
            val result: String = keyword.takeIf { it.isNotEmpty() } ?: oo0O000O_2.oooOOo0(byteArrayOf(), 68)
            val args = androidx.collection.ArrayMap<String, String>()
            args.put(TextDecoder.decode(byteArrayOf(), 203), result)
            EventDispatcher.broadcast(TextDecoder.decode(byteArrayOf(), 228), args)
            args.clear()

            val bundle = Bundle()
            bundle.putString(oo0O000O_2.oooOOo0(byteArrayOf(), 12), keyword)
            val fragment: Fragment = SearchResultFragment()
            fragment.arguments = bundle
            activity.showFragment(fragment)
        }
    }

    companion object {
        // 热词缓存的键
        private val CACHE_KEY = oo0O000O_2.oooOOo0(byteArrayOf(), 28)
    }
}
