package com.mc.cpyr.module_scratchers.view.fragment

import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import app.clean.countdown.DialogHelper

/** Shows a reward [dialog] under [tag]; [onClosed] gets 0 once it is dismissed. */
fun DialogHelper.show(dialog: DialogFragment, manager: FragmentManager, tag: String, onClosed: (Int) -> Unit) {
    dialog.lifecycle.addObserver(object : androidx.lifecycle.DefaultLifecycleObserver {
        override fun onDestroy(owner: androidx.lifecycle.LifecycleOwner) = onClosed(0)
    })
    dialog.show(manager, tag)
}

/** The scratch card's marquee keeps the animations of its XML defaults. */
internal val com.mc.cpyr.lib_common.widgets.marqueeview.MarqueeView<*>.inAnimRes: Int
    get() = cn.zandroidxyk.ulgctsclean.R.anim.g9d
internal val com.mc.cpyr.lib_common.widgets.marqueeview.MarqueeView<*>.outAnimRes: Int
    get() = cn.zandroidxyk.ulgctsclean.R.anim.q9e
