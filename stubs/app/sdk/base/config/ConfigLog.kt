// Stands in for the config log of the vimedia platform SDK, which no registry serves: it writes
// through android.util.Log.
package app.sdk.base.config

import android.util.Log

object ConfigLog {
    @JvmField
    val logger = Writer()

    class Writer {
        fun write(tag: String, message: String) {
            Log.i(tag, message)
        }
    }
}
