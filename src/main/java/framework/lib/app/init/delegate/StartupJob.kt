package framework.lib.app.init.delegate

import framework.base.common.core.log.LogUtils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

/**
 * Runs on the app's scope once the main process is set up: lets the first screen come up,
 * then logs how the start went and runs [onFinish].
 */
class StartupJob(
    private val delegate: AppInitDelegate,
    private val callbacks: ActivityCallbacks,
    private val onFinish: Runnable?,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        delay(DELAY_MS)
        val days = (System.currentTimeMillis() - StartupClock.instance.startTime) / DAY_MS
        LogUtils.log(
            "startup: ${delegate.application.packageName} day $days, " +
                    "${callbacks.createdCount.get()} activities, ${callbacks.startedCount.get()} on screen"
        )
        onFinish?.run()
    }

    companion object {
        const val DELAY_MS = 3000L
        private const val DAY_MS = 24 * 60 * 60 * 1000L
    }
}
