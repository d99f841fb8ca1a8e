/*
 * Loads feed items through NativeCPUManager and exposes that callback-based load as a suspend
 * call. loadAd suspends, then builds a CPUAdRequest with a stored custom user id, the list scene,
 * optional keywords, one extra pair and a landing-page font size taken from the reader's font
 * level, and only then starts the load. CpuAdLoadListener, wrapping a ContinuationCallback,
 * resumes the coroutine with the result. The companion holds the lazy singleton, two ItemPair
 * constants and a loadAd forwarder that takes the loader as an argument.
 */
package app.cpu.feed.loader

import app.core.strings.StringCodec
import app.feed.callback.Result2
import app.feed.ui.click.CpuAdBridge.CpuAdLoadListener
import app.storage.AppHolder
import app.storage.Prefs
import app.log.fragment.Registry
import app.ui.layout.FeedItem
import app.ui.layout.ItemPair
import base.reader.prefs.font.FontSettings
import base.text.TextCodec
import com.baidu.mobads.sdk.api.CPUAdRequest
import com.baidu.mobads.sdk.api.CpuLpFontSize
import com.baidu.mobads.sdk.api.NativeCPUManager
import java.util.UUID
import kotlin.coroutines.suspendCoroutine

class CpuFeedLoader private constructor() {

    companion object {
        val instance by lazy { CpuFeedLoader() }

        @JvmField
        val AI_TAGS = ItemPair(StringCodec.decode(byteArrayOf(), 183), TextCodec.decode(byteArrayOf(), 200))
        @JvmField
        val CPU_APP_INFO = ItemPair(TextCodec.decode(byteArrayOf(), 206), StringCodec.decode(byteArrayOf(), 35))

        /** The hot list's channel: [Map.Entry.key] holds its id. */
        val primaryKeys: Map.Entry<String, String> = java.util.AbstractMap.SimpleImmutableEntry(AI_TAGS.first, AI_TAGS.second)

        /** [CpuFeedLoader.loadAd] on [source]. */
        suspend fun loadAd(
            source: CpuFeedLoader, adCount: Int, cpuStyleId: String, slotIndex: Int, listScene: Int, feedRecommendName: String?,
        ): Result2<List<FeedItem>>? = source.loadAd(adCount, cpuStyleId, slotIndex, listScene, feedRecommendName)

        init {
            // Decoded on class load; the value is not used.
            TextCodec.decode(byteArrayOf(), 46)
        }
    }

    /** Loads one page of the hot channel. */
    suspend fun loadHot(): Result2<List<FeedItem>> = LoadHotCoroutine.run(this)

    /**
     * The coroutine resumes only when the listener hands a Result2 to ContinuationCallback, and
     * that Result2 is what this returns; suspendCoroutine itself does not react to cancellation.
     */
    suspend fun loadAd(
        adCount: Int,
        cpuStyleId: String,
        slotIndex: Int,
        listScene: Int,
        feedRecommendName: String?,
    ): Result2<List<FeedItem>> {
        return suspendCoroutine { continuation ->
            val nativeCpuManager = NativeCPUManager(
                AppHolder.context,
                cpuStyleId,
                CpuAdLoadListener(ContinuationCallback<List<FeedItem>>(continuation))
            )
            val requestBuilder = CPUAdRequest.Builder()
            requestBuilder.setDownloadAppConfirmPolicy(1)

            // A random 16-character user id is created once and then reused.
            var customUserId = Prefs.getString(StringCodec.decode(byteArrayOf(), 146))
            if (customUserId.isEmpty()) {
                val userId = UUID.randomUUID().toString()
                // After the decoded text is removed, at least 16 characters must remain, or
                // substring(0, 16) throws.
                customUserId = userId.replace(TextCodec.decode(byteArrayOf(), 15), "").substring(0, 16)
                Prefs.putValue(TextCodec.decode(byteArrayOf(), 0), customUserId)
            }
            requestBuilder.setCustomUserId(customUserId)
            requestBuilder.setListScene(listScene)
            // Keywords are set only for a non-empty name; null and an empty string leave them
            // unset.
            if (!feedRecommendName.isNullOrEmpty()) {
                requestBuilder.setKeyWords(feedRecommendName)
            }
            requestBuilder.addExtra(TextCodec.decode(byteArrayOf(), 156), StringCodec.decode(byteArrayOf(), 11))

            // The returned instance is not used.
            Registry.getInstance()
            val fontSizeName = FontSettings.getInstance().getFontSizeLevel()
            // Level 0 maps to REGULAR, 1 to LARGE and 2 to EXTRA_LARGE; any other level, for
            // example 3 or -1, falls back to REGULAR.
            val fontSize = when (fontSizeName) {
                0 -> CpuLpFontSize.REGULAR
                1 -> CpuLpFontSize.LARGE
                2 -> CpuLpFontSize.EXTRA_LARGE
                else -> CpuLpFontSize.REGULAR
            }
            requestBuilder.setLpFontSize(fontSize)

            nativeCpuManager.setRequestParameter(requestBuilder.build())
            // 10000 ms is 10 seconds.
            nativeCpuManager.setRequestTimeoutMillis(10000)
            // This call comes last so the request parameters and the timeout are already set when
            // loading begins.
            nativeCpuManager.loadAd(adCount, slotIndex, true)
        }
    }
}
