/*
 * Bridges the base fragment's createBinding hook to a two-argument onCreateView that subclasses
 * implement to return their typed binding.
 */
package app.base.android.ui.fragment.binding

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding

/** A data-binding fragment whose page makes its binding in [onCreateView]. */
abstract class BaseBindingFragment<T : ViewDataBinding> : app.base.ui.BaseBindingFragment<T>() {

    abstract fun onCreateView(inflater: LayoutInflater, container: ViewGroup?): T

    /**
     * The base asks for its binding here and gets the subclass's result as a plain
     * ViewDataBinding.
     */
    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding =
        onCreateView(inflater, container)
}
