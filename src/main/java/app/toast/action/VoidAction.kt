/*
 * Declares a single no-argument, no-result action that callers run through execute.
 */
package app.toast.action

/**
 * 定义通用的无返回值、无参数函数接口
 */
interface VoidAction {
    fun execute()
}
