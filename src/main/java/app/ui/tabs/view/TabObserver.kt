/*
 * Logs each observed value as a nullable Boolean, then asks the tabs manager to refresh.
 */
package app.ui.tabs.view

import app.router.log.RouteLogger
import com.tz.gg.kits.newtab.TabsManager
import androidx.lifecycle.Observer
import shared.text.StringDecoder

class TabObserver<T>(
    val tabsManager: TabsManager
) : Observer<Any?> {
    override fun onChanged(  data: Any?) {
        // A non-null value that is not a Boolean makes this cast throw ClassCastException.
        val crashPresent =   data as Boolean?
        RouteLogger.log( StringDecoder.decode(byteArrayOf(),141),  StringDecoder.decode(byteArrayOf(),226) + crashPresent)
        tabsManager.refreshTabs()
    }
}
