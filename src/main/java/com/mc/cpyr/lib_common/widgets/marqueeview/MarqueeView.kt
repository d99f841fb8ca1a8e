/*
 * A ViewFlipper that shows a list of messages one at a time. The constructor reads the MarqueeView
 * styleable attributes into private fields: the flip interval, text size, colour, font, gravity,
 * single-line mode and a pair of in/out animations. It then hands the interval to ViewFlipper.
 * obtainTextView reuses or builds a TextView styled from those fields, fills it from a message and
 * tags it with index. position reads that tag back from the current view, so the click listener
 * can report which item was tapped.
 */
package com.mc.cpyr.lib_common.widgets.marqueeview

import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.text.TextUtils
import android.util.AttributeSet
import android.view.Gravity
import android.widget.TextView
import android.widget.ViewFlipper
import androidx.core.content.res.ResourcesCompat
import app.common.lib.core.widget.marquee.MarqueeItem
import cn.zandroidxyk.ulgctsclean.R

class MarqueeView<T> : ViewFlipper {

    var index = 0
    private var onItemClickListener: OnItemClickListener? = null
    var running = false                                //是否正在滚动
    private var flipInterval = 3000                            //动画时间间隔
    var flipDuration = 1000                            //动画时长
    private var textSize = 14                                  //字体大小
    private var textColor = Color.BLACK                        //字体颜色
    private var gravity = Gravity.CENTER_VERTICAL or Gravity.LEFT
    private var inAnimRes = R.anim.g9d
    private var outAnimRes = R.anim.q9e

    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        val a = context.obtainStyledAttributes(attrs, R.styleable.MarqueeView, 0, 0)
        // Attribute indices are positions within R.styleable.MarqueeView, and any missing
        // attribute keeps the field's initial value.
        flipInterval = a.getInteger(4, flipInterval)
        hasText = a.hasValue(0)
        flipDuration = a.getInteger(0, flipDuration)
        singleLine = a.getBoolean(5, false)
         //字体大小，默认单位sp，所以需要转化为dp
        if (a.hasValue(7)) {
            textSize = a.getDimension(7, textSize.toFloat()).toInt()
            // getDimension returns pixels, so dividing by density gives back the unscaled number,
            // which TextView.textSize later treats as sp; for example 42 px at density 3.0 becomes
            // 14.
            textSize = (textSize / context.resources.displayMetrics.density).toInt()
        }
        //颜色
        textColor = a.getColor(6, textColor)
        //字体
        val typefaceId = a.getResourceId(2, 0)
        if (typefaceId != 0) {
            typeface = ResourcesCompat.getFont(context, typefaceId)
        }
        //位置
        gravity = when (a.getInt(3, 0)) {
            0 -> Gravity.CENTER_VERTICAL or Gravity.LEFT
            1 -> Gravity.CENTER
            2 -> Gravity.CENTER_VERTICAL or Gravity.RIGHT
            else -> {
                Gravity.CENTER_VERTICAL or Gravity.LEFT
            }
        }
        if (a.hasValue(1)) {
            animStyle = a.getInt(1, animStyle)
            // Each known animStyle picks one in/out animation pair, while an unknown value leaves
            // the g9d/q9e pair from the field initialisers in place.
            when (animStyle) {
                0 -> {
                    inAnimRes = R.anim.g9d
                    outAnimRes = R.anim.q9e
                }
                1 -> {
                    inAnimRes = R.anim.pub
                    outAnimRes = R.anim.thh
                }
                2 -> {
                    inAnimRes = R.anim.t56
                    outAnimRes = R.anim.c61
                }
                3 -> {
                    inAnimRes = R.anim.eiw
                    outAnimRes = R.anim.llm
                }
                else -> {
                }
            }
        } else {
            inAnimRes = R.anim.g9d
            outAnimRes = R.anim.q9e
        }
        a.recycle()
        // Applies the interval to ViewFlipper's automatic flipping: 3000 ms unless the attribute
        // overrides it.
        setFlipInterval(flipInterval)
    }

    /**
     * Elements may be of any type, but only CharSequence and MarqueeItem elements produce visible
     * text in obtainTextView.
     */
    var messages: List<T> = ArrayList()


    fun obtainTextView(o: T): TextView {
        // Picks the child slot after the displayed one, wrapping at 3; for example, displayedChild
        // 2 gives slot 0. getChildAt returns null when no child exists at that slot, and then a
        // fresh TextView is built.
        val type = (displayedChild + 1) % 3
        var textView = getChildAt(type) as TextView?
        if (textView == null) {
            textView = TextView(context)
            // The horizontal part comes from the configured gravity, and vertical centring is
            // always added.
            textView.gravity = gravity or Gravity.CENTER_VERTICAL
            textView.setTextColor(textColor)
            textView.textSize = textSize.toFloat()
            textView.includeFontPadding = true
            textView.isSingleLine = singleLine
            if (singleLine) {
                textView.maxLines = 1
                textView.ellipsize = TextUtils.TruncateAt.END
            }
            if (typeface != null) {
                textView.typeface = typeface
            }
            // The listener field is read at click time, so a later setOnItemClickListener call
            // also applies to views built earlier; the reported position comes from the current
            // view's tag, not the clicked view's.
            textView.setOnClickListener {
                if (onItemClickListener != null) {
                    onItemClickListener!!.onItemClick(position, it as TextView)
                }
            }
        }
        // Any other message type leaves the text empty.
        var message: CharSequence = ""
        if (o is CharSequence) {
            message = o
        } else if (o is MarqueeItem) {
            message = o.text()
        }
        textView.text = message
        // position casts this tag back to Int, so every view that can be current needs an Int tag
        // set here.
        textView.tag = index
        return textView
    }

    fun setOnItemClickListener(onItemClickListener: OnItemClickListener?) {
        this.onItemClickListener = onItemClickListener
    }

    fun setTypeface(typeface: Typeface?) {
        this.typeface = typeface
    }

    interface OnItemClickListener {
        fun onItemClick(position: Int, textView: TextView)
    }

    var hasText = false
    private var singleLine = false
    private var typeface: Typeface? = null
    private var animStyle = 0
    val position: Int
        get() = currentView.tag as Int

    companion object {
        const val defaultFlags = 0
    }
}
