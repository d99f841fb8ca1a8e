package app.web.callback

/**
 * 功能：用于回传状态(布尔值)的接口
 */
interface BoolListener {
    /**
     * 布尔值变化时回调
     *
     * @param value 新的布尔值
     */
    fun onFlagChanged(value: Boolean)
}
