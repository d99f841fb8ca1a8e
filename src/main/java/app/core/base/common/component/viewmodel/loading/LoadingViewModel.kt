package app.core.base.common.component.viewmodel.loading

import android.content.Context
import app.environment.AppProxy

/**
 * The loading view-model base under the name this package uses, with the application [context] and a
 * [release] hook that runs when the view model is cleared.
 */
open class LoadingViewModel : app.base.ui.arch.mvvm.viewmodel.loading.LoadingViewModel() {

    /** The application context. */
    val context: Context
        get() = AppProxy.context

    /** Frees what the view model holds (receivers, listeners); called once it is cleared. */
    open fun release() {
    }

    override fun onCleared() {
        release()
        super.onCleared()
    }
}
