package app.common.lib.base.dialog

import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding

/** A binding dialog whose page makes its binding in [onCreateView] and its background in [getBackground]. */
abstract class BaseDialogFragment : app.base.ui.widget.dialog.BaseDialogFragment() {

    abstract fun onCreateView(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding

    open fun getBackground(): Drawable? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: android.os.Bundle?): android.view.View? {
        val binding = onCreateView(inflater, container)
        binding.setLifecycleOwner(viewLifecycleOwner)
        return binding.root
    }

    override fun createBackground(): Drawable? = getBackground()
}
