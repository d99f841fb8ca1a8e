/*
 * Decides touch interception for a view, given a handleInSuper flag.
 */
package app.popup.callback

import android.view.View

interface ViewTouchListener {
    fun onInterceptTouch(view: View, handleInSuper: Boolean): Boolean
}
