/*
 * Runs the same restart sequence as the refresh action, reaching the fragment through the result
 * handler that passes it as the reward dialog's close callback.
 */
package app.scratch.ui.action

import com.mc.cpyr.module_scratchers.view.fragment.ScratchersFragment

internal class ScratchResetAction(
    private val handler: ScratchResultHandler
) : (Int) -> Unit {

    override fun invoke(p1: Int) {
        ScratchersFragment.startRevealAnimation(handler.fragment)
        handler.fragment.startScratchEffect()
    }

}
