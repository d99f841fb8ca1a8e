package com.mc.cpyr.module_lottery.mvvm.view

/**
 * Prizes of the lottery wheel, in their order round the wheel. [weight] is how often a prize is drawn
 * (each prize has its own weight, so a drawn weight names the prize).
 */
enum class LotteryType(val weight: Int) {
    GOLD(50),
    RED_PACKET(30),
    GIFT_BAG(20)
}
