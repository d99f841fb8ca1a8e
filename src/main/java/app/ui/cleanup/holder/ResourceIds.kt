/*
 * Holds a fixed array of three integer ids.
 */
package app.ui.cleanup.holder

object ResourceIds {

    /**
     * Java reads this as a static field, not a getter.
     */
    @JvmField
    val ids = intArrayOf(1, 2, 3)
}
