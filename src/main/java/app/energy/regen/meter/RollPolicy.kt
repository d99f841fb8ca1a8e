/*
 * Contract that maps a Float value to an index and to a rolled Int, alongside a list of ranges.
 */
package app.energy.regen.meter

interface RollPolicy {
    val ranges: List<IntRange>
    fun indexFor(value: Float): Int
    fun roll(value: Float): Int
}
