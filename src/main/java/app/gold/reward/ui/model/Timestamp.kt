/*
 * Holds a millisecond timestamp that refresh() resets to the current time.
 */
package app.gold.reward.ui.model

open class Timestamp(@JvmField var timeMillis: Long = System.currentTimeMillis()) {

    open fun refresh() {
        timeMillis = System.currentTimeMillis()
    }
}
