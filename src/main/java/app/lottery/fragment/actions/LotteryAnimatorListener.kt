package app.lottery.fragment.actions

import android.animation.Animator
import android.view.View
import app.feature.core.common.anim.AnimationHelper.TransitionListener
import com.mc.cpyr.module_lottery.mvvm.LotteryFragment

class LotteryAnimatorListener(private val fragment: LotteryFragment) : TransitionListener {
    override fun onAnimationStart(animation: Animator) {
        fragment.binding.goldIcon.setVisibility(View.INVISIBLE)
        if (fragment.isAutoLottery) {
            fragment.binding.claim.claimButton.performClick()
        }
    }
    override fun update(value: Float) {}
    override fun onAnimationEnd(animation: Animator) {}
}
