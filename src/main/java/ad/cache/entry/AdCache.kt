/*
 * Keeps cached ad entries grouped by placement string and decides whether a target can be served
 * from them or from the SDK's own ready ad. Entries enter through add, and hasUsableAd prunes
 * discarded ones. selectEntry picks the highest-priority unlocked entry, or else wraps the SDK's
 * ready parameter. A single shared instance is reached through the companion.
 */
package ad.cache.entry

import app.ad.activity.listener.AdSourceId
import app.ad.session.state.AdTargetKey
import app.log.core.LoggerBase
import app.ad.source.impl.entry.BaseBindingFragment
import app.config.helper.AdSourceUtil
import app.sdk.ads.manager.AdSdkManager
import app.text.builder.core.StringUtil
import app.text.cipher.core.impl.StringCipher
import com.vellafen.apiimpl.ad.entity.AdStatus
import com.vimedia.ad.common.ADManager
import support.strings.StringDecoder

class AdCache {

    /**
     * Lists keep insertion order; a placement may hold several entries, and add never removes
     * duplicates.
     */
    private val entriesByKey = mutableMapOf<String, MutableList<BaseBindingFragment>>()

    fun hasUsableAd(key: AdTargetKey): Boolean {
        // When AdSourceUtil refuses the target, cached entries are ignored and only SDK readiness
        // decides.
        if (!AdSourceUtil.canShow(key)) return isAdReady(key)
        if (isAdReady(key)) return true

        // Drop discarded entries before looking for a usable one
        entriesByKey[key.placement]?.let { entries ->
            val iterator = entries.iterator()
            while (iterator.hasNext()) {
                val entry = iterator.next()
                if (entry.state.isDiscarded()) {
                    val tag = StringCipher.decode(byteArrayOf(), 33)
                    val builder = StringBuilder()
                    StringUtil.appendDecodedWith(byteArrayOf(), 40, builder, key.placement)
                    LoggerBase.log(AdSourceId, tag, builder.append(StringCipher.decode(byteArrayOf(), 134)).append(entry.priority).toString())
                    entry.release()
                    // Removing through the iterator lets the live list shrink while it is walked,
                    // without a ConcurrentModificationException.
                    iterator.remove()
                }
            }
        }

        // A placement with no list, or whose entries are all locked, yields false.
        return !getAvailableEntries(key.placement).isNullOrEmpty()
    }

    fun selectEntry(key: AdTargetKey): BaseBindingFragment? {
        val canShow = AdSourceUtil.canShow(key)
        // Falls back to an ad the SDK already has ready when no cached entry fits
        val entry = (if (canShow) {
            // Ties keep the earliest entry; for priorities 2, 5, 5 the first 5 wins.
            getAvailableEntries(key.placement)?.maxByOrNull { it.priority }
        } else {
            null
        }) ?: run {
            AdSdkManager.getInstance()
            ADManager.getInstance().getReadyParam(key.unitId)
        }?.also {
            if (canShow) {
                AdSourceUtil.reportStatus(it, AdStatus.SHOW_SUCCESS)
            }
        }?.let {
            BaseBindingFragment(key, it)
        }

        return entry
    }

    fun getAvailableEntries(placementKey: String): List<BaseBindingFragment>? {
        // Returns null for an unknown placement and otherwise a new filtered list, so callers
        // never change the cached list through it.
        return entriesByKey[placementKey]?.let { entries ->
            entries.filterNot { it.state.lockStatus == 1 }.toMutableList()
        }
    }

    fun add(key: String, entry: BaseBindingFragment) {
        entriesByKey.getOrPut(key) { mutableListOf() }.add(entry)
    }

    fun isAdReady(key: AdTargetKey): Boolean {
        AdSdkManager.getInstance()
        return ADManager.getInstance().isADReady(key.unitId)
    }

    companion object {
        /**
         * by lazy builds the cache once, on first access, with synchronized initialization by
         * default.
         */
        val instance: AdCache by lazy {
            AdCache()
        }

        init {
            StringDecoder.decode(byteArrayOf(), 160)
        }
    }
}
