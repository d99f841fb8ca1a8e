/*
 * Calls the click listener only when isFocus is true; each call returns true whether or not a
 * listener ran.
 */
package app.ui.listener

import android.view.View
import app.popup.callback.ViewTouchListener

class FocusClickListener(
    private val clickListener: View.OnClickListener?
) : ViewTouchListener {

    override fun onInterceptTouch(v: View, isFocus: Boolean): Boolean {
        if (isFocus)
            clickListener?.onClick(v)
        return true
    }
}
