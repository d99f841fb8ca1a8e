/*
 * Lets a tab view show either a numeric badge or a dot.
 */
package app.tabs.holder

interface BadgeTarget {

    fun setBadge(number: Int)

    fun setBadge(show: Boolean)
}
