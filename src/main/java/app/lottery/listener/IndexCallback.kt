/*
 * Callback contract reporting a new index as a plain Int.
 */
package app.lottery.listener

interface IndexCallback {
    fun onIndexChanged(index: Int)
}
