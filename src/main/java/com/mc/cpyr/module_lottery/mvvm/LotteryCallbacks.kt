package com.mc.cpyr.module_lottery.mvvm

import animation.transition.AnimationEvent
import app.lottery.fragment.actions.FragmentHolder
import app.lottery.fragment.actions.LotteryAnimatorListener
import app.lottery.fragment.actions.LotteryItemClickListener
import app.lottery.fragment.actions.LotteryRefreshAction
import app.lottery.fragment.actions.LotteryReloadAction
import app.lottery.fragment.actions.LotteryStateObserver
import app.lottery.fragment.actions.WalletGoldObserver
import com.mc.cpyr.lib_common.ad.AdManager

/** After a reward dialog: fly a coin to the bar and play the sound. */
typealias BigRewardCallback = LotteryRefreshAction
typealias SmallRewardCallback = LotteryReloadAction
typealias ExtraRewardCallback = LotteryRefreshAction

/** The coin fly: hides the wheel's coin while its copy flies, and spins on by itself in auto mode. */
typealias FlyAnimEndCallback = LotteryAnimatorListener

/** The wheel's ad slot: nothing to do whatever the load ends in. */
class AdLoadCallback : (AdManager.Status) -> Unit {
    override fun invoke(status: AdManager.Status) {}

    companion object {
        @JvmField
        val INSTANCE = AdLoadCallback()
    }
}

/** The wheel's rotation: counts spins, and when it stops hands the drawn prize to the result dialogs. */
fun RotationValueObserver(fragment: LotteryFragment) = LotteryStateObserver<AnimationEvent>(FragmentHolder(fragment))

/** Shows the coin balance as it counts up. */
fun AnimValueObserver(fragment: LotteryFragment) = WalletGoldObserver<AnimationEvent>(FragmentHolder(fragment))

/** A reached task's button: take its extra spins. */
typealias TaskItemClickListener = LotteryItemClickListener
