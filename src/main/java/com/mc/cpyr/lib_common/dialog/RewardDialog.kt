package com.mc.cpyr.lib_common.dialog

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import com.mc.cpyr.lib_common.data.account.repo.CoinManager

/**
 * A lottery reward dialog showing its amount: a tap claims it (result [CLAIMED], -1 as the app's other
 * dialogs give on confirm; the coins go to [CoinManager]); closing it otherwise gives [CLOSED] (-2).
 */
open class RewardDialog : DialogFragment() {

    var onResult: ((Int) -> Unit)? = null
    private var result = CLOSED

    private val amount: Float get() = arguments?.getFloat(KEY_AMOUNT) ?: 0f

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        TextView(requireContext()).apply {
            text = amount.toString()
            setOnClickListener {
                claim(amount)
                result = CLAIMED
                dismiss()
            }
        }

    protected open fun claim(amount: Float) {
        CoinManager.getInstance().addCoin(amount)
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        onResult?.invoke(result)
        onResult = null
    }

    companion object {
        const val CLAIMED = -1
        const val CLOSED = -2
        const val KEY_AMOUNT = "amount"

        @JvmStatic
        fun newInstance(amount: Float) = RewardDialog().withAmount(amount)

        fun <T : RewardDialog> T.withAmount(amount: Float): T = apply {
            arguments = Bundle().apply { putFloat(KEY_AMOUNT, amount) }
        }
    }
}

class BigRewardDialog : RewardDialog() {
    companion object {
        @JvmStatic
        fun newInstance(amount: Float) = BigRewardDialog().withAmount(amount)
    }
}

class SmallRewardDialog : RewardDialog() {
    companion object {
        @JvmStatic
        fun newInstance(amount: Float) = SmallRewardDialog().withAmount(amount)
    }
}

class ExtraRewardDialog : RewardDialog() {
    companion object {
        @JvmStatic
        fun newInstance(amount: Float) = ExtraRewardDialog().withAmount(amount)
    }
}

/** Offers [count] more spins; taking them claims no coins. */
class ExtraChanceDialog : RewardDialog() {
    override fun claim(amount: Float) {}

    companion object {
        @JvmStatic
        fun newInstance(count: Int) = ExtraChanceDialog().withAmount(count.toFloat())
    }
}
