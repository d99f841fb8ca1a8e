package app.core.base.common.task.chain

/** One step of a start-up page ([com.vellafen.openlib.ui.SimpleStartupActivity]): [run] starts it. */
abstract class Step {
    abstract fun run()
}
