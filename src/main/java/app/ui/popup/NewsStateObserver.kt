/*
 * Activity-bound observer that reacts to one NewsState value. It tracks two events and then starts
 * observing the cached life queue with a new HotInputViewModel for the SplashActivity.
 */
package app.ui.popup

import androidx.lifecycle.Observer
import app.common.weather.data.cache.getLifeQueueCached
import app.environment.EventDispatcher
import com.tz.gg.zz.lock.empty.NewsState
import app.launch.SplashActivity
import app.ui.main.home.screen.popup.HotInputViewModel

class NewsStateObserver<T>(@JvmField val model: SplashActivity) : Observer<Any?> {
    override fun onChanged(t: Any?) {
        // A null value casts to null and is ignored; the observer acts only when the ordinal is 2,
        // the third constant of NewsState, and any other state changes nothing.
        val state = t as NewsState?
        if (state?.ordinal == 2) {
            val bytes = byteArrayOf()
            for (i in 17 downTo 1) {
                bytes[i] = (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
            }
            bytes[0] = (97 xor bytes[0].toInt()).toByte()
            // The first event carries parameters that the activity builds from 237; the second
            // event is tracked without parameters.
            EventDispatcher.trackWithParams(
                String(bytes, Charsets.UTF_8),
                model.buildParams(237)
            )
            val bytes1 = byteArrayOf()
            for (i in 18 downTo 1) {
                bytes1[i] = (bytes1[i].toInt() xor bytes1[i - 1].toInt()).toByte()
            }
            bytes1[0] = (bytes1[0].toInt() xor 193).toByte()
            EventDispatcher.track(String(bytes1, Charsets.UTF_8))
            model.getLifeQueueCached().observe(HotInputViewModel(model))
        }
    }
}
