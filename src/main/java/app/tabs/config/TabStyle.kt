/*
 * Mutable global tab styling: a color resource, a text size of 14f and a default tab id of 0.
 */
package app.tabs.config

import androidx.annotation.ColorRes
import cn.zandroidxyk.ulgctsclean.R
import util.strings.StringDecoder

object TabStyle {
    @ColorRes
    @JvmField
    var tabColor: Int = R.color.hic;

    @JvmField
    var textSize: Float = 14f

    @JvmField
    var defaultTabId = 0

    init {
        // the decoded value is not used
        StringDecoder.decode(byteArrayOf(), 39)
    }
}
