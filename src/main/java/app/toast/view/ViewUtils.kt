/*
 * Looks up a child view, printing any lookup exception and returning null instead.
 */
package app.toast.view

import android.view.View

/**
 * 可空类型获得一个View对象上的子控件
 */
fun <T : View> View.findView(id: Int): T? {
    return try {
        findViewById<T>(id)
    } catch (e: Exception) {
        e.printStackTrace()
        null
    }
}
