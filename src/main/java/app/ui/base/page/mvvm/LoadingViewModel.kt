package app.ui.base.page.mvvm

import app.markers.Sentinel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

/**
 * Adds loading and dismiss events for loading pages and exposes viewModelScope as scope, whose
 * coroutines are cancelled when the view model is cleared.
 */
abstract class LoadingViewModel : BaseViewModel() {

    val loadingEvent = MutableLiveData<Sentinel>()

    val dismissEvent = MutableLiveData<Boolean>()

    val scope by lazy {
        viewModelScope
    }
}
