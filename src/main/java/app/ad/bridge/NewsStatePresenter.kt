/*
 * Receives news-feed callbacks and turns each one into event-bus messages. Some callbacks also log
 * to a tracker from DownloadKeys or change the shared NewsStateHolder state. Event names are
 * rebuilt at runtime from byte arrays, either through TableCellMerger.decode with a numeric
 * argument or through an inline XOR loop. Refresh, channel-open and load-success each pick one of
 * two messages from DailyGate.shouldShowToday(). Load success also starts a coroutine that
 * compares the current time with a timestamp kept in TimeStore, then marks the state SUCCESS.
 */
package app.ad.bridge

import app.environment.EventDispatcher
import app.console.props.DailyGate
import app.cache.pages.loader.DownloadKeys
import app.lock.ui.NewsStateHolder
import app.base.util.store.prefs.time.TimeStore
import app.base.util.text.codec.TableCellMerger
import com.tz.gg.zz.lock.empty.NewsState
import kotlinx.coroutines.launch
import app.ad.bridge.AdSession2
import runtime.coroutine.AppScopes

/**
 * 新闻流状态回调，转发为事件总线消息
 */
class NewsStatePresenter : AdSession2 {
    override fun onNewsClick(value: String) {
        val tracker = DownloadKeys.createFirstKeyStore()
        val bs = byteArrayOf()
        // The loop runs from the high index down, so each byte is XORed with its still-unchanged
        // predecessor; byte 0 is then combined with a fixed constant.
        for (i2 in 28 downTo 1) {
            bs[i2] = (bs[i2].toInt() xor bs[i2 - 1].toInt()).toByte()
        }
        bs[0] = (136 xor bs[0].toInt()).toByte()
        // The same text goes to the tracker and, built a second time, to the event bus.
        tracker.recordEvent(String(bs, Charsets.UTF_8))
        val bs2 = byteArrayOf()
        for (i in 28 downTo 1) {
            bs2[i] = (bs2[i].toInt() xor bs2[i - 1].toInt()).toByte()
        }
        bs2[0] = (136 xor bs2[0].toInt()).toByte()
        EventDispatcher.post(String(bs2, Charsets.UTF_8))
    }

    override fun onRefresh() {
        val bs = byteArrayOf()
        TableCellMerger.decode(bs, 130)
        EventDispatcher.post(String(bs, Charsets.UTF_8))
        // The follow-up message is one of two, chosen by DailyGate for the current day.
        if (DailyGate.shouldShowToday()) {
            val bs2 = byteArrayOf()
            TableCellMerger.decode(bs2, 171)
            EventDispatcher.post(String(bs2, Charsets.UTF_8))
        } else {
            val bs3 = byteArrayOf()
            TableCellMerger.decode(bs3, 92)
            EventDispatcher.post(String(bs3, Charsets.UTF_8))
        }
    }

    override fun onChannelOpen(value: String) {
        val bs = byteArrayOf()
        TableCellMerger.decode(bs, 239)
        EventDispatcher.post(String(bs, Charsets.UTF_8))
        if (DailyGate.shouldShowToday()) {
            val bs2 = byteArrayOf()
            TableCellMerger.decode(bs2, 159)
            EventDispatcher.post(String(bs2, Charsets.UTF_8))
        } else {
            val bs3 = byteArrayOf()
            TableCellMerger.decode(bs3, 5)
            EventDispatcher.post(String(bs3, Charsets.UTF_8))
        }
    }

    /**
     * Page data is broadcast with its payload converted to a map by ArgumentMapper, unlike the
     * plain posts elsewhere.
     */
    override fun onPageData(content: Any?) {
        val bs2 = byteArrayOf()
        for (i in 19 downTo 1) {
            bs2[i] = (bs2[i].toInt() xor bs2[i - 1].toInt()).toByte()
        }
        bs2[0] = (212 xor bs2[0].toInt()).toByte()
        val eventType = String(bs2, Charsets.UTF_8)
        EventDispatcher.broadcast(eventType, ArgumentMapper.toMap(content))
    }

    override fun onTrackData(content: Any?) {
        val bs = byteArrayOf()
        for (i in 18 downTo 1) {
            bs[i] = (bs[i].toInt() xor bs[i - 1].toInt()).toByte()
        }
        bs[0] = (144 xor bs[0].toInt()).toByte()
        val eventType = String(bs, Charsets.UTF_8)
        EventDispatcher.broadcast(eventType, ArgumentMapper.toMap(content))
    }

    override fun onVideoClick() {
        val tracker = DownloadKeys.createFirstKeyStore()
        val bs = byteArrayOf()
        for (i2 in 26 downTo 1) {
            bs[i2] = (bs[i2].toInt() xor bs[i2 - 1].toInt()).toByte()
        }
        bs[0] = (53 xor bs[0].toInt()).toByte()
        tracker.recordEvent(String(bs, Charsets.UTF_8))
        val bs2 = byteArrayOf()
        for (i in 26 downTo 1) {
            bs2[i] = (bs2[i].toInt() xor bs2[i - 1].toInt()).toByte()
        }
        bs2[0] = (53 xor bs2[0].toInt()).toByte()
        EventDispatcher.post(String(bs2, Charsets.UTF_8))
    }

    /**
     * An error only changes the shared state; no event is posted.
     */
    override fun onLoadError() {
        NewsStateHolder.updateState(NewsState.ERROR)
    }

    override fun onLoadSuccess() {
        val bs = byteArrayOf()
        TableCellMerger.decode(bs, 107)
        EventDispatcher.post(String(bs, Charsets.UTF_8))
        // This runs in the app-wide scope, so the timestamp read and write and the extra post may
        // happen after this method returns, possibly after SUCCESS is set.
        AppScopes.scope.launch {
            val interval = millisSinceLastLaunch()
            // Example: a stored 10_000 and a current 12_500 give 2_500, which is under 3000, so
            // the extra message is posted. A first run reads the default 0, giving a large gap and
            // no post.
            if (interval < 3000L) {
                val bs3 = byteArrayOf()
                for (i in bs3.size - 1 downTo 1) {
                    bs3[i] = (bs3[i].toInt() xor bs3[i - 1].toInt()).toByte()
                }
                bs3[0] = (140 xor bs3[0].toInt()).toByte()
                EventDispatcher.post(String(bs3, Charsets.UTF_8))
            }
        }
        if (DailyGate.shouldShowToday()) {
            val bs4 = byteArrayOf()
            TableCellMerger.decode(bs4, 165)
            EventDispatcher.post(String(bs4, Charsets.UTF_8))
        } else {
            val bs4 = byteArrayOf()
            TableCellMerger.decode(bs4, 26)
            EventDispatcher.post(String(bs4, Charsets.UTF_8))
        }
        // The state is set last, after every event above except the one posted from the coroutine.
        NewsStateHolder.updateState(NewsState.SUCCESS)
    }

    /**
     * 记录本次时间，返回与上次记录的间隔（毫秒）
     */
    private fun millisSinceLastLaunch(): Long {
        // The store key is rebuilt with the same reverse XOR loop, here finishing with constant
        // 12.
        val bs = byteArrayOf()
        for (i in bs.size - 1 downTo 1) {
            bs[i] = (bs[i].toInt() xor bs[i - 1].toInt()).toByte()
        }
        bs[0] = (12 xor bs[0].toInt()).toByte()
        val key = String(bs, Charsets.UTF_8)
        val now = System.currentTimeMillis()
        // The previous value is read before it is overwritten, so the result is the gap since the
        // prior call; Math.abs keeps it non-negative if the clock moved backwards.
        val last = TimeStore.getLong(key, 0L)
        TimeStore.putLong(key, now)
        return Math.abs(now - last)
    }
}
