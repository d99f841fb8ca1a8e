/*
 * Adapts an Activity to HostView, using its content view as the parent.
 */
package app.ui.host.impl

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import app.ui.host.HostView

/**
 * 把 Activity 作为宿主，父容器为其 content 视图；close 不做任何事
 */
class ActivityHost(private val activity: Activity) : HostView {

    private var tag: Any? = null

    override fun setTag(tag: Any) {
        this.tag = tag
    }

    override fun matchesTag(tag: Any): Boolean {
        // Compares with equals, so while no tag is set this never matches.
        return this.tag == tag
    }

    override fun getParent(): ViewGroup? {
        // Null if the content view is missing or is not a ViewGroup.
        return activity.findViewById<View>(android.R.id.content) as? ViewGroup
    }

    override fun close() {
    }

    override fun getActivity(): Activity = activity
}
