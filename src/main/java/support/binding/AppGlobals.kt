package support.binding

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding

/** Data-binding entry points (see [DataBindingUtil]). */
object AppGlobals {
    @JvmStatic
    fun <T : ViewDataBinding> inflate(inflater: LayoutInflater, layoutId: Int, parent: ViewGroup?, attachToParent: Boolean): T =
        DataBindingUtil.inflate(inflater, layoutId, parent, attachToParent)

    @JvmStatic
    fun <T : ViewDataBinding> setContentView(activity: Activity, layoutId: Int): T =
        DataBindingUtil.setContentView(activity, layoutId)

    /** The binding that owns [view]; a binding layout's view inflated without one (a list row) gets it made here. */
    @JvmStatic
    fun <T : ViewDataBinding> getBinding(view: View): T? = DataBindingUtil.getBinding(view) ?: DataBindingUtil.bind(view)
}
