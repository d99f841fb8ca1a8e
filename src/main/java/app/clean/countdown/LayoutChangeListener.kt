/*
 * A one-shot layout listener that, once the host has been laid out, shows the host's LottieOverlay
 * over the root layout, anchored at the skip button.
 */
package app.clean.countdown

import android.view.View
import app.module.main.reward.databinding.GoldBinding
import app.lottie.overlay.LottieOverlay
import lib.base.core.util.CoroutineUtils

class LayoutChangeListener(
    val host: GoldDialogFragment
) : View.OnLayoutChangeListener {
    override fun onLayoutChange(
        view: View,
        left: Int, top: Int, right: Int, bottom: Int, oldLeft: Int, oldTop: Int, oldRight: Int, oldBottom: Int
    ) {
        // Unregistering first keeps later layout passes from showing the overlay again.
        view.removeOnLayoutChangeListener(this)

        // The offset is half the button's measured width minus 40 dp; for example, a 200 px button
        // with 40 dp as 80 px gives 20 px.
        val anchorX = (host.binding as GoldBinding).skipButton.width / 2 - CoroutineUtils.dp2px(host.requireActivity(), 40)
        val anchorY = CoroutineUtils.dp2px(host.requireActivity(), 10)
        (host.bindingLazy.value as LottieOverlay).show(
            (host.binding as GoldBinding).rootLayout,
            (host.binding as GoldBinding).skipButton,
            anchorX, anchorY
        )
    }

}
