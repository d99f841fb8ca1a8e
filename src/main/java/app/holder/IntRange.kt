/*
 * Exposes read-only bounds, step size and current integer value.
 */
package app.holder

interface IntRange {

    val minimum: Int
    val maximum: Int
    val step: Int
    val current: Int
}
