package app.common.lib.core.widget.marquee

/** An entry of [com.mc.cpyr.lib_common.widgets.marqueeview.MarqueeView] that gives its own text. */
interface MarqueeItem {
    fun text(): CharSequence
}
