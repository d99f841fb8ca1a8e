package lib.common.core.ad.util

import android.util.Log

/** Writes [message] under [tag] to the debug log. */
fun log(tag: String, message: String) {
    Log.d(tag, message)
}
