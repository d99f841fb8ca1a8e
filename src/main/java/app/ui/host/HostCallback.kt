/*
 * Host-side callback to close, or to attach or swap a ViewFactory on a HostView, each returning a
 * Boolean.
 */
package app.ui.host

import app.ad.activity.listener.click.ViewFactory

interface HostCallback {
    fun close()

    /**
     * 在指定宿主上添加广告 View。
     */
    fun onAttach(host: HostView, factory: ViewFactory): Boolean

    /**
     * 在指定宿主上用新的 ViewFactory 替换旧的。
     */
    fun onReplace(host: HostView, oldFactory: ViewFactory, newFactory: ViewFactory): Boolean
}
