/*
 * Ignores its index; each call starts the fragment's spin, then plays the spin sound.
 */
package app.lottery.fragment.actions

import com.mc.cpyr.module_lottery.mvvm.LotteryFragment

class LotteryReloadAction(private val fragment: LotteryFragment) : (Int) -> Unit {
    override fun invoke(index: Int) {
        fragment.startSpin()
        fragment.playSpinSound()
    }
}
