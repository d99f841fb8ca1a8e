/*
 * Invoked as a Function0, it passes the controller's viewModelScope, the view and a new
 * BuildGuideAction to GuideHelper.showGuide, then returns true on every call.
 */
package app.guide.overlay.popup

import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.viewModelScope
import app.ui.guide.GuideHelper
import kotlin.jvm.functions.Function0

class ShowGuideFallbackAction(
    val controller: GuideController,
    val view: View,
    val activity: FragmentActivity
) : Function0<Any> {
    override fun invoke(): Any {
        GuideHelper.showGuide(
            controller.viewModelScope,
            view,
            BuildGuideAction(this)
        )
        return true
    }
}
