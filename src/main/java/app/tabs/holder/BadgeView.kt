/*
 * A tab item view that shows an icon, a title and either a numeric badge or a dot badge. Each
 * setter first stores its value in a field and stops there while the binding is not yet inflated.
 * onAttachedToWindow inflates the layout once, applies the text size, colour and typeface from
 * TabStyle, then replays the stored icon, title, selection and badge state. Each badge setter
 * hides the other badge kind, so at most one of them is visible at a time.
 */
package app.tabs.holder

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout

import androidx.core.content.ContextCompat

import cn.zandroidxyk.ulgctsclean.R

import base.binding.AppGlobals

import app.tabs.config.TabStyle
import app.ui.widget.tabs.databinding.BadgeBinding

class BadgeView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr), BadgeTarget {

    /**
     * Created on first attach; every setter checks isInitialized before touching it.
     */
    private lateinit var binding: BadgeBinding
    /**
     * These fields keep the last values given to the setters so that onAttachedToWindow can apply
     * them after inflation.
     */
    var mResId = 0
    var mName: CharSequence = ""
    var mBadgeNumber = 0
    var mBadgeShow = false

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // 1. 静态方式 inflate 布局
        if (!::binding.isInitialized) binding = AppGlobals.inflate(LayoutInflater.from(context), R.layout.lza, this, true) as BadgeBinding
        binding.run {
            // A negative size keeps the layout's own text size, and a colour id of 0 below is
            // treated as unset.
            if (TabStyle.textSize >= 0) {
                title.setTextSize(TabStyle.textSize)
            }
            if (TabStyle.tabColor != 0) {
                val colors = ContextCompat.getColorStateList(context, TabStyle.tabColor)
                title.setTextColor(colors)
            }
            // 从 config 中读取样式
            title.setTypeface(
                when (TabStyle.defaultTabId) {
                    1 -> Typeface.DEFAULT_BOLD
                    2 -> Typeface.SANS_SERIF
                    else -> Typeface.DEFAULT
                }
            )
            avatar.setImageResource(mResId)
            title.text = mName
            root.isSelected = isSelected
            setBadge(mBadgeNumber)
            setBadge(mBadgeShow)
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        binding.unbind()
    }

    override fun setBadge(number: Int) {
        mBadgeNumber = number
        if (!::binding.isInitialized) return
        binding.run {
            badgeDot.visibility = View.GONE
            // For example, 5 shows "5"; 0 or a negative number hides the count, and the dot is
            // already hidden above in every case.
            if (number > 0) {
                badge.visibility = View.VISIBLE
                badge.text = number.toString()
            } else {
                badge.visibility = View.GONE
            }
        }
    }

    override fun setBadge(show: Boolean) {
        mBadgeShow = show
        if (!::binding.isInitialized) return
        binding.run {
            // The count is always hidden first, so true leaves only the dot showing.
            badge.visibility = View.GONE
            if (show) {
                badgeDot.visibility = View.VISIBLE
            } else {
                badgeDot.visibility = View.GONE
            }
        }
    }

    fun setImageResource(resId: Int) {
        mResId = resId
        if (!::binding.isInitialized) return
        binding.avatar.setImageResource(resId)
    }

    fun setText(name: CharSequence) {
        mName = name
        if (!::binding.isInitialized) return
        binding.title.text = name
    }
}
