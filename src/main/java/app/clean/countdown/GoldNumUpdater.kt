package app.clean.countdown

class GoldNumUpdater(private val owner: RefreshConfig) : Runnable {
    override fun run() {
        val goldNum = owner.goldAmount
        val binding = owner.binding
        val keyKeep = binding.timestampKey
        keyKeep.setGoldNum(goldNum)
    }
}
