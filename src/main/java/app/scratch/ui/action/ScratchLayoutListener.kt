/*
 * Shows the award dialog, anchored to the back button, the first time the observed view's layout
 * changes.
 */
package app.scratch.ui.action

import android.view.View
import com.mc.cpyr.module_scratchers.view.fragment.ScratchersFragment
import lib.ext.ui.display.dp2px

class ScratchLayoutListener(@JvmField val fragment: ScratchersFragment) : View.OnLayoutChangeListener {
    override fun onLayoutChange(
        v: View,
        left: Int,
        top: Int,
        right: Int,
        bottom: Int,
        oldLeft: Int,
        oldTop: Int,
        oldRight: Int,
        oldBottom: Int
    ) {
        // Removing the listener first makes it one-shot, so later layout passes do not show the
        // dialog again.
        v.removeOnLayoutChangeListener(this)
        // For example, a 120 px button where 40 dp is 120 px gives 60 − 120 = −60.
        val width = (fragment.binding.content.backButton.width).div(2) - fragment.requireActivity().dp2px(40)
        val height = fragment.requireActivity().dp2px(10)
        fragment.awardDialog.value.show(
            fragment.binding.revealContainer,
            fragment.binding.content.backButton,
            width,
            height
        )
    }
}
