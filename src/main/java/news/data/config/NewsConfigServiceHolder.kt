package news.data.config

import app.cpu.feed.loader.CpuFeedLoader
import news.util.text.codec.internal.StringDecoder

/**
 * Holds a lazy reference to the shared CpuFeedLoader instance.
 */
class NewsConfigServiceHolder {

    /**
     * Lazily resolves the CpuFeedLoader instance.
     */
    val serviceLazy: Lazy<CpuFeedLoader> = lazy {
        CpuFeedLoader.instance
    }
    companion object {
        init {
            StringDecoder.decode(byteArrayOf(), 4)
        }
    }
}
