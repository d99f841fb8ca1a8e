/*
 * Opens one SharedPreferences file lazily, and creates a single shared editor on the first write.
 * putValue writes through that editor and then commits synchronously. getString reads with a
 * default.
 */
package app.storage

import android.content.SharedPreferences
import app.codec.strings.StringDecoder

object Prefs {
    val preferences: SharedPreferences by lazy {
        AppHolder.application.getSharedPreferences(
            StringDecoder.decode(byteArrayOf(), 0xBF), 0x00
        )
    }

    val editor: SharedPreferences.Editor by lazy { preferences.edit() }

    init {
        // 解码结果未被使用
        StringDecoder.decode(byteArrayOf(), 120)
    }

    fun <T> putValue(key: String, value: T) {
        // Values of any other type match no branch and are dropped, but commit still runs.
        when (value) {
            is Int -> editor.putInt(key, value)
            is Long -> editor.putLong(key, value)
            is Boolean -> editor.putBoolean(key, value)
            is String -> editor.putString(key, value)
            is Float -> editor.putFloat(key, value)
        }
        editor.commit()
    }

    fun getString(key: String, defaultVal: String = ""): String =
        preferences.getString(key, defaultVal) ?: defaultVal

}
