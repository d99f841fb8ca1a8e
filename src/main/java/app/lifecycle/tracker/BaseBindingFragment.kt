package app.lifecycle.tracker

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding

/** The app's data-binding fragment base ([app.base.ui.BaseBindingFragment]) for pages that make a typed binding. */
abstract class BaseBindingFragment<T : ViewDataBinding> : app.base.ui.BaseBindingFragment<T>() {

    abstract fun createViewBinding(inflater: LayoutInflater, container: ViewGroup?): T

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding =
        createViewBinding(inflater, container)
}
