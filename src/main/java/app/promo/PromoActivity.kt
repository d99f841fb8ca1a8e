/*
 * Shows a full-screen promotional text page that closes on any tap on its root layout. onCreate
 * sets the window background and the layout, wires the close listener, then builds a
 * SpannableString from decoded content. Three spans make the first occurrence of a decoded
 * highlight substring larger, coloured and bold.
 */
package app.promo

import android.app.Activity
import android.graphics.Color
import android.graphics.Typeface
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.widget.RelativeLayout
import android.widget.TextView
import cn.zandroidxyk.ulgctsclean.R
import com.alibaba.android.arouter.facade.annotation.Route
import core.util.codec.text.decode.StringCipher
import shared.text.StringDecoder

/**
 * 点击整屏关闭；文案中的重点部分加大字号、着色并加粗。
 */
@Route(path = "/rp/androidData")
open class PromoActivity : Activity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        window?.setBackgroundDrawable(getDrawable(R.drawable.hs9))
        setContentView(cn.zandroidxyk.ulgctsclean.R.layout.vjs)

        findViewById<RelativeLayout>(cn.zandroidxyk.ulgctsclean.R.id.root_layout)!!
            .setOnClickListener { finish() }

        val tv: TextView = findViewById(cn.zandroidxyk.ulgctsclean.R.id.desc)!!
        val content = StringCipher.decode(byteArrayOf(), 115)
        val highlight = StringDecoder.decode(byteArrayOf(), 32)
        // Color.parseColor throws IllegalArgumentException on a string it cannot parse. A parsed
        // value of 0 (fully transparent black) skips highlighting, so the plain text is shown.
        val color = Color.parseColor(StringCipher.decode(byteArrayOf(), 173))
        val spannable = SpannableString(content)
        if (color != 0) {
            // indexOf finds only the first occurrence, and -1 leaves the text unstyled. Example:
            // content "abc XY def" with highlight "XY" gives spanStart 4 and spanEnd 6.
            val spanStart = content.indexOf(highlight)
            if (spanStart >= 0) {
                val spanEnd = spanStart + highlight.length
                // With the dip flag true, 22 means 22 dp, scaled by screen density.
                // EXCLUSIVE_EXCLUSIVE keeps text inserted at either edge of the range unstyled.
                spannable.setSpan(
                    AbsoluteSizeSpan(22, true),
                    spanStart,
                    spanEnd,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                spannable.setSpan(
                    ForegroundColorSpan(color),
                    spanStart,
                    spanEnd,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                spannable.setSpan(
                    StyleSpan(Typeface.BOLD),
                    spanStart,
                    spanEnd,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }
        }
        tv.text = spannable
    }
}
