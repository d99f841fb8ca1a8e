/*
 * Base type for one tab, which supplies its type, name, resource id, tag and fragment source;
 * track() reports the tab's name as an analytics event through EventDispatcher.
 */
package app.tabs.config

import androidx.fragment.app.Fragment
import app.environment.EventDispatcher
import io.reactivex.rxjava3.core.Observable
import android.util.ArrayMap
import util.strings.StringDecoder

abstract class TabItem {
    @JvmField
    var fragment: Fragment? = null

    @JvmField
    var tag: String = ""

    abstract val type: Int

    abstract fun getFragment(): Fragment?

    open fun track() {
        // Builds a new map holding the name under one decoded key, dispatches it with a decoded
        // event name, then clears the map.
        val tabName = name
        val params = ArrayMap<String, String>()
        params.put(StringDecoder.decode(byteArrayOf(), 96), tabName)
        EventDispatcher.onEvent(StringDecoder.decode(byteArrayOf(), 98), params)
        params.clear()
    }

    abstract val name: String

    abstract val fragmentProvider: Observable<Fragment>

    abstract val resId: Int
}
