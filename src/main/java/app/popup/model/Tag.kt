/*
 * Describes a label with a priority and an enabled flag, where only label is fixed. Because equals
 * and hashCode read the mutable fields, changing them on a Tag already used as a hash key leaves
 * it under its old hash.
 */
package app.popup.model

import support.text.StringDecoder
import app.runtime.text.TextDecoder
import app.runtime.builder.BuilderFinisher

class Tag(
    var priority : Int = 0,
    val label    : String,
    var enabled  : Boolean = false
) {

    override fun equals(other: Any?): Boolean {
        return this === other || (other is Tag
            && priority == other.priority
            && label == other.label
            && enabled == other.enabled)
    }

    /**
     * Priority 2 with enabled true gives 31*(31*2 + label hash) + 1.
     */
    override fun hashCode(): Int {
        var result = priority
        result = 31 * result + label.hashCode()
        // a set flag contributes 1, a cleared one 0
        result = 31 * result + (if (enabled) 1 else 0)
        return result
    }


    override fun toString(): String {
        val builder = StringBuilder()
            .append(StringDecoder.decode(byteArrayOf(), 201)).append(priority)
            .append(TextDecoder.decode(byteArrayOf(), 228)).append(label)
            .append(TextDecoder.decode(byteArrayOf(), 74)).append(enabled)
        return BuilderFinisher.finish(byteArrayOf(), 105, builder)
    }

}
