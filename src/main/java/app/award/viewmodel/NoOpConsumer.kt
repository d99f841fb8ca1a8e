package app.award.viewmodel

import app.platform.core.kit.data.local.FinishObserver
import reactive.stream.core.functions.ResultConsumer

class NoOpConsumer<T> : ResultConsumer<T> {

    companion object {
        @JvmField
        val instance = NoOpConsumer<Any>()
    }

    override fun accept(t: T) {
        // Only the type of the value is checked; nothing else is done with it.
        val finishObserver = t as FinishObserver
    }

}
