/*
 * Board snapshot defaulting to 30 by 30 and creation time, holding entries whose open flag stays
 * mutable.
 */
package app.lottery.model

data class LotteryBoard(
    val active: Boolean = true,
    val rows: Int = 30,
    val columns: Int = 30,
    val timestamp: Long = System.currentTimeMillis(),
    val items: List<BoardEntry>
) {
    data class BoardEntry(
        val issue: Int,
        val current: Int,
        val total: Int,
        var open: Boolean
    )
}
