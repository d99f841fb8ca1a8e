/*
 * Calls one of two optional click listeners depending on isFocus and always returns true, even
 * when the chosen listener is null.
 */
package app.ui.listener

import android.view.View
import app.popup.callback.ViewTouchListener

class FocusChangeDispatcher(
    private val onTrue: View.OnClickListener?,
    private val onFalse: View.OnClickListener?,
) : ViewTouchListener {

    override fun onInterceptTouch(v: View, isFocus: Boolean): Boolean {
        return if (isFocus) onTrue?.onClick(v).let { true }
        else onFalse?.onClick(v).let { true }
    }
}
