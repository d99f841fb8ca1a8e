package app.base.core.fragment

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding

/** A data-binding fragment whose page makes its binding in [inflateBinding]. */
abstract class BaseFragment : app.base.ui.BaseBindingFragment<ViewDataBinding>() {

    abstract fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding =
        inflateBinding(inflater, container)
}
