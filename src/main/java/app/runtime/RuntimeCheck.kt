package app.runtime

import android.os.Build

/** Whether this runtime can use the system's tracking-status provider. */
object RuntimeCheck {

    /** True on the Android versions that let a provider query carry extras back (all this app runs on). */
    @JvmStatic
    fun isSupported(): Boolean = Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT
}
