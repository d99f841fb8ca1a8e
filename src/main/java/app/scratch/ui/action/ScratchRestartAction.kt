/*
 * Restarts scratching for the given fragment, reveal animation first and scratch effect second,
 * whatever Int it receives.
 */
package app.scratch.ui.action

import com.mc.cpyr.module_scratchers.view.fragment.ScratchersFragment

class ScratchRestartAction(
    private val fragment: ScratchersFragment
) : (Int) -> Unit {

    /**
     * 重新开始刮奖
     */
    override fun invoke(p1: Int) {
        ScratchersFragment.startRevealAnimation(fragment)
        fragment.startScratchEffect()
    }

}
