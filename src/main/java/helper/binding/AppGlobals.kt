package helper.binding

import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding

/** Data-binding lookups (see [DataBindingUtil]). */
object AppGlobals {
    /** The binding that owns [view], or null. */
    @JvmStatic
    fun <T : ViewDataBinding> getBinding(view: View): T? = DataBindingUtil.getBinding(view)
}
