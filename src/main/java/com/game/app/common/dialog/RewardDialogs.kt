package com.game.app.common.dialog

import com.mc.cpyr.lib_common.dialog.RewardDialog
import com.mc.cpyr.lib_common.dialog.RewardDialog.Companion.withAmount

/** Gold reward dialog for [count] coins: a tap claims them, as in every [RewardDialog]. */
class GoldDialog : RewardDialog() {
    companion object {
        @JvmStatic
        fun newInstance(count: Int) = GoldDialog().withAmount(count.toFloat())
    }
}

/** Cash red-packet dialog for its amount. */
class CashRedPocketDialog : RewardDialog() {
    companion object {
        @JvmStatic
        fun newInstance(amount: Float) = CashRedPocketDialog().withAmount(amount)
    }
}

/** Coin pick-up dialog for its amount. */
class TakeCoinDialog : RewardDialog() {
    companion object {
        @JvmStatic
        fun newInstance(amount: Float) = TakeCoinDialog().withAmount(amount)
    }
}
