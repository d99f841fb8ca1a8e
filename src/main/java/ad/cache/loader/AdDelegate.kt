package ad.cache.loader

import java.util.concurrent.atomic.AtomicBoolean

/** Set while another part of the app shows the ad itself, so a failed SDK show is not reported. */
object AdDelegate {
    private val handled = AtomicBoolean(false)
    fun get(): Boolean = handled.get()
}
