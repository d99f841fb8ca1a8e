package o00OOooo.oo0o0oo

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineScope

/** Coroutine scopes bound to a lifecycle. */
object oooOOOO0 {

    /** The scope of [viewModel]: on the main thread, cancelled when the view model is cleared. */
    @JvmStatic
    fun o0o000o0(viewModel: ViewModel): CoroutineScope = viewModel.viewModelScope
}
