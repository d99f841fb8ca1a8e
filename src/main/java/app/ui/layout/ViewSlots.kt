package app.ui.layout

import app.common.text.codec.bytes.TextDecoder
import base.strings.StringDecoder

class ViewSlots(
    @JvmField val key: String,
    @JvmField val anchor: android.view.View,
    @JvmField val leftViews: List<android.view.View>,
    @JvmField val rightViews: List<android.view.View>,
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is ViewSlots) {
            return false
        }
        if (key != other.key) {
            return false
        }
        if (anchor != other.anchor) {
            return false
        }
        if (leftViews != other.leftViews) {
            return false
        }
        if (rightViews != other.rightViews) {
            return false
        }
        return true
    }

    override fun hashCode(): Int {
        var result = key.hashCode()
        result = 31 * result + anchor.hashCode()
        result = 31 * result + leftViews.hashCode()
        result = 31 * result + rightViews.hashCode()
        return result
    }

    override fun toString(): String {
        return TextDecoder.decode(byteArrayOf(), 108) + this.key +
            StringDecoder.decode(byteArrayOf(), 254) + this.anchor +
            TextDecoder.decode(byteArrayOf(), 66) + this.leftViews +
            TextDecoder.decode(byteArrayOf(), 78) + this.rightViews + ")"
    }
}
