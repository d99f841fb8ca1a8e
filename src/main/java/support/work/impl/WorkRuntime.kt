package support.work.impl

import android.content.Context
import androidx.work.Configuration
import androidx.work.WorkManager
import support.work.WorkConfig

object WorkRuntime {

    /** Starts WorkManager with [config]; throws IllegalStateException if it is already started. */
    @JvmStatic
    fun initialize(context: Context, config: WorkConfig) {
        val builder = Configuration.Builder()
        config.workerFactory?.let { builder.setWorkerFactory(it) }
        WorkManager.initialize(context, builder.build())
    }
}
