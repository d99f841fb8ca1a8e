/*
 * Casts its argument to String and returns it unchanged, throwing for any other type.
 */
package app.console.props

object LogStringLambda : Function1<Any, Any> {
    override fun invoke(p1: Any): Any {
        return p1 as String
    }
}
