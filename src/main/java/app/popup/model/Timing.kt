/*
 * Counts hits, misses and evictions against a limit, stamped with a start time. The counts are
 * mutable and take part in equals and hashCode, so a Timing's hash shifts whenever they change.
 */
package app.popup.model

import java.util.Date
import support.text.StringDecoder
import app.runtime.text.TextDecoder
import app.runtime.builder.BuilderFinisher

class Timing(

    val startMillis   : Long = Date().time,

    val limit         : Int = 50,

    var hits          : Int = 0,

    var misses        : Int = 0,

    var evictions     : Int = 0,
) {
    override fun equals(other: Any?): Boolean {
        return this === other || (other is Timing
            && startMillis == other.startMillis
            && limit       == other.limit
            && hits        == other.hits
            && misses      == other.misses
            && evictions   == other.evictions
        )
    }

    /**
     * Starts from Long.hashCode, which xors the high and low 32 bits, then folds the four Int
     * fields with factor 31.
     */
    override fun hashCode(): Int {
        var result = startMillis.hashCode()
        result = 31 * result + limit
        result = 31 * result + hits
        result = 31 * result + misses
        result = 31 * result + evictions
        return result
    }


    /**
     * Labels each field in declaration order and leaves the final string to
     * BuilderFinisher.finish.
     */
    override fun toString(): String {
        val builder = StringBuilder()
            .append(StringDecoder.decode(byteArrayOf(), 85)).append(startMillis)
            .append(StringDecoder.decode(byteArrayOf(), 42)).append(limit)
            .append(TextDecoder.decode(byteArrayOf(), 205)).append(hits)
            .append(TextDecoder.decode(byteArrayOf(), 8)).append(misses)
            .append(StringDecoder.decode(byteArrayOf(), 139)).append(evictions)
        return BuilderFinisher.finish(byteArrayOf(), 241, builder)
    }

}
