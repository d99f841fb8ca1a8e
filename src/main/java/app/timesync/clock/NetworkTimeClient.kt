/*
 * Fetches network time from the HTTP Date header of a server's reply and caches it.
 * fetchNetworkTime picks a random entry from servers and falls back to a fixed address if that
 * query throws. It then passes any positive result to CachedTimeOffset, OffsetHolder and config.
 * queryServerTime does the single request.
 */
package app.timesync.clock

import java.net.HttpURLConnection
import kotlin.random.Random
import app.base.config.SwitchConfig
import app.base.log.DebugLog
import app.strings.TextDecoder
import stringcrypt.runtime.StringDecoder

object NetworkTimeClient {

    private val factory = lazy { AtomicFlagHolder() }

    val servers = listOf<String>()

    init {
        StringDecoder.decode(byteArrayOf(), 156)
    }

    /**
     * 从随机选取的服务器获取网络时间，失败时改用备用地址
     */
    @Synchronized
    fun fetchNetworkTime(): Long {
        val server = servers[Random.nextInt(servers.size)]
        val newTime = try {
            queryServerTime(server)
        } catch (e: Exception) {
            DebugLog.e(
                TextDecoder.decode(byteArrayOf(), 234) + server + StringDecoder.decode(
                    byteArrayOf(),
                    199
                ) + e.message
            )

            // An exception from this fallback call is not caught and leaves fetchNetworkTime.
            queryServerTime(StringDecoder.decode(byteArrayOf(), 94))
        }

        DebugLog.d(
            TextDecoder.decode(
                byteArrayOf(),
                232
            ) + newTime + StringDecoder.decode(
                byteArrayOf(),
                216
            ) + server
        )


        // A non-200 reply gives 0, so the cached time stays unchanged and the previous value is
        // returned.
        if (newTime > 0) {
            CachedTimeOffset.cachedTime = newTime
            OffsetHolder.storeOffset(newTime)

            SwitchConfig.putLong(TextDecoder.decode(byteArrayOf(), 84), CachedTimeOffset.cachedTime)
        }

        return CachedTimeOffset.cachedTime
    }

    fun queryServerTime(urlStr: String): Long {
        val urlConnection = java.net.URL(urlStr).openConnection()
            ?: throw NullPointerException(StringDecoder.decode(byteArrayOf(), 216))

        val connection = urlConnection as HttpURLConnection

        connection.requestMethod = TextDecoder.decode(byteArrayOf(), 242)
        // Connecting and reading each get 3000 ms before an exception is thrown.
        connection.connectTimeout = 3000
        connection.readTimeout = 3000

        connection.connect()

        // connection.date is the Date header in epoch milliseconds, or 0 when the header is
        // absent.
        val time =
            if (connection.responseCode == java.net.HttpURLConnection.HTTP_OK) connection.date else 0L

        connection.disconnect()

        return time
    }
}
