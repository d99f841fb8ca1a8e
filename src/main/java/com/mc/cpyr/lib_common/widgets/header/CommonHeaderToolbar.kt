/*
 * Builds a header bar from the inflated toolbar layout, styled by a background attribute and a
 * display-mode attribute. The mode decides whether the wallet view and the back button show.
 * Clicks on both are forwarded to a ToolbarListener, and balance updates go straight to the
 * embedded wallet view.
 */
package com.mc.cpyr.lib_common.widgets.header

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import app.common.core.ui.databinding.ToolbarBinding
import base.binding.BaseBindingAdapter
import cn.zandroidxyk.ulgctsclean.R

class CommonHeaderToolbar @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : ConstraintLayout(context, attrs, defStyleAttr) {

    val binding: ToolbarBinding = ToolbarBinding.inflate(LayoutInflater.from(getContext()), this, true)
    // 背景Drawable
    private val backgroundDrawable: Drawable

    // 显示模式: 0=隐藏钱包, 2=隐藏返回按钮
    private val displayMode: Int

    interface ToolbarListener {
        fun onBackClick()
        fun onWalletClick()
    }

    internal var toolbarListener: ToolbarListener? = null

    init {
        // 1. 获取XML自定义属性
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.CommonHeaderToolbar)
        // Index 0 of the styleable array; if it is unset, the header falls back to a plain white
        // background.
        this.backgroundDrawable = typedArray.getDrawable(0)
            ?: ColorDrawable(Color.WHITE)
        displayMode = typedArray.getInt(1, 0)
        // Inflation has already built the wallet view, so this replaces the visibility it chose in
        // its own init. Default mode 0 hides the wallet, and mode 1 shows both wallet and back
        // button.
        binding.walletView.visibility = if (displayMode != 0) View.VISIBLE else View.GONE
        binding.backButton.visibility = if(displayMode==2) GONE else VISIBLE
        binding.headerContainer.setBackground(backgroundDrawable)
        typedArray.recycle()
        // The listener is read at click time, so it can be set after construction; until then
        // clicks do nothing.
        binding.backButton.setOnClickListener { toolbarListener?.onBackClick() }
        binding.walletView.setOnClickListener { toolbarListener?.onWalletClick() }
    }

    fun getWalletView(): CommonUserWalletView {
        return binding.walletView
    }

    fun setToolbarListener(listener: ToolbarListener) {
        toolbarListener = listener
    }

    // 外部设置钱包余额(浮点数)
    fun setWalletBalance(balance: Float) {
        binding.walletView.setUserGold(balance)
    }
}
