/*
 * Formats a PathRule as "first:second". The shared instances FIRST, SECOND and THIRD use indices 0
 * to 2, and all three produce the same text.
 */
package app.console.props

import ad.config.PathRule

class SwitchLabelLambda(private val index: Int) : Function1<Any, Any> {
    override fun invoke(p1: Any): Any {
        when (index) {
            0 -> {
                val rule = p1 as PathRule
                return "${rule.first}:${rule.second}"
            }
            1 -> {
                val rule = p1 as PathRule
                return "${rule.first}:${rule.second}"
            }
            2 -> {
                val rule = p1 as PathRule
                return "${rule.first}:${rule.second}"
            }
        }
        // Reached only for an index outside 0 to 2.
        throw NullPointerException()
    }

    companion object {
        @JvmField val FIRST = SwitchLabelLambda(0)
        @JvmField val SECOND = SwitchLabelLambda(1)
        @JvmField val THIRD = SwitchLabelLambda(2)
    }
}
