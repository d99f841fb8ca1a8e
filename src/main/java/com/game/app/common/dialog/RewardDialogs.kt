package com.game.app.common.dialog

import androidx.fragment.app.DialogFragment

/** Gold reward dialog for [count] coins. */
class GoldDialog : DialogFragment() {
    var count = 0
    companion object {
        @JvmStatic
        fun newInstance(count: Int) = GoldDialog().also { it.count = count }
    }
}

/** Cash red-packet dialog for [amount]. */
class CashRedPocketDialog : DialogFragment() {
    var amount = 0f
    companion object {
        @JvmStatic
        fun newInstance(amount: Float) = CashRedPocketDialog().also { it.amount = amount }
    }
}

/** Coin pick-up dialog for [amount]. */
class TakeCoinDialog : DialogFragment() {
    var amount = 0f
    companion object {
        @JvmStatic
        fun newInstance(amount: Float) = TakeCoinDialog().also { it.amount = amount }
    }
}
