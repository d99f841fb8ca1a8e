package base.common.app.lib

import cn.zandroidxyk.ulgctsclean.R

/** The attribute sets the game widgets read from their XML attributes (first attribute = index 0). */
object Styleables {
    /** 0: seconds before the close icon shows. */
    @JvmField val CountDownCloseView: IntArray = R.styleable.CountDownCloseView

    /** 0: text colour. */
    @JvmField val MySelfGoldView: IntArray = R.styleable.MySelfGoldView

    /** 0: display mode. */
    @JvmField val CashProgressLayout: IntArray = R.styleable.CashProgressLayout
}
