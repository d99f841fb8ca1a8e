/*
 * Pairs a label with an optional ViewFactory as a key whose equality and hash depend only on those
 * two fields. A mutable HostCallback slot rides along without affecting either.
 */
package app.ui.model2

import app.ad.activity.listener.click.ViewFactory
import app.ui.host.HostCallback
import app.util.builder.impl.BuilderFinisher
import app.util.text.codec.impl.StringDecoder
import shared.text.TextDecoder

class ViewKey(@JvmField val label: String, @JvmField val value: ViewFactory?) {
    @JvmField
    var binding: HostCallback? = null

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ViewKey) return false

        if (label != other.label) return false
        if (value != other.value) return false

        return true
    }

    override fun hashCode(): Int {
        var result = label.hashCode()
        // A null value hashes as 0, so two keys with the same label and null values hash alike and
        // compare equal.
        result = 31 * result + (value?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        val builder = StringBuilder()
            .append(TextDecoder.decode(byteArrayOf(), 135))
            .append(label)
            .append(StringDecoder.decode(byteArrayOf(), 170))
            .append(value)
        // The builder holding the label and value is passed to BuilderFinisher, whose result is
        // the returned text.
        return BuilderFinisher.finish(byteArrayOf(-77), 154, builder)
    }
}
