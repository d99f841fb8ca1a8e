// Stands in for the game modules' ad SDK front (lib_common AdManager): every ad request answers "no fill".
package com.mc.cpyr.lib_common.ad

import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner

object AdManager {
    /** What an ad load ended in. */
    enum class Status { NO_FILL }

    @JvmStatic
    fun loadAd(key: String, container: ViewGroup, owner: LifecycleOwner, callback: (Status) -> Unit) {
        callback(Status.NO_FILL)
    }
}
