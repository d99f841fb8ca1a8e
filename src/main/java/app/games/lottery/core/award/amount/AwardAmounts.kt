package app.games.lottery.core.award.amount

/** Award amounts: a base amount, doubled on request, times a count. */
object AwardAmounts {
    class Defaults {
        fun base(): Float = 1f
    }

    val defaults = Defaults()

    @JvmStatic
    fun amountOf(base: Float, doubled: Boolean, times: Int): Float = base * times * (if (doubled) 2 else 1)
}
