/*
 * Maps each tick to whether more than the owner's delay has passed since the last shown time. The
 * tick value is ignored.
 */
package app.ads.screen.loader

import android.util.Log
import io.reactivex.rxjava3.functions.Function
import util.text.StringDecoder

class ExpiryChecker(private val owner: ScreenStateAdLoader) : Function<Long, Boolean> {
    override fun apply(t: Long): Boolean {
        val currentTime = System.currentTimeMillis()
        val lastTime = owner.lastShownAt
        // Equal gaps do not count as expired: shown at 0 with a 3,600,000 ms delay, the time
        // 3,600,000 returns false.
        return if (currentTime - lastTime > owner.delayMillis) {//已过期
            Log.d(StringDecoder.decode(byteArrayOf(), 53), StringDecoder.decode(byteArrayOf(), 103))
            true
        } else false
    }
}
