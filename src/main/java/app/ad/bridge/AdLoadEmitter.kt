/*
 * Provides an Observable source that builds one AdRequest from the owning fragment and emits it,
 * then completes. Before that, it copies the first key store from DownloadKeys and tags the copy
 * with text rebuilt from chained-xor bytes. The request carries the fragment's activity, cache
 * flag and ad unit id, plus a storage wrapper when the ad source allows caching.
 */
package app.ad.bridge

import ad.config.NameWrapper
import app.cache.pages.loader.DownloadKeys
import app.weather.ui.ActivityProviders
import io.reactivex.rxjava3.core.ObservableEmitter
import io.reactivex.rxjava3.core.ObservableOnSubscribe

class AdLoadEmitter<T>(val owner: BaseLoadingFragment) :
        ObservableOnSubscribe<AdRequest> {
    override fun subscribe(emitter: ObservableEmitter<AdRequest>) {
        val keyStore = DownloadKeys.instance.createFirstKeyStoreCopy()
        // Each byte is chained to the one before it: undo from the end, then unmask the first byte
        val bytes = byteArrayOf()
        for (index in 26 downTo 1) {
            bytes[index] = (bytes[index].toInt() xor bytes[index - 1].toInt()).toByte()
        }
        bytes[0] = (bytes[0].toInt() xor 24).toByte()
        keyStore.setTag(String(bytes, Charsets.UTF_8))
        emitter.apply {
            // Needs owner.activity to be non-null, and RxJava's create operator routes the
            // exception from the !! to onError.
            val adRequest = AdRequest(owner.activity!!, HostActivity(ActivityProviders.toActivityProvider(owner.activity)))
            val canCache = owner.adSource.canCache()
            adRequest.cached = owner.useCache
            // storage is lateinit, so it stays unset when caching isn't allowed.
            if (canCache) adRequest.storage =
                NameWrapper(owner.adSource)
            adRequest.adUnitId = owner.adUnitId
            // Once the subscriber has disposed, nothing is emitted.
            if (!isDisposed) {
                onNext(adRequest)
                onComplete()
            }
        }
    }
}
