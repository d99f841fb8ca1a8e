/*
 * Runnable that copies the owner's goldNum into its binding's goldView each time it runs.
 */
package app.clean.countdown

class GoldNumUpdater(private val owner: RefreshConfig) : Runnable {
    override fun run() {
        val goldNum = owner.goldNum
        val binding = owner.binding
        val keyKeep = binding.goldView
        keyKeep.setGoldNum(goldNum)
    }
}
