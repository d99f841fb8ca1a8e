package app.holder

import java.util.concurrent.atomic.AtomicReference

/**
 * Holds the single registered [AppSdk].
 */
object SdkRegistry {

    private val holder = AtomicReference<AppSdk?>()

    /**
     * @return true only for the first registration; later calls keep the already registered instance.
     */
    fun register(sdk: AppSdk): Boolean =
        holder.compareAndSet(null, sdk)
}
