/*
 * Bridges the base fragment's createBinding hook to inflateBinding, which subclasses implement to
 * return their own binding type.
 */
package app.base.common.framework.ui.page

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding

/** A data-binding fragment whose page makes its binding in [inflateBinding]. */
abstract class BaseBindingFragment<T : ViewDataBinding> : app.base.ui.BaseBindingFragment<T>() {

    abstract fun inflateBinding(inflater: LayoutInflater, group: ViewGroup?): T

    /**
     * Returns the subclass's typed binding as the base's ViewDataBinding.
     */
    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding =
        inflateBinding(inflater, container)
}
