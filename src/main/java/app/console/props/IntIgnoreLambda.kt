/*
 * Casts the argument to Number and drops its Int value; other input throws.
 */
package app.console.props

/**
 *  接收一个数值，只取其整数值，不做其他处理
 */
object IntIgnoreLambda : (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        (p1 as Number).toInt()
    }
}
