package com.game.app.common.popup

import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import com.vellafen.api.biz.ad.entity.ad.AdStatus

/** Shows the timed award popup under [tag] (stand-in for its ad); [onDone] gets [AdStatus.CLOSE] when it is dismissed. */
object TimeDialogLauncher {

    class TimeDialog : DialogFragment() {
        var onDone: ((AdStatus) -> Unit)? = null
        override fun onDismiss(dialog: android.content.DialogInterface) {
            super.onDismiss(dialog)
            onDone?.invoke(AdStatus.CLOSE)
        }
    }

    @JvmStatic
    fun showTimeDialog(tag: String, manager: FragmentManager, onDone: (AdStatus) -> Unit) {
        TimeDialog().also { it.onDone = onDone }.show(manager, tag)
    }
}
