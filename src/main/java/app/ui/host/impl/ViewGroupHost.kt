/*
 * Adapts a plain ViewGroup to HostView; it has no Activity.
 */
package app.ui.host.impl

import android.app.Activity
import android.view.ViewGroup
import app.ui.host.HostView

class ViewGroupHost(private val root: ViewGroup) : HostView {

    private var tag: Any? = null

    override fun setTag(tag: Any) {
        this.tag = tag
    }

    override fun matchesTag(tag: Any): Boolean {
        return this.tag == tag
    }

    override fun getParent(): ViewGroup? = root

    override fun close() {
        // Clears every child of the root, not only views this host added.
        root.removeAllViews()
    }

    override fun getActivity(): Activity? = null
}
