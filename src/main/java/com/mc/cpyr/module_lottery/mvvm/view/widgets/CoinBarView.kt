package com.mc.cpyr.module_lottery.mvvm.view.widgets

import android.content.Context
import android.util.AttributeSet
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import cn.zandroidxyk.ulgctsclean.R

/** The coin balance bar: a coin icon ([Binding.ivCoin], where flown coins land) and the balance. */
class CoinBarView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    LinearLayout(context, attrs) {

    class Binding(val ivCoin: ImageView, val tvCoin: TextView)

    val binding = Binding(
        ImageView(context).apply { setImageResource(R.drawable.w2a_coin) },
        TextView(context)
    )

    init {
        addView(binding.ivCoin)
        addView(binding.tvCoin)
    }

    /** Shows the coin balance [gold] in whole coins. */
    fun setUserGold(gold: Float) {
        binding.tvCoin.text = gold.toInt().toString()
    }
}
