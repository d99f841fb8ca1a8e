/*
 * Wraps a ViewGroup in a ViewGroupHost; each call makes a new host.
 */
package app.ui.host.impl

import android.view.ViewGroup

object HostFactory {

    /**
     * 用给定的 ViewGroup 创建宿主
     */
    fun create(group: ViewGroup) :ViewGroupHost {
        return ViewGroupHost(group)
    }
}
