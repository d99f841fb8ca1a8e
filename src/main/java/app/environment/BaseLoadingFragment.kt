package app.environment

import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LifecycleOwner

/** A data-binding page whose loads are bound to its view: [bindUntilDestroy] ends them when the view goes. */
abstract class BaseLoadingFragment : app.base.ui.BaseBindingFragment<ViewDataBinding>() {

    fun bindUntilDestroy(): LifecycleOwner = viewLifecycleOwner
}
