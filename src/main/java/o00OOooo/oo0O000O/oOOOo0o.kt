package o00OOooo.oo0O000O

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding

/** Entry points of data binding that the base pages and adapters use. */
object oOOOo0o {

    /** Sets [layoutId] as [activity]'s content and returns its binding. */
    @JvmStatic
    fun <T : ViewDataBinding> oOOOo0o(activity: Activity, layoutId: Int): T =
        DataBindingUtil.setContentView(activity, layoutId)

    /** The binding of an inflated [view]: the one it has, else a new one; null if it has no binding layout. */
    @JvmStatic
    fun <T : ViewDataBinding> oooOOOO0(view: View): T? = DataBindingUtil.bind(view)

    /** Inflates [layoutId] into [parent] (attached when [attachToParent]) and returns its binding. */
    @JvmStatic
    fun <T : ViewDataBinding> oo0ooO(
        inflater: LayoutInflater,
        layoutId: Int,
        parent: ViewGroup?,
        attachToParent: Boolean
    ): T = DataBindingUtil.inflate(inflater, layoutId, parent, attachToParent)
}
