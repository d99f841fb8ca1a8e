/*
 * Answers four separate yes-or-no questions about an integer flag.
 */
package app.holder

interface FeatureFlags {

    fun isAllowed(flag: Int): Boolean

    fun isVisible(flag: Int): Boolean

    fun isEnabled(flag: Int): Boolean

    fun isActive(flag: Int): Boolean
}
