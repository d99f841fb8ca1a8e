package app.gold.reward.ui.model

open class Timestamp(@JvmField var timeMillis: Long = System.currentTimeMillis()) {

    fun refresh() {
        timeMillis = System.currentTimeMillis()
    }
}
