/*
 * Header for the game page: it inflates its layout into itself when constructed, then offers
 * setters that push money text, icon, backgrounds, text colors and click listeners onto the bound
 * child views. The binding is assigned in init, so the setters can be called in any order once the
 * view exists.
 */
package com.mc.cpyr.lib_common.widgets.header

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import cn.zandroidxyk.ulgctsclean.R
import com.mc.cpyr.lib_common.databinding.GameHeaderBinding

/**
 * 游戏页 头部布局
 */
class GameHeaderView constructor(
    context: Context
) : ConstraintLayout(context, null, 0) {

    lateinit var headerBinding: GameHeaderBinding

    init {
        // Passing true attaches the inflated children to this ConstraintLayout directly, so no
        // separate addView is needed.
        headerBinding = GameHeaderBinding.inflate(
            LayoutInflater.from(context), this, true
        )
    }

    fun setMoney(money: String) {
        headerBinding.tvMoney.text = money
    }

    fun setIcon(icon: Int) {
        headerBinding.ivIcon.setImageResource(icon)
    }

    fun setImageBackground(res: Int) {
        headerBinding.imageBackground.setBackgroundResource(res)
    }

    /**
     * One color goes to label, amount and unit so the three stay matched.
     */
    fun setTxColor(color: Int) {
        headerBinding.tvMoneyLabel.setTextColor(color)
        headerBinding.tvMoney.setTextColor(color)
        headerBinding.tvMoneyUnit.setTextColor(color)
    }

    fun setGo2CornucopiaBackground(res: Int) {
        headerBinding.btnGo2Cornucopia.setBackgroundResource(res)
    }

    fun setGo2CornucopiaText(text: String) {
        headerBinding.btnGo2Cornucopia.text = text
    }

    fun setImageBackgroundColor(color: Int) {
        // The argument is a color resource id resolved through resources, not a raw ARGB value.
        headerBinding.imageBackground.setBackgroundColor(headerBinding.imageBackground.context.resources.getColor(color))
    }

    /**
     * Passing null removes any previous listener.
     */
    fun setGo2CornucopiaClickListener(listener: View.OnClickListener?) {
        headerBinding.btnGo2Cornucopia.setOnClickListener(listener)
    }

    fun setWithdrawClickListener(listener: View.OnClickListener?) {
        headerBinding.withdrawView.setOnClickListener(listener)
    }

    /**
     * Returns this same instance typed as ViewGroup.
     */
    fun getView(): ViewGroup {
        return this
    }

}
