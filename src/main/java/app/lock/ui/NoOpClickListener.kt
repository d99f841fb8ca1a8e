/*
 * Shared stateless dialog listener that ignores the click, so the button keeps only the dialog's
 * default handling.
 */
package app.lock.ui

import android.content.DialogInterface

object NoOpClickListener : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface?, which: Int) {
       // no operation
    }
}
