/*
 * Ties the splash activity's EventRegistry registration to lifecycle events. It registers the
 * activity on ON_CREATE and unregisters it on ON_DESTROY, where it also removes a wrapped copy of
 * itself from the lifecycle. All other events are ignored.
 */
package app.ui.main.home.screen.popup

import androidx.lifecycle.Lifecycle
import app.lifecycle.listener.LifecycleStateListener
import com.drakeet.purewriter.ObscureLifecycleEventObserverWrapper
import app.launch.SplashActivity
import events.core.bus.EventRegistry
import androidx.lifecycle.LifecycleOwner

class RefreshConfig(
    val activity: SplashActivity,
    val lifecycle: Lifecycle,
) : LifecycleStateListener, androidx.lifecycle.LifecycleEventObserver {
    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        when (event) {
            Lifecycle.Event.ON_CREATE -> {
                EventRegistry.instance().register(activity)
            }
            Lifecycle.Event.ON_DESTROY -> {
                EventRegistry.instance().unregister(activity)
                // Removal follows unregistering, so this observer detaches only after the activity
                // has left the registry.
                lifecycle.removeObserver(ObscureLifecycleEventObserverWrapper(this))
            }
            else -> {}
        }
    }
}
