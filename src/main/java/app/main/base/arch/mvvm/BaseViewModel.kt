package app.main.base.arch.mvvm

import androidx.lifecycle.ViewModel

/** Base of the view models that hold something on screen; [dismiss] takes it away. */
open class BaseViewModel : ViewModel() {
    open fun dismiss() {}
}
