package com.game.app.common.popup

import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager

/** Shows the timed award popup under [tag]; [onDone] runs when it is dismissed. */
object TimeDialogLauncher {

    class TimeDialog : DialogFragment() {
        var onDone: (() -> Unit)? = null
        override fun onDismiss(dialog: android.content.DialogInterface) {
            super.onDismiss(dialog)
            onDone?.invoke()
        }
    }

    @JvmStatic
    fun showTimeDialog(tag: String, manager: FragmentManager, onDone: () -> Unit) {
        TimeDialog().also { it.onDone = onDone }.show(manager, tag)
    }
}
