package app.guide.overlay.popup

import android.view.View
import app.popup.callback.ViewTouchListener

/** Leaves a touch outside the target to the guide (not consumed). */
object DefaultTargetAction : ViewTouchListener {
    override fun onInterceptTouch(view: View, handleInSuper: Boolean): Boolean = false
}
