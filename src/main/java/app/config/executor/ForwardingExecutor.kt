package app.config.executor

import java.util.concurrent.Executor
import oo0oOo0O.oooOOOO0.oooOOOO0.oO0Oo00.oOooOOO_2

class ForwardingExecutor(
    private val delegate: oOooOOO_2
) : Executor {
    override fun execute(command: Runnable) {
        delegate.scheduleDirect(command)
    }
}
