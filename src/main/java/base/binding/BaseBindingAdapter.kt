/*
 * Inflates a data-binding layout through DataBindingUtil, typed by the caller.
 */
package base.binding

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding

/** Inflates data-binding layouts (see [DataBindingUtil]). */
object BaseBindingAdapter {
    /**
     * T comes from the call site, so a binding of another class fails there with
     * ClassCastException.
     */
    @JvmStatic
    fun <T : ViewDataBinding> inflate(inflater: LayoutInflater, layoutId: Int, parent: ViewGroup?, attachToParent: Boolean): T =
        DataBindingUtil.inflate(inflater, layoutId, parent, attachToParent)
}
