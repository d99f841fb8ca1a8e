/*
 * Handles a click on a given view and returns a Boolean result.
 */
package app.popup.callback

import android.view.View

interface ViewClickListener {
    fun onClick(view: View): Boolean
}
