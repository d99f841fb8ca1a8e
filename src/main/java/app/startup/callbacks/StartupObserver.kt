/*
 * Handles a startup result for the splash fragment. A zero result loads a banner ad into the
 * splash ad container. Any other result sets the button state to -3 and navigates away.
 */
package app.startup.callbacks

import app.ad.activity.listener.AdLoader
import app.common.text.codec.decoder.StringCodec
import app.feed.callback.Result2
import app.startup.databinding.SplashBinding
import support.lifecycle.DataObserver

class StartupObserver<T>(
    val owner: SplashFragment
) : DataObserver<Any?> {

    override fun onChanged(value: Any?) {
        // The cast throws if the emitted value is not a Result2.
        val change = value as Result2<*>

        // Marks the launch job as started. The safe calls skip this when there is no job.
        owner.launchJob?.started?.compareAndSet(false, true)

        if (change.isZero) {
            val unitId = StringCodec.decode(byteArrayOf(), 163)
            val adLoader = AdLoader.instance
            val slot = (owner.binding as SplashBinding).adContainer
            val lifecycle = owner.viewLifecycleOwner
            adLoader.loadBanner(unitId, slot, lifecycle, UiStateObserver<Any?>(owner))
        } else {
            val btnController = SplashFragment.getBtnObserver(owner)
            btnController.setValue(-3)
            SplashFragment.navigateAway(owner)
        }
    }
}
