package app.base.ui.core.fragment

import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import app.base.ui.core.util.dialog.DialogDefaults
import app.base.ui.widget.dialog.BaseDialogFragment

/**
 * A binding dialog whose page makes its binding in [onCreateView]; [pageId] is where its window
 * sits (a gravity) and [titleRes] its theme.
 */
abstract class BaseBindingFragment : BaseDialogFragment() {

    open val pageId: Int
        get() = Gravity.CENTER

    open val titleRes: Int
        get() = DialogDefaults.titleRes()

    abstract fun onCreateView(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding =
        onCreateView(inflater, container)

    override fun getTheme(): Int = titleRes

    override fun getGravity(): Int = pageId
}
