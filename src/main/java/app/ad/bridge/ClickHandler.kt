/*
 * Routes list item clicks to AdRouter, using the item manager's context as the host activity.
 */
package app.ad.bridge

import android.view.View
import androidx.fragment.app.FragmentActivity
import app.ad.route.launch.AdRouter
import app.base.ui.list.ItemManager

class ClickHandler(val manager: ItemManager) : ItemClickListener {
        override fun onItemClick(item: MenuItem, view: View?) {
            // If the context is not a FragmentActivity, the click is silently dropped.
            val activity = manager.context as? FragmentActivity ?: return
            AdRouter.navigate(activity, item)
        }
    }
