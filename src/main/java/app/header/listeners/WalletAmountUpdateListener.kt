/*
 * On every frame of a ValueAnimator, writes the animated value into the wallet view's amount text
 * through formatFloat(2).
 */
package app.header.listeners

import android.animation.ValueAnimator
import app.common.core.view.format.formatFloat
import com.mc.cpyr.lib_common.widgets.header.CommonUserWalletView

class WalletAmountUpdateListener(private val wallet: CommonUserWalletView):
    ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animation: ValueAnimator) {
        (animation.animatedValue as Float).let {
            wallet.binding.amountText.text = it.formatFloat(2)
        }
    }
}
