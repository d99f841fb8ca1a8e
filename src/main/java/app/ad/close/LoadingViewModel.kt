/*
 * Supplies BaseStore with its four string keys, each read from a TAG constant of
 * AdsManager.instance on every access rather than stored.
 */
package app.ad.close

import app.ads.dialog.BaseStore

class LoadingViewModel : BaseStore() {
    override val source: String get() {
        return AdsManager.instance.TAG_QUATERNARY
    }

    override val cacheKey: String get() {
        return AdsManager.instance.TAG_TERTIARY
    }

    override val prefix: String get() {
        return AdsManager.instance.TAG_PRIMARY
    }

    override val cacheName: String get() {
        return AdsManager.instance.TAG_SECONDARY
    }
}
