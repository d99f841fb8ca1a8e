package news.data.config

import app.cpu.feed.loader.AdCacheDir
import news.data.config.remote.impl.AdItem
import news.data.config.remote.impl.ConfigStore
import news.data.config.remote.impl.PriorityQueue2
import news.util.text.codec.internal.StringDecoder
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Repository for loading the news config.
 */
class NewsConfigRepository {

    private val serviceLazy: Lazy<AdCacheDir> = lazy {
        AdCacheDir.instance
    }

    val newsApi: AdCacheDir
        get() = serviceLazy.value


    /**
     * Returns the first source's value when it is not empty. Otherwise the second
     * source's value is returned, after a non-empty one has been passed to [AdItem].
     */
    suspend fun getTTConfig(key: String): String? {
        val fromRemote  = withContext(Dispatchers.IO,
            PriorityQueue2(newsApi, key, null))

        if (fromRemote.isNullOrEmpty()){
           val fromLocal =withContext(Dispatchers.IO,
               ConfigStore(newsApi, key, null)
           )
            if (fromLocal.isNullOrEmpty()){
                return fromLocal
            }else{
                withContext(Dispatchers.IO,
                    AdItem(
                        fromLocal,newsApi,key,null
                    )
                )
                return fromLocal
            }
        }
        return fromRemote
    }

    private companion object {
        init {
            StringDecoder.decode(byteArrayOf(), 224)
        }
    }
}
