/*
 * Defines a single no-argument, no-result operation to execute.
 */
package tasks

interface Action {
    fun execute()
}
