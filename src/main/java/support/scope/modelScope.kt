package support.scope

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineScope

/** The scope of this view model: cancelled when the model is cleared. */
val ViewModel.modelScope: CoroutineScope
    get() = viewModelScope
