package app.framework.core.dialog

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import app.core.common.lib.dialog.BaseBindingDialog

/** A [BaseBindingDialog] whose page makes its binding in [onCreateView]. */
abstract class BaseBindingFragment : BaseBindingDialog() {

    abstract fun onCreateView(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding =
        onCreateView(inflater, container)
}
