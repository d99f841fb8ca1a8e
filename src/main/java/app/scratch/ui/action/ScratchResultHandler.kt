/*
 * Routes a scratch result count: -1 opens a reward dialog for the purchase amount, whose closing
 * restarts the reveal and scratch effect through ScratchResetAction; any other count restarts
 * scratching at once, first clicking the back button when the fragment is checked.
 */
package app.scratch.ui.action

import app.lottie.dialog.RewardDialog
import app.util.crypto.StringDecoder
import com.mc.cpyr.module_scratchers.view.fragment.ScratchersFragment
import com.mc.cpyr.module_scratchers.view.fragment.show

internal class ScratchResultHandler(
    val fragment: ScratchersFragment,
    private val buy: Float
) : (Int) -> Unit {

    override fun invoke(count: Int) {
        if (count == -1) {
            // -1 时弹出奖励弹窗
            fragment.presenter.show(
                dialog = RewardDialog.newInstance(buy),
                manager = fragment.parentFragmentManager,
                tag = StringDecoder.decode(byteArrayOf(), 15),
                onClosed = ScratchResetAction(this)
            )
        } else {
            // 重新加载
            if (fragment.checked) {
                fragment.binding.content.backButton.performClick()
            }
            // Runs whether or not the back button was clicked.
            fragment.startScratchEffect()
        }
    }

}
