package app.module.base.ui.navigation.page.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

/**
 * Base of the navigation pages' view models: [loading] tells the page whether its content is
 * still being loaded.
 */
open class BaseViewModel : ViewModel() {

    private val loadingState = MutableLiveData(false)

    val loading: LiveData<Boolean> get() = loadingState

    fun setLoading(loading: Boolean) {
        loadingState.value = loading
    }
}
