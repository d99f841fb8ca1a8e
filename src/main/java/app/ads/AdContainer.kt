package app.ads

import android.view.ViewGroup
import app.ui.host.HostView
import app.ui.host.impl.ViewGroupHost

/** Makes the host that an ad is shown in from a view group. */
class AdContainer private constructor() {
    companion object {
        @JvmStatic
        fun create(group: ViewGroup): HostView = ViewGroupHost(group)
    }
}
