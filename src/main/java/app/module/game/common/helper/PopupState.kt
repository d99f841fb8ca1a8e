package app.module.game.common.helper

import android.view.View
import android.view.ViewGroup

/** The popup views a game page lays over itself. */
class PopupState {
    /** Takes [view] off the parent it was added to. */
    fun removeView(view: View?) {
        (view?.parent as? ViewGroup)?.removeView(view)
    }
}
