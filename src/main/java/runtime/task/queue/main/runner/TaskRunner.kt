package runtime.task.queue.main.runner

import android.os.Handler
import android.os.Looper

/** Runs tasks on the main thread, in the order they are posted. */
class TaskRunner private constructor() {

    private val handler = Handler(Looper.getMainLooper())

    fun post(task: Runnable) {
        handler.post(task)
    }

    companion object {
        private val runner by lazy { TaskRunner() }

        @JvmStatic
        fun getInstance(): TaskRunner = runner
    }
}
