package support.work

import androidx.work.WorkerFactory

/** Settings for WorkManager, made with [Builder]. */
class WorkConfig(builder: Builder) {

    val workerFactory: WorkerFactory? = builder.workerFactory

    class Builder {
        var workerFactory: WorkerFactory? = null
    }
}
