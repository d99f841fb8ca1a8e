/*
 * Callback taking an Int that ignores it and starts the fragment's spin with its sound.
 */
package app.lottery.fragment.actions

import com.mc.cpyr.module_lottery.mvvm.LotteryFragment

class LotteryRefreshAction(private val fragment: LotteryFragment) : (Int) -> Unit {
    override fun invoke(p1: Int) {
        fragment.startSpin()
        fragment.playSpinSound()
    }
}
