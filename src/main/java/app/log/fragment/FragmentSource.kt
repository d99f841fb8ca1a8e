/*
 * Contract for a fragment supplier: an availability check reported through a callback, and
 * fragment creation that may return null.
 */
package app.log.fragment

import androidx.fragment.app.Fragment
import app.feed.callback.ResultCallback2

interface FragmentSource {
    /**
     * 检查功能是否可用
     * @param callback 回调接口，用于返回检查结果
     */
    fun checkAvailable(callback: ResultCallback2<Boolean>)

    /**
     * 创建Fragment对象
     * @return 返回创建的Fragment对象，可能为null
     */
    fun createFragment(count: Int, path: String): Fragment?
}
