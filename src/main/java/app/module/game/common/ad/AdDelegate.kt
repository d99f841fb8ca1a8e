package app.module.game.common.ad

import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner
import com.mc.cpyr.lib_common.ad.AdManager

/** The game pages' banner ad into a container, through the game modules' ad front ([AdManager]). */
object AdDelegate {
    fun loadAd(key: String, container: ViewGroup, owner: LifecycleOwner, adStatusListener: (AdManager.Status) -> Unit) =
        AdManager.loadAd(key, container, owner, adStatusListener)
}
