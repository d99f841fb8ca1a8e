package app.cache.pages.loader

import app.cache.pages.engine.LocalSource
import app.cache.pages.engine.NetworkHandler
import app.cache.pages.engine.OfflineHandler
import app.cache.pages.engine.PageDefaults
import app.cache.pages.engine.PageLoader
import app.cache.pages.engine.source.CachedRemoteSource
import app.cache.pages.engine.source.RemoteSource
import app.cache.pages.request.options.model.LoadOptions
import app.support.text.crypto.cipher.StringCipher
import io.reactivex.rxjava3.functions.BiFunction

class PageLoaderFactory : BiFunction<Int?, LoadOptions?, PageLoader> {
    override fun apply(count: Int?, options: LoadOptions?): PageLoader {
        if (count == 0) {
            throw RuntimeException(StringCipher.decode(byteArrayOf(), 102))
        }
        val pageInfo = options?.pageInfo ?: PageDefaults.defaultInfo
        val retryEnabled = options!!.retryEnabled
        val offline = options.offline
        val cached = options.cached
        val loader = PageLoader()
        loader.source = if (pageInfo.isRemote()) {
            if (!cached) RemoteSource() else CachedRemoteSource()
        } else {
            LocalSource(StringCipher.decode(byteArrayOf(), 213))
        }
        loader.pageInfo = pageInfo
        loader.retryEnabled = retryEnabled
        loader.offline = offline
        if (offline) {
            loader.setHandler(OfflineHandler())
        } else {
            loader.setHandler(NetworkHandler(""))
        }
        return loader
    }
}
