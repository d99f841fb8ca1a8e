/*
 * Forwards any click to the toolbar's listener as onBackClick; when no listener is set, the click
 * does nothing.
 */
package app.header.listeners

import android.view.View
import com.mc.cpyr.lib_common.widgets.header.CommonHeaderToolbar

class ToolbarActionClickListener(private val toolbar: CommonHeaderToolbar): View.OnClickListener{
    override fun onClick(v: View?) {
        toolbar.toolbarListener?.onBackClick()
    }
}
