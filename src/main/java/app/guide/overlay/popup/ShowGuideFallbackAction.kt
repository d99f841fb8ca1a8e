package app.guide.overlay.popup

import android.view.View
import androidx.fragment.app.FragmentActivity
import app.ui.guide.GuideHelper
import kotlin.jvm.functions.Function0

class ShowGuideFallbackAction(
    val controller: GuideController,
    val view: View,
    val activity: FragmentActivity
) : Function0<Any> {
    override fun invoke(): Any {
        GuideHelper.showGuide(
            o00OOooo.oo0o0oo.oooOOOO0.o0o000o0(controller),
            view,
            BuildGuideAction(this)
        )
        return true
    }
}
