/*
 * Interface that reports a boolean flag change back to its caller.
 */
package app.web.callback

interface BoolCallback {
    /** 回传布尔状态 */
    fun onFlagChanged(value: Boolean)

}
