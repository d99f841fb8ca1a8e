/*
 * Pairs an id with an int value; the nullable rank lives in the body, so equals, hashCode and copy
 * ignore it.
 */
package app.db.dao

data class ItemKey(@JvmField val id: Long, val value: Int) {
    @JvmField var rank: Int? = null
}
