package app.lottery.fragment.actions

import com.mc.cpyr.module_lottery.mvvm.LotteryFragment

/** The wheel page's coin fly and sound, as its handlers call them. */
fun LotteryFragment.startSpin() = LotteryFragment.startSpin(this)

fun LotteryFragment.playSpinSound() = LotteryFragment.playCoinAnim(this)
