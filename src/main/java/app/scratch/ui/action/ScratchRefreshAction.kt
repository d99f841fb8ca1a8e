/*
 * Int callback that ignores its argument and restarts the fragment's reveal animation, then its
 * scratch effect.
 */
package app.scratch.ui.action

import com.mc.cpyr.module_scratchers.view.fragment.ScratchersFragment

class ScratchRefreshAction(
    private val fragment: ScratchersFragment
) : (Int) -> Unit {

    override fun invoke(p1: Int) {
        ScratchersFragment.startRevealAnimation(fragment)
        fragment.startScratchEffect()
    }

}
