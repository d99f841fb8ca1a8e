package app.scaffold.ui.timer

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import java.util.concurrent.atomic.AtomicBoolean

/** Time-outs run in [scope]. */
class CoroutineTimer(private val scope: CoroutineScope) {

    /** A time-out: [started] is set by whoever goes first, the awaited work or the time-out. */
    class Task(val job: Job, val started: AtomicBoolean)

    /** Calls [onTimeout] after [timeoutMillis] unless the task was [Task.started] before. */
    fun timerLaunch(timeoutMillis: Long, onTimeout: () -> Unit): Task {
        val started = AtomicBoolean(false)
        val job = scope.launch {
            delay(timeoutMillis)
            if (started.compareAndSet(false, true)) onTimeout()
        }
        return Task(job, started)
    }
}
