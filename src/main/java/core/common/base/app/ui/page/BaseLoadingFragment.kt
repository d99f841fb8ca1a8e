package core.common.base.app.ui.page

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding

/**
 * A routed binding page whose binding type is [B]: the page makes it in [createBinding] and sets
 * up what outlives its view (back handlers) in [onFirstCreated], once the fragment is created.
 */
abstract class BaseLoadingFragment<B : ViewDataBinding> : app.base.ui.BaseBindingFragment<B>() {

    abstract override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): B

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        onFirstCreated(savedInstanceState)
    }

    open fun onFirstCreated(savedInstanceState: Bundle?) {}
}
