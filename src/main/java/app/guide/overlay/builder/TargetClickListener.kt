package app.guide.overlay.builder

import android.view.View
import app.popup.callback.ViewTouchListener

/** A touch on the highlighted target goes to [clickListener]; one elsewhere to [outsideAction]. */
class TargetClickListener(
    private val clickListener: View.OnClickListener?,
    private val outsideAction: ViewTouchListener?
) : ViewTouchListener {

    override fun onInterceptTouch(view: View, handleInSuper: Boolean): Boolean {
        if (handleInSuper) {
            clickListener?.onClick(view)
            return true
        }
        return outsideAction?.onInterceptTouch(view, false) ?: false
    }
}
