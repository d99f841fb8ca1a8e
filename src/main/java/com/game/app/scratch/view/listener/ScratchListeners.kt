package com.game.app.scratch.view.listener

import android.animation.Animator
import android.view.View
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import app.award.viewmodel.AwardViewModel
import app.lottie.overlay.SharedElementTransition
import com.mc.cpyr.lib_common.dialog.GameAwardType
import com.mc.cpyr.module_scratchers.view.fragment.ScratchersFragment

private fun ScratchersFragment.awardViewModel(): AwardViewModel =
    ViewModelProvider(requireActivity(), ViewModelProvider.NewInstanceFactory()).get(AwardViewModel::class.java)

/** After the timed award popup: grants the award drawn for it. */
class AwardPopupCallback(private val fragment: ScratchersFragment, private val type: GameAwardType) : () -> Unit {
    override fun invoke() {
        fragment.awardViewModel().applyAward(type)
    }
}

/** After the gold dialog: the coins fly to the wallet. */
class GoldDialogCallback(private val fragment: ScratchersFragment, private val amount: Float) : (Int) -> Unit {
    override fun invoke(result: Int) {
        ScratchersFragment.startRevealAnimation(fragment)
    }
}

/** After the cash red-packet dialog: the reward flies to the wallet. */
class CashRedPocketDialogCallback(private val fragment: ScratchersFragment) : (Int) -> Unit {
    override fun invoke(result: Int) {
        ScratchersFragment.startRevealAnimation(fragment)
    }
}

/** After the coin dialog: the coins fly to the wallet. */
class TakeCoinDialogCallback(private val fragment: ScratchersFragment) : (Int) -> Unit {
    override fun invoke(result: Int) {
        ScratchersFragment.startRevealAnimation(fragment)
    }
}

/** Scratch progress: the coating over the prize fades as it is scratched. */
class ProgressObserver(private val fragment: ScratchersFragment) : Observer<Float> {
    override fun onChanged(value: Float) {
        fragment.binding.content.animationView.alpha = 1f - value.coerceIn(0f, 1f)
    }
}

/** The flying prize: the prize view is hidden while its copy flies to the wallet. */
class RevealEndCallback(private val fragment: ScratchersFragment) : SharedElementTransition.TransitionListener {
    override fun onAnimationStart(animation: Animator) {
        fragment.binding.content.revealView.visibility = View.INVISIBLE
    }

    override fun onAnimationEnd(animation: Animator) {}

    override fun update(progress: Float) {}
}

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
