/*
 * Hooks the lottery fragment to a shared-element transition: at its start the flying coin view is
 * hidden, while update and end callbacks do nothing.
 */
package app.lottery.fragment.actions

import android.animation.Animator
import android.view.View
import app.lottie.overlay.SharedElementTransition.TransitionListener
import com.mc.cpyr.module_lottery.databinding.FrgmLotteryBinding
import com.mc.cpyr.module_lottery.mvvm.LotteryFragment

class LotteryAnimatorListener(private val fragment: LotteryFragment) : TransitionListener {
    override fun onAnimationStart(animation: Animator) {
        (fragment.binding as FrgmLotteryBinding).ivFlyCoin.setVisibility(View.INVISIBLE)
        // In auto mode the spin begins as soon as the transition does, with no user tap needed.
        if (LotteryFragment.isAutoLottery(fragment)) {
            (fragment.binding as FrgmLotteryBinding).lotteryContent.ivStart.performClick()
        }
    }
    override fun update(value: Float) {}
    override fun onAnimationEnd(animation: Animator) {}
}
