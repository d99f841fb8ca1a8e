package com.game.app.scratch.view.listener

import app.scratch.ui.action.AdStatusHandler
import app.scratch.ui.action.BalanceObserver
import app.scratch.ui.action.ScratchAnimatorListener
import app.scratch.ui.action.ScratchLayoutListener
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

/** The wallet count animation: each step shows the balance in the header. */
typealias ProgressObserver = BalanceObserver

/** The flying prize: the prize view is hidden while its copy flies to the wallet. */
typealias RevealEndCallback = ScratchAnimatorListener

/** Once the scratch button is laid out, the finger guide points at it. */
typealias RevealLayoutListener = ScratchLayoutListener

/** The scratch task is granted: the scratch animation plays (its end draws the award). */
class ScratchTaskCallback(private val fragment: ScratchersFragment) : (Any) -> Unit {
    override fun invoke(result: Any) {
        fragment.binding.content.animationView.playAnimation()
    }
}
