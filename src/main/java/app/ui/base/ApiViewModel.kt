package app.ui.base

import runtime.coroutines.core.builders.launch
import androidx.lifecycle.ViewModel
import support.scope.modelScope
import kotlinx.coroutines.Job

open class ApiViewModel : ViewModel() {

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
