/*
 * Loads the hot item list through CpuFeedLoader.loadAd after checking the registry's current
 * listener; each failed check returns a code-1 result with a decoded message.
 */
package app.cpu.feed.loader

import app.feed.callback.Result2
import app.log.fragment.Registry
import app.ui.layout.ItemConfig
import app.util.StringDecoder
import app.util.StringDecoder2

private typealias HotResult = Result2<List<ItemConfig>>

object LoadHotCoroutine {
    suspend fun run(source: CpuFeedLoader): HotResult {
        val listener = Registry.getInstance().getCurrentListener()
            ?: return HotResult(1, StringDecoder2.decode(byteArrayOf(), 104))
        if (!listener.matchesType(1)) return HotResult(1, StringDecoder2.decode(byteArrayOf(), 197))
        val store = listener.value
        if (store.isEmpty()) return HotResult(1, StringDecoder.decode(byteArrayOf(), 115))
        // A primary key that is not an integer falls back to channel 1090.
        val channel = CpuFeedLoader.primaryKeys.key.toIntOrNull() ?: 1090
        // A null result from loadAd also becomes a code-1 failure.
        return CpuFeedLoader.loadAd(
            source,
            1,
            store,
            channel,
            19,
            null,
        ) ?: HotResult(1, StringDecoder.decode(byteArrayOf(), 174))
    }
}
