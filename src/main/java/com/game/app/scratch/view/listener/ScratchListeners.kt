package com.game.app.scratch.view.listener

import android.view.View
import androidx.lifecycle.Observer
import app.scratch.ui.action.AdStatusHandler
import app.scratch.ui.action.ScratchAnimatorListener
import app.scratch.ui.action.ScratchRefreshAction
import app.scratch.ui.action.ScratchRestartAction
import app.scratch.ui.action.ScratchResultHandler
import com.mc.cpyr.lib_common.dialog.GameAwardType
import com.mc.cpyr.module_scratchers.view.fragment.ScratchersFragment

/** After the timed award ad: grants the award drawn for it (or tells that the ad failed). */
fun AwardPopupCallback(fragment: ScratchersFragment, type: GameAwardType) = AdStatusHandler(ScratchersFragment.Holder(fragment), type)

/** After the gold dialog: the scratch progress moves on (or, declined, the reward dialog). */
internal typealias GoldDialogCallback = ScratchResultHandler

/** After the cash red-packet dialog: the reward flies to the wallet. */
typealias CashRedPocketDialogCallback = ScratchRefreshAction

/** After the coin dialog: the coins fly to the wallet. */
typealias TakeCoinDialogCallback = ScratchRestartAction

/** Scratch progress: the coating over the prize fades as it is scratched. */
class ProgressObserver(private val fragment: ScratchersFragment) : Observer<Float> {
    override fun onChanged(value: Float) {
        fragment.binding.content.animationView.alpha = 1f - value.coerceIn(0f, 1f)
    }
}

/** The flying prize: the prize view is hidden while its copy flies to the wallet. */
typealias RevealEndCallback = ScratchAnimatorListener

/** Once the scratch button is laid out, the prize view is placed over it. */
class RevealLayoutListener(private val fragment: ScratchersFragment) : View.OnLayoutChangeListener {
    override fun onLayoutChange(
        v: View, left: Int, top: Int, right: Int, bottom: Int,
        oldLeft: Int, oldTop: Int, oldRight: Int, oldBottom: Int
    ) {
        v.removeOnLayoutChangeListener(this)
        val reveal = fragment.binding.content.revealView
        reveal.x = v.x + (v.width - reveal.width) / 2f
    }
}

/** The scratch task is granted: the scratch animation plays (its end draws the award). */
class ScratchTaskCallback(private val fragment: ScratchersFragment) : (Any) -> Unit {
    override fun invoke(result: Any) {
        fragment.binding.content.animationView.playAnimation()
    }
}
