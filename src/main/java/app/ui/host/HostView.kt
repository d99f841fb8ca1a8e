/*
 * Describes where ad views are placed: a tagged parent ViewGroup, an optional Activity and a close
 * action.
 */
package app.ui.host

import android.app.Activity
import android.view.ViewGroup

interface HostView {
    /**
     * 保存一个标记，供 [matchesTag] 比较
     */
    fun setTag(tag: Any)

    fun matchesTag(tag:Any) : Boolean

    fun getParent(): ViewGroup?

    fun close()

    fun getActivity(): Activity?
}
