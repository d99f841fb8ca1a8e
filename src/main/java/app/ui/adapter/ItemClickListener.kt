/*
 * Callback that binders invoke with the clicked MenuItem and its row view.
 */
package app.ui.adapter

import android.view.View
import app.ad.bridge.MenuItem

// 点击事件接口
interface ItemClickListener {
    fun onItemClick(item: MenuItem, view: View)
}
