/*
 * Shared dialog click listener that ignores every button press; as an object, one instance serves
 * all dialogs.
 */
package app.ui.popup

import android.content.DialogInterface

/**
 * 空 dialog listener
 */
object NoOpClickListener : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface?, which: Int) {}
}
