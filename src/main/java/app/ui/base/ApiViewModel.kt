package app.ui.base

import runtime.coroutines.core.builders.launch
import support.model.BaseModel
import support.scope.modelScope
import tasks.core.Job

open class ApiViewModel : BaseModel() {

    // Runs the block in the model's scope; failures are printed, not rethrown.
    fun <T> launch(block: suspend () -> T): Job {
        return modelScope.launch {
            try {
                block()
            } catch (e: Throwable) {
                e.printStackTrace()
            }
        }
    }
}
