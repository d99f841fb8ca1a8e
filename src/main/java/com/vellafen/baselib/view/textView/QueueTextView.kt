/*
 * A LinearLayout, horizontal by default, that holds three TextViews built once at construction.
 * The init block reads four styled attributes per slot from Styleables.QueueTextView by index. It
 * creates each TextView with that text, color, size and style, then adds them in first, second,
 * third order. The class has no setters, so the views keep these values after construction.
 */
package com.vellafen.baselib.view.textView

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Typeface
import android.widget.LinearLayout
import android.widget.TextView

import com.app.base.Styleables
import com.qq.e.R

@SuppressLint("Recycle")
class QueueTextView @JvmOverloads constructor(context: Context) : LinearLayout(context, null, 0) {

    private lateinit var firstTextView: TextView
    private lateinit var secondTextView: TextView
    private lateinit var thirdTextView: TextView

    init {
        // No AttributeSet is passed, so values come only from the theme or from the fallbacks
        // given below.
        context.obtainStyledAttributes(null, Styleables.QueueTextView)
            .apply {
                // Slot indices are 4-7 for the first view, 8-11 for the second and 0-3 for the
                // third. Within each group the order is text, color, size, style, so for the first
                // slot 4 is the text, 5 the color, 6 the size and 7 the style.
                val firstTextColor = getColor(
                    5,
                    this@QueueTextView.resources.getColor(R.color.black)
                )
                val firstText = getString(4)
                val firstTextSize = getDimension(
                    6,
                    16f
                )
                // A style of 0 is Typeface.NORMAL when passed to setTypeface below.
                val firstTextStyle = getInt(7, 0)

                val secondTextColor = getColor(
                    9,
                    this@QueueTextView.resources.getColor(R.color.black)
                )
                val secondText = getString(8)
                val secondTextSize = getDimension(
                    10,
                    16f
                )
                val secondTextStyle = getInt(11, 0)

                val thirdTextColor = getColor(
                    1,
                    this@QueueTextView.resources.getColor(R.color.black)
                )
                val thirdText = getString(0)
                val thirdTextSize = getDimension(
                    2,
                    16f
                )
                val thirdTextStyle = getInt(3, 0)

                firstTextView = TextView(context).apply {
                    text = firstText
                    setTextColor(firstTextColor)
                    textSize = firstTextSize
                    setTypeface(Typeface.DEFAULT, firstTextStyle)
                }
                secondTextView = TextView(context).apply {
                    text = secondText
                    setTextColor(secondTextColor)
                    textSize = secondTextSize
                    setTypeface(Typeface.DEFAULT, secondTextStyle)
                }
                thirdTextView = TextView(context).apply {
                    text = thirdText
                    setTextColor(thirdTextColor)
                    textSize = thirdTextSize
                    setTypeface(Typeface.DEFAULT, thirdTextStyle)
                }
                // The order of these calls fixes the left-to-right order on screen.
                addView(firstTextView)
                addView(secondTextView)
                addView(thirdTextView)
            }
    }

}
