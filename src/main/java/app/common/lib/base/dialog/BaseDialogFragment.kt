package app.common.lib.base.dialog

import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding

/** A binding dialog whose page makes its binding in [onCreateView] and its background in [getBackground]. */
abstract class BaseDialogFragment : app.base.ui.widget.dialog.BaseDialogFragment() {

    abstract fun onCreateView(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding

    open fun getBackground(): Drawable? = null

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding =
        onCreateView(inflater, container)

    override fun createBackground(): Drawable? = getBackground()
}
