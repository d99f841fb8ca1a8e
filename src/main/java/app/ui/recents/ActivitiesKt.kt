/*
 * Sets or clears the exclude-from-Recents flag on every app task that the activity's
 * ActivityManager reports, either on a GlobalScope coroutine or directly on the calling thread.
 */
package app.ui.recents

import android.app.ActivityManager

import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

import o00OOooo.o0oOOOoo.oo0O000O_2

import app.base.BaseBindingFragment
import app.security.StringDecrypter

/**
 * Hide/unhide this Activity from Recents
 */
fun setExcludedFromRecents(activity: android.app.Activity, excludeFromRecents: Boolean, viaCoroutine: Boolean = true) {
    // With viaCoroutine the function returns before any flag changes, and a service lookup that
    // isn't an ActivityManager, or null appTasks, leaves every task untouched.
    if (viaCoroutine) GlobalScope.launch {
        (activity.getSystemService(oo0O000O_2.oooOOo0(byteArrayOf(), 74)) as? ActivityManager?)?.appTasks?.let {
            for (task in it) {
                task.setExcludeFromRecents(excludeFromRecents)
            }
        }
    } else with(activity) {
        (getSystemService(StringDecrypter.decrypt(byteArrayOf(), 13)) as? ActivityManager?)?.appTasks?.let {
            for (task in it) {
                task.setExcludeFromRecents(excludeFromRecents)
            }
        }
    }
}
