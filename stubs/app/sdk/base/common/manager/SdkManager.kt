// Stands in for the module manager of the vimedia platform SDK, which no registry serves: it holds
// the SDK's primary and secondary modules once their loaders ran.
package app.sdk.base.common.manager

import java.util.concurrent.atomic.AtomicReference

class SdkManager private constructor() {
    val primaryModule = AtomicReference<Any?>()
    val secondaryModule = AtomicReference<Any?>()

    companion object {
        private val INSTANCE = SdkManager()

        @JvmStatic
        fun getInstance(): SdkManager = INSTANCE
    }
}
