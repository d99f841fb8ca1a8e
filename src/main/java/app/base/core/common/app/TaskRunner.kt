package app.base.core.common.app

import android.os.Handler
import android.os.Looper
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner

/** Runs tasks for a page on the main thread; a task that comes after the page is destroyed is dropped. */
class TaskRunner(private val owner: LifecycleOwner) {

    private val handler = Handler(Looper.getMainLooper())

    fun execute(task: Runnable) {
        handler.post {
            if (owner.lifecycle.currentState != Lifecycle.State.DESTROYED) task.run()
        }
    }
}
