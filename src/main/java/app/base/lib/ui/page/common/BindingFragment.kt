/*
 * Routes the base fragment's binding creation to onCreateBinding, the hook a page implements.
 */
package app.base.lib.ui.page.common

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding

/** A data-binding fragment whose page makes its binding in [onCreateBinding]. */
abstract class BindingFragment : app.base.ui.BaseBindingFragment<ViewDataBinding>() {

    /**
     * Its root becomes the fragment's view, and the base ties it to the view lifecycle.
     */
    abstract fun onCreateBinding(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding =
        onCreateBinding(inflater, container)
}
