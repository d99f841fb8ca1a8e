/*
 * Loads a paged feed from the source into a list shown by the view, ten entries per request. Each
 * page goes through ItemMapper, gets two extra ViewKey rows added by insertAt, and then either
 * replaces or extends the list in items. The request field lets only one load run at a time, and
 * pageIndex remembers the last page that loaded. requestPage takes a pending value from
 * pageNumber, adds it to history and then loads the next page.
 */
package app.ad.bridge

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.ad.cpu.CpuFeedItem
import app.ad.news.home.bridge.cpu.CpuFeedRow
import app.ui.cleanup.holder.CleanHeaderHolder
import app.ui.cleanup.holder.CleanItemHolder
import app.ad.news.home.bridge.slot.SlotTypes
import app.cache.pages.loader.DownloadKeys
import app.base.arch.data.state.live.ResourceLiveData
import app.base.arch.data.state.live.resource.ResourceError
import app.base.arch.data.state.live.resource.ResourceSuccess
import app.base.arch.data.state.schedule.TaskScheduler
import app.ui.model2.ViewKey
import app.ad.activity.listener.click.ViewFactory
import app.util.security.text.codec.StringCodec
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.functions.Consumer
import io.reactivex.rxjava3.functions.Function
import io.reactivex.rxjava3.schedulers.Schedulers
import o00OOooo.o0oOOOoo.oo0O000O_2
import page.PageView
import app.ad.bridge.FeedSource
import java.util.LinkedList

class PageLoader(
    val source: FeedSource,
    val view: PageView,
    val scheduler: TaskScheduler
) : ViewModel() {

    /**
     * Holds the whole visible list. A full reload replaces it, and each later page is appended to
     * it.
     */
    val items = ResourceLiveData<List<Any>>()
    /**
     * Works as a one-shot trigger: requestPage reads the value and clears it to null, so each
     * value set here starts one load.
     */
    val pageNumber = MutableLiveData<Int>()
    val history = IntHolder()
    val disposables = CompositeDisposable()
    var pageIndex = 0
    /**
     * Points to the load that is running. While it is set and not disposed, load returns early;
     * doFinally clears it.
     */
    var request: Disposable? = null

    override fun onCleared() {
        disposables.dispose()
    }

    /**
     * When reloadAll is true, paging is reset and the running load is cancelled. After that,
     * reload stays true only if the list is empty. Example: with rows already shown, reload
     * becomes false, so the page requested is 0 + 1 = 1.
     */
    fun load(reloadAll: Boolean) {
        // true when the first page has to be requested again
        var reload: Boolean? = reloadAll

        if (reload == true) {
            pageIndex = 0
            history.values.clear()

            request?.dispose()

            val empty = items.value?.data.isNullOrEmpty()
            reload = empty
        }

        // A paging call made while a load is still running is dropped, not queued.
        if (request != null && request?.isDisposed == false) return

        val index = if (reload == true) 0 else pageIndex + 1
        // Emissions are moved to the main thread before the state fields are touched. So
        // pageIndex, items and request are only changed there.
        val observable = source.fetchFeed(index, 10)
            .doOnSubscribe(StartLogger)
            .map(ItemMapper)
            .observeOn(AndroidSchedulers.mainThread())
            .doFinally { request = null }
            .doOnSubscribe { if (reloadAll) view.showLoading() }

        val disposable = observable.subscribe(
            { data ->
                pageIndex = index
                val filtered = data.toMutableList()

                // decode an obfuscated string
                val label = byteArrayOf()
                for (i in 11 downTo 1) label[i] = (label[i].toInt() xor label[i - 1].toInt()).toByte()
                label[0] = (label[0].toInt() xor 248).toByte()
                val text = String(label, Charsets.UTF_8)

                // The second insert counts the first one, so the two rows end up at positions 2
                // and 6 of the grown list. On a page shorter than the position, the row is
                // appended at the end.
                insertAt(filtered, 2, text)
                insertAt(filtered, 6, text)

                // A reloadAll call replaces the list. Other calls append the page to the rows
                // already there.
                if (reloadAll) {
                    items.value = ResourceSuccess(filtered)
                    view.hideLoading()
                } else {
                    val existing = items.value?.data ?: emptyList<Any>()
                    val merged = existing.toMutableList()
                    merged.addAll(filtered)
                    items.value = ResourceSuccess(merged)
                }

                val instance = DownloadKeys.createFirstKeyStoreCopy()
                val builder = StringBuilder()
                // decode an obfuscated string
                val prefix = byteArrayOf()
                for (i in 18 downTo 1) prefix[i] = (prefix[i].toInt() xor prefix[i - 1].toInt()).toByte()
                prefix[0] = (prefix[0].toInt() xor 71).toByte()
                instance.log(builder
                    .append(String(prefix, Charsets.UTF_8))
                    .append(StringCodec.decode(byteArrayOf(), 127)).append(filtered.size)
                    .append(oo0O000O_2.oooOOo0(byteArrayOf(), 102)).append(items.value?.data?.size ?: 0).toString())
            },
            { error ->
                DownloadKeys.createFirstKeyStoreCopy()
                    .error(error, oo0O000O_2.oooOOo0(byteArrayOf(), 90))
                // On failure, rows already loaded are kept. An error state is set only when
                // nothing is shown yet.
                var state = items.value
                if (state == null || state.data.isNullOrEmpty()) {
                    // decode an obfuscated string
                    val message = byteArrayOf()
                    for (i in 12 downTo 1) message[i] = (message[i].toInt() xor message[i - 1].toInt()).toByte()
                    message[0] = (message[0].toInt() xor 202).toByte()
                    state = ResourceError(String(message, Charsets.UTF_8), null)
                }
                items.value = state
                val current = items.value
                // The error view is shown only for reloadAll calls that end with no data.
                if ((current == null || current is ResourceError<*>) && reloadAll) view.showError()
            }
        )

        request = disposable
        disposables.add(disposable)
    }

    fun refresh(reloadAll: Boolean) = load(reloadAll)

    fun resume() = requestPage()

    /**
     * Does nothing when pageNumber is null. After switching threads, it records the page in
     * history on success. doFinally then always calls load(false), which asks for pageIndex + 1
     * and not the recorded number.
     */
    fun requestPage() {
        val page = pageNumber.value ?: return

        pageNumber.value = null

        val disposable = Observable.fromCallable { Unit }
            .subscribeOn(Schedulers.io())
            .flatMap { Observable.just(it) }
            .doOnSubscribe { }
            .observeOn(AndroidSchedulers.mainThread())
            .doFinally { load(false) }
            .subscribe(
                { history.values.add(page) }, { })
        disposables.add(disposable)
    }

    /**
     * Picks a random entry from SlotTypes.VALUES. Mode 3 gives a header holder, and every other
     * mode gives an item holder.
     */
    fun insertAt(list: MutableList<Any>, pos: Int, text: String) {
        val modes = SlotTypes.VALUES

        val mode = modes[(Math.random() * modes.size).toInt()]

        val item: ViewFactory = when (mode) {
            1 -> CleanItemHolder()
            2 -> CleanItemHolder()
            3 -> CleanHeaderHolder()
            else -> CleanItemHolder()
        }

        // positions past the end append to the list
        val insertPos = if (pos > list.size) list.size else pos
        list.add(insertPos, ViewKey(text, item))
    }

    class IntHolder {
        val values = LinkedList<Int>()
    }

    /**
     * Runs once for each subscription to a feed request, so every load writes one log line.
     */
    object StartLogger : Consumer<Disposable> {
        override fun accept(disposable: Disposable) {
            val instance = DownloadKeys.createFirstKeyStoreCopy()
            // decode an obfuscated string
            val message = byteArrayOf()
            for (i in 21 downTo 1) message[i] = (message[i].toInt() xor message[i - 1].toInt()).toByte()
            message[0] = (message[0].toInt() xor 7).toByte()
            instance.log(String(message, Charsets.UTF_8))
        }
    }

    /**
     * Keeps the order and the count of the entries. CpuFeedItem entries become CpuFeedRow, and all
     * other entries become ChannelNode.
     */
    object ItemMapper : Function<List<FeedEntry>, List<Any>> {
        override fun apply(data: List<FeedEntry>): List<Any> {
            val result = ArrayList<Any>(data.size)

            for (item in data) {
                val mapped: Any = if (item is CpuFeedItem) {
                    CpuFeedRow(StringCodec.decode(byteArrayOf(), 235), item)
                } else {
                    ChannelNode(StringCodec.decode(byteArrayOf(), 141), item)
                }
                result.add(mapped)
            }

            return result
        }
    }
}
