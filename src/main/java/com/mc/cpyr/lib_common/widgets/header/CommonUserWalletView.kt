/*
 * Draws a rounded wallet box whose background color comes from an XML attribute and whose gold
 * amount animates to each new value. It shows or hides itself once, at construction, based on the
 * launch check in AppProxy.
 */
package com.mc.cpyr.lib_common.widgets.header

import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import app.common.core.ui.databinding.UserWalletBinding
import app.environment.AppProxy
import app.security.text.codec.cipher.StringCipher
import base.binding.BaseBindingAdapter
import cn.zandroidxyk.ulgctsclean.R
import com.github.forjrking.drawable.*
import util.ext.common.text.parseFloatOrNull

/**
 *用户入驻钱包的控件
 */
class CommonUserWalletView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : ConstraintLayout(context, attrs, defStyleAttr) {
    val binding : UserWalletBinding = UserWalletBinding.inflate(LayoutInflater.from(context), this,true)
    var colorString: String
    init {
        visibility = if(!AppProxy.AppInfo.isLaunchAllowed()) VISIBLE else GONE
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.CommonUserWalletView)
        // Index 0 of the styleable array; when it is unset, the color string comes from
        // StringCipher instead.
        colorString = typedArray.getString(0) ?: StringCipher.decode(byteArrayOf(), 191)
        typedArray.recycle()
        binding.walletContainer.drawable {
            shape(shape = Shape.RECTANGLE)
            color(colorString)
            cornerRadius(16.dpf)
            background()
        }
    }

    fun setUserGold(value: Float) {
        // Starts from the number now shown, or 0 when the text doesn't parse. For example, showing
        // 12.5 and setting 20 animates from 12.5 to 20 over one second.
        val oldValue = binding.goldText.text.toString().parseFloatOrNull() ?: 0f
        val anim = ValueAnimator.ofFloat(oldValue, value).apply {
            duration = 1000 // 动画时长
            addUpdateListener { binding.goldText.text = it.animatedValue.toString() }
        }
        anim.start()
    }
}
