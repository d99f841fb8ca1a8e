/*
 * Starts the spin and its sound on the holder's fragment, ignoring the index.
 */
package app.lottery.fragment.actions

class LotteryRetryAction(private val holder: FragmentHolder) : (Int) -> Unit {
    override fun invoke(index: Int) {
        holder.fragment.startSpin()
        holder.fragment.playSpinSound()
    }
}
