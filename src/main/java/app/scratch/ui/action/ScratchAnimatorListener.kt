/*
 * Reacts only to the start of a shared element transition by hiding the reveal view and, when the
 * fragment's checked flag is set, clicking its back button; progress and end callbacks do nothing.
 */
package app.scratch.ui.action

import android.animation.Animator
import android.view.View
import com.mc.cpyr.module_scratchers.view.fragment.ScratchersFragment
import app.lottie.overlay.SharedElementTransition

class ScratchAnimatorListener(
    private val fragment: ScratchersFragment
) : SharedElementTransition.TransitionListener {
    override fun update(progress: Float) {

    }

    override fun onAnimationEnd(animation: Animator) {

    }

    override fun onAnimationStart(animation: Animator) {
        // 隐藏共享元素
        fragment.binding.content.revealView.setVisibility(View.INVISIBLE)
        if (fragment.checked) {
            // 开启一键开奖
            fragment.binding.content.backButton.performClick()
        }
    }
}
