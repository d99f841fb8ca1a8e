package support.lifecycle

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.CoroutineScope

/** Lifecycle helpers of the host activity. */
object HostActivity {
    /** The scope of [owner]'s lifecycle: cancelled when it is destroyed. */
    @JvmStatic
    fun scope(owner: LifecycleOwner): CoroutineScope = owner.lifecycleScope
}
