/*
 * Adapts an RxJava Scheduler to the Executor interface by scheduling each command directly.
 */
package app.config.executor

import java.util.concurrent.Executor
import io.reactivex.rxjava3.core.Scheduler

class ForwardingExecutor(
    private val delegate: Scheduler
) : Executor {
    override fun execute(command: Runnable) {
        delegate.scheduleDirect(command)
    }
}
