/*
 * Picks a random amount and a band index from a Float value, using matching band cut-offs in roll
 * and indexFor. Both check bands top to bottom, so a shared edge belongs to the lower band.
 */
package app.energy.regen.meter

class RollTable : RollPolicy {

    /**
     * The getter builds a new six-entry list on every read, and the ranges run in descending
     * order.
     */
    override val ranges: List<IntRange>
        get() = listOf(
            IntRange(400,600),
            IntRange(300,400),
            IntRange(200,300),
            IntRange(100,200),
            IntRange(30,50),
            IntRange(10,25),
        )

    override fun roll(value: Float): Int {
        return when {
            // Bounds are inclusive, so 40f lands here and rolls 7..15; for example, 75f rolls
            // exactly 2.
            value in 0f..40f -> (7..15).random()
            value in 40f..50f -> (3..7).random()
            value in 50f..60f -> (2..5).random()
            value in 60f..70f -> (2..3).random()
            value in 70f..80f -> 2
            value in 80f..90f -> (1..2).random()
            else -> 1
        }
    }

    override fun indexFor(value: Float) = when {
        value in 0f..40f -> 0
        value in 40f..50f -> 1
        value in 50f..60f -> 2
        value in 60f..70f -> 3
        value in 70f..80f -> 4
        // Values below 0, above 90 or NaN fall into the last index, 5, which matches the last of
        // the six ranges.
        value in 80f..90f -> 5
        else -> 5
    }
}
