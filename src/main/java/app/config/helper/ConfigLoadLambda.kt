/*
 * Runs the configuration load as a suspend function object, so it can be passed wherever a suspend
 * () -> Job? is expected. The load result is emitted before fetchConfig runs, because fetchConfig
 * reads that same queue.
 */
package app.config.helper

import app.ad.activity.listener.QueryBuilder
import app.ad.session.state.AdKeyList
import app.feed.callback.Result2
import app.sdk.core.config.manager.AdConfigManager
import app.util.text.codec.impl.TextDecoder
import kotlinx.coroutines.Job

// Loads the ad positions, publishes the outcome and then runs the follow-up check.
public class ConfigLoadLambda : suspend () -> Job? {

    override suspend fun invoke(): Job? {
        val resultOne: Result2<AdKeyList> = try {
            val config = AdConfigManager.getInstance().adConfig
            val queue = ConfigHelper.initWithConfig(config)
            Result2(0, TextDecoder.decode(byteArrayOf(), 237), queue)
        } catch (it: Exception) {
            it.printStackTrace()
            // Any Exception becomes a code 1 result carrying its message, which may be null; it is
            // still emitted so listeners see the failure.
            Result2(1, it.message)
        }
        val forwardQueue = QueryBuilder.getInstance().nodeQueue
        // This must come before fetchConfig, which decides from this queue's latest entry whether
        // to launch.
        forwardQueue.emit(resultOne)
        return ConfigHelper.fetchConfig()
    }
}
