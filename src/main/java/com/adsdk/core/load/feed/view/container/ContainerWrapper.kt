package com.adsdk.core.load.feed.view.container

import android.view.ViewGroup
import app.ui.host.HostView
import app.ui.host.impl.ViewGroupHost

/** Makes a plain view group an ad host. */
object ContainerWrapper {
    fun wrap(container: ViewGroup): HostView = ViewGroupHost(container)
}
