/*
 * Turns a TabItem into a BadgeView that carries the item's resource id and tag; the extra argument
 * is ignored.
 */
package app.tabs.holder

import android.content.Context
import app.feed.callback.BaseBindingFragment
import app.tabs.config.TabItem

object TabViewCreator : BaseBindingFragment {
    override fun create(contextArg: Any?, extra: Any?, itemArg: Any?): Any? {
        // These casts throw on null or mismatched arguments.
        val context = contextArg as Context
        val tabItem = itemArg as TabItem
        val view = BadgeView(context).apply {
            mResId = tabItem.resId
            mName = tabItem.tag
        }
        return view
    }
}
