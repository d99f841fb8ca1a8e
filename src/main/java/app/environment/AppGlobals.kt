package app.environment

import android.app.Activity
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding

/** Data-binding entry points (see [DataBindingUtil]). */
object AppGlobals {
    /** Makes [layoutId] the content of [activity] and returns its binding. */
    @JvmStatic
    fun <T : ViewDataBinding> bindLayout(activity: Activity, layoutId: Int): T =
        DataBindingUtil.setContentView(activity, layoutId)
}
