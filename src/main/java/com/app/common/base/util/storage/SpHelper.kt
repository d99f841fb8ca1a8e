/*
 * Reads strings from the default preferences file, named after the package plus _preferences.
 */
package com.app.common.base.util.storage

import android.content.Context

/** Values of the app's default preferences. */
object SpHelper {
    /**
     * Throws ClassCastException when the key holds a non-string value.
     */
    @JvmStatic
    fun getString(context: Context, key: String, defaultValue: String): String =
        context.getSharedPreferences(context.packageName + "_preferences", Context.MODE_PRIVATE)
            .getString(key, defaultValue) ?: defaultValue
}
