/*
 * Defines an empty class that uses the inherited identity hash.
 */
package app.feed.callback

class Placeholder {
    override fun hashCode(): Int = super.hashCode()
}
