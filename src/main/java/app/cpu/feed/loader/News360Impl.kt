/*
 * Fetches news categories and news items from a remote service and converts them into UI item
 * lists, and caches item lists on disk per key. Each fetch method runs on the IO dispatcher and
 * first asks the Registry for a current listener, which must exist and match type 0. That
 * listener's fields are then passed to a blocking service call. The fetch methods return a Result2
 * whose code is 0 on success and 1 on any failure. loadConfig and saveConfigs read and write
 * serialized lists under a cache subfolder, and both do nothing when the Registry is disabled.
 */
package app.cpu.feed.loader

import android.content.Context
import cipher.runtime.TextCipher
import com.guard.strings.codec.core.StringDecoder
import app.news.api.NewsService
import news.data.config.remote.NewsConfigRemoteApi
import com.vellafen.apiimpl.news.entity.DataWrap
import com.vellafen.apiimpl.news.entity.HttpResponse
import com.vellafen.apiimpl.news.entity.HttpResponseWarp
import com.vellafen.apiimpl.news.entity.News
import com.vellafen.apiimpl.news.entity.NewsCate
import app.feed.callback.Result2
import app.feed.callback.ResultCallback2
import app.log.fragment.FragmentLogger
import app.log.fragment.Registry
import app.ui.layout.ItemConfig
import app.ui.layout.ItemPair
import app.ui.layout.ViewSlots
import app.network.ApiClientFactory
import app.storage.AppHolder
import app.storage.FileUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.io.File
import java.io.ObjectInputStream
import java.io.ObjectOutputStream

class News360Impl : NewsConfigRemoteApi {
    companion object {
        /**
         * Single shared instance, created on the first read of its value; the default lazy is
         * synchronized, so concurrent first reads still build only one.
         */
        val implProvider = lazy { News360Impl() }

        init {
            // Runs once, when the companion is initialised; its return value is discarded.
            TextCipher.decode(byteArrayOf(), 6)
        }
    }

    /**
     * Built on first use, which only happens inside the withContext(Dispatchers.IO) blocks below.
     */
    private val service: NewsService by lazy {
        ApiClientFactory.createService(
            StringDecoder.decode(byteArrayOf(), 87),
            NewsService::class.java,
            null
        )
    }

    /**
     * A null response or a null or empty inner list gives code 1; otherwise code 0 with one
     * ItemConfig per News, in order. Example: three items, two with images, give three configs
     * with types 1, 1, 0.
     */
    private fun toResult(data: HttpResponseWarp<List<News>>?): Result2<List<ItemConfig>> {
        if (data == null) {
            return Result2(1, StringDecoder.decode(byteArrayOf(), 194))
        }
        // Two nested data levels; a null at either level counts as empty.
        val body = data.data?.data
        if (body.isNullOrEmpty()) {
            return Result2(1, StringDecoder.decode(byteArrayOf(), 146))
        }
        val result = ArrayList<ItemConfig>()
        // This lambda parameter shadows the function parameter, so data here is one News item.
        body.forEach { data ->
            val cfg = ItemConfig()
            cfg.footer = data.title
            cfg.subtitle = ""
            cfg.summary = data.from
            cfg.status = data.timestamp
            cfg.tags = data.imageUrls
            cfg.extra = data.url
            cfg.hint = TextCipher.decode(byteArrayOf(), 146)
            // Each item gets its own binder, which attaches click handling once views are bound.
            cfg.cache = NewsViewBinder(cfg)
            // 1 when the item has images, else 0
            cfg.type = if ((cfg.tags?.size ?: 0) > 0) 1 else 0
            result.add(cfg)
        }
        return Result2(0, StringDecoder.decode(byteArrayOf(), 237), result)
    }

    override suspend fun loadConfig(key: String): List<ItemConfig>? {
        // The flag is logged before the check; when disabled, null is returned without touching
        // the disk.
        val enable = Registry.getInstance().enabled
        FragmentLogger.log(
            StringDecoder.decode(byteArrayOf(), 227),
            StringDecoder.decode(byteArrayOf(), 25) + enable
        )
        if (!enable) return null
        return withContext(Dispatchers.IO) {
            val file = cacheFile(key)
            if (!file.exists()) return@withContext null
            try {
                @Suppress("UNCHECKED_CAST")
                ObjectInputStream(file.inputStream()).use { it.readObject() as? List<ItemConfig> }
            } catch (e: Throwable) {
                e.printStackTrace()
                null
            }
        }
    }

    override suspend fun saveConfigs(key: String, items: List<ItemConfig>?): Boolean {
        val enable = Registry.getInstance().enabled
        FragmentLogger.log(
            StringDecoder.decode(byteArrayOf(), 169),
            StringDecoder.decode(byteArrayOf(), 159) + enable + TextCipher.decode(byteArrayOf(), 52) + (items?.size ?: 0)
        )
        // Disabled or null input returns false; an empty list is still written.
        if (!enable || items == null) return false
        return withContext(Dispatchers.IO) {
            val file = cacheFile(key)
            try {
                // Creates the cache subfolder on the first save.
                file.parentFile?.mkdirs()
                // Copying into an ArrayList gives a serializable container whatever list type the
                // caller passed; any write failure is caught and returns false.
                ObjectOutputStream(file.outputStream()).use { it.writeObject(ArrayList(items)) }
                true
            } catch (e: Throwable) {
                e.printStackTrace()
                false
            }
        }
    }

    /**
     * Code 1 is returned for a missing listener, a wrong type, a failed request or an empty list.
     */
    override suspend fun loadTabs(index: Int): Result2<List<ItemPair>> {
        return withContext(Dispatchers.IO) {
            val chl = Registry.getInstance().getCurrentListener()
            if (chl == null) {
                return@withContext Result2(1, StringDecoder.decode(byteArrayOf(), 97))
            } else if (!chl.matchesType(0)) {
                return@withContext Result2(1, StringDecoder.decode(byteArrayOf(), 205))
            }
            val tab: HttpResponse<List<NewsCate>>? = try {
                // blockingGet holds this IO thread until the call finishes; a thrown error becomes
                // null.
                service.fetchTabs(chl.label, chl.icon, chl.url, chl.title, chl.text).blockingGet()
            } catch (e: Throwable) {
                e.printStackTrace()
                null
            }

            tab?.let {
                val data1 = it.data
                if (data1.isNullOrEmpty()) {
                    Result2(1, StringDecoder.decode(byteArrayOf(), 21))
                } else {
                    val result = ArrayList<ItemPair>()
                    data1.forEach { o ->
                        if (o.available) {
                            result.add(ItemPair(o.name, o.c))
                        }
                    }
                    Result2(0, StringDecoder.decode(byteArrayOf(), 237), result)
                }
            } ?: run {
                Result2(1, TextCipher.decode(byteArrayOf(), 240))
            }
        }
    }

    /**
     * Same guards as loadTabs; the conversion is delegated to toResult.
     */
    override suspend fun loadPageItems(index: Int): Result2<List<ItemConfig>> {
        return withContext(Dispatchers.IO) {
            val chl = Registry.getInstance().getCurrentListener()
            if (chl == null) {
                return@withContext Result2(1, StringDecoder.decode(byteArrayOf(), 220))
            } else if (!chl.matchesType(0)) {
                return@withContext Result2(1, TextCipher.decode(byteArrayOf(), 44))
            }

            val newsRes: HttpResponseWarp<List<News>>? = try {
                service.fetchQihooNews(chl.label, chl.icon, chl.url, chl.title, chl.text).blockingGet()
            } catch (e: Throwable) {
                e.printStackTrace()
                null
            }

            toResult(newsRes)
        }
    }

    /**
     * Like loadPageItems, but the caller's key goes in as the third argument of the request.
     */
    override suspend fun loadPageItemsByKey(key: String, index: Int): Result2<List<ItemConfig>> {
        return withContext(Dispatchers.IO) {
            val chl = Registry.getInstance().getCurrentListener()
            if (chl == null) {
                return@withContext Result2(1, StringDecoder.decode(byteArrayOf(), 231))
            } else if (!chl.matchesType(0)) {
                return@withContext Result2(1, TextCipher.decode(byteArrayOf(), 194))
            }

            val newsRes: HttpResponseWarp<List<News>>? = try {
                service.fetchMessages(chl.label, chl.icon, key, chl.url, chl.title, chl.text).blockingGet()
            } catch (e: Throwable) {
                e.printStackTrace()
                null
            }

            toResult(newsRes)
        }
    }

    /**
     * accept is called with the bound view slots. It records their key and context and gives every
     * left view the same click listener.
     */
    class NewsViewBinder(@JvmField val item: ItemConfig) : ResultCallback2<ViewSlots> {
        var key: String = ""
        /**
         * Holds the application context until accept replaces it with the anchor view's context.
         */
        @JvmField var context: Context = AppHolder.context
        /**
         * Looks up using whatever key is set on first access; if read before accept, it uses ""
         * and keeps that result.
         */
        @JvmField val listenerRef = lazy { Registry.getInstance().lookup(key) }

        val clickListener = AdStateClickListener(this)
        override fun accept(t: ViewSlots) {
            // This local shadows the context field, which is why the field is assigned through
            // this.
            val context = t as ViewSlots
            key = context.key
            this.context = context.anchor.context
            context.leftViews.forEach {
                it.setOnClickListener(clickListener)
            }
        }
    }

    // Cache file for a key, named by the key's hash
    private fun cacheFile(key: String): File {
       // The same key always maps to the same file, so each save overwrites the previous one.
       val name= FileUtils.digestHex(key)
        return File(
            File(
                FileUtils.getCacheDirectory(AppHolder.context),
                StringDecoder.decode(byteArrayOf(), 205)
            ),name
        )
    }
}
