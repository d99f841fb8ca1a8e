package app.ad.impl.vendor.base.cache

import app.ad.impl.vendor.holder.NativeAdHolder

/** The native ads rendered and not yet shown, by placement; a holder leaves when its ad is shown. */
internal class NativeAdCache {
    val holders = HashMap<String, MutableList<NativeAdHolder>>()

    fun add(holder: NativeAdHolder) {
        holders.getOrPut(holder.targetKey.placement) { mutableListOf() }.add(holder)
    }

    companion object {
        val instance by lazy { NativeAdCache() }
    }
}
