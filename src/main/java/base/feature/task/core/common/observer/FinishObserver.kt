package base.feature.task.core.common.observer

fun interface FinishObserver {
    fun onFinish()
}
