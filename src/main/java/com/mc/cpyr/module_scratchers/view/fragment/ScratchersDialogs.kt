package com.mc.cpyr.module_scratchers.view.fragment

import androidx.fragment.app.FragmentManager
import app.clean.countdown.DialogHelper
import com.mc.cpyr.lib_common.dialog.RewardDialog

/** Shows a reward [dialog] under [tag]; [onClosed] gets how it closed (see [RewardDialog]). */
fun DialogHelper.show(dialog: RewardDialog, manager: FragmentManager, tag: String, onClosed: (Int) -> Unit) {
    dialog.onResult = onClosed
    dialog.show(manager, tag)
}

/** The scratch card's marquee keeps the animations of its XML defaults. */
internal val com.mc.cpyr.lib_common.widgets.marqueeview.MarqueeView<*>.inAnimRes: Int
    get() = cn.zandroidxyk.ulgctsclean.R.anim.g9d
internal val com.mc.cpyr.lib_common.widgets.marqueeview.MarqueeView<*>.outAnimRes: Int
    get() = cn.zandroidxyk.ulgctsclean.R.anim.q9e
