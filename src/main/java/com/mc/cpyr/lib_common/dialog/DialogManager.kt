package com.mc.cpyr.lib_common.dialog

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager

/** Shows a page's reward dialogs; each tells [show]'s callback how it closed (see [RewardDialog]). */
class DialogManager(private val owner: Fragment) {

    fun show(dialog: RewardDialog, manager: FragmentManager, tag: String, onResult: (Int) -> Unit) {
        if (!owner.isAdded) return
        dialog.onResult = onResult
        dialog.show(manager, tag)
    }
}
