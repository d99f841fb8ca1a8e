package com.mc.cpyr.module_lottery.mvvm

import android.animation.Animator
import android.view.View
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import animation.transition.AnimationEvent
import app.lottie.overlay.SharedElementTransition
import app.lottery.fragment.actions.LotteryRefreshAction
import app.lottery.fragment.actions.LotteryReloadAction
import app.lottery.viewmodel.LotteryViewModel
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.mc.cpyr.lib_common.ad.AdManager
import com.mc.cpyr.module_lottery.databinding.FrgmLotteryBinding
import com.mc.cpyr.module_lottery.mvvm.model.LotteryData

/** After a reward dialog: fly a coin to the bar and play the sound. */
typealias BigRewardCallback = LotteryRefreshAction
typealias SmallRewardCallback = LotteryReloadAction
typealias ExtraRewardCallback = LotteryRefreshAction

private fun LotteryFragment.lotteryViewModel(): LotteryViewModel =
    ViewModelProvider(requireActivity(), ViewModelProvider.NewInstanceFactory()).get(LotteryViewModel::class.java)

/** When the flown coin lands, hide it again. */
class FlyAnimEndCallback(private val fragment: LotteryFragment) : SharedElementTransition.TransitionListener {
    override fun onAnimationStart(animation: Animator) {}
    override fun update(progress: Float) {}
    override fun onAnimationEnd(animation: Animator) {
        if (fragment.hasBinding()) (fragment.binding as FrgmLotteryBinding).ivFlyCoin.visibility = View.INVISIBLE
    }
}

/** The wheel's ad slot: nothing to do whatever the load ends in. */
class AdLoadCallback : (AdManager.Status) -> Unit {
    override fun invoke(status: AdManager.Status) {}

    companion object {
        @JvmField
        val INSTANCE = AdLoadCallback()
    }
}

/** When the wheel stops, hand the drawn prize (a coin amount from its range) to the result dialogs. */
class RotationValueObserver(private val fragment: LotteryFragment) : Observer<AnimationEvent> {
    override fun onChanged(value: AnimationEvent) {
        if (!value.isEnd()) return
        fragment.lotteryViewModel().prizeResult.value?.let {
            LotteryFragment.dispatchResult(fragment, it.weight, it.value.random().toFloat())
        }
    }
}

/** Shows the coin balance as it counts up. */
class AnimValueObserver(private val fragment: LotteryFragment) : Observer<AnimationEvent> {
    override fun onChanged(value: AnimationEvent) {
        if (value.isProgress() && fragment.hasBinding()) {
            (fragment.binding as FrgmLotteryBinding).coinBar.binding.tvCoin.text = value.name
        }
    }
}

/** A reached task's button: take its extra spins. */
class TaskItemClickListener(private val fragment: LotteryFragment) : OnItemChildClickListener {
    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        val item = adapter.data[position] as LotteryData.TaskItem
        if (!item.isReached) return
        item.isReached = false
        adapter.notifyItemChanged(position)
        fragment.startLottery(item.target, 0f)
    }
}
