/*
 * Reads configuration values from ConfigStore, falling back to an empty string or a default float.
 */
package app.config.update

import shield.strings.TextDecoder

object ConfigReader {
    fun getString(q: String): String {
        val configStore = ConfigStore.instance
        // A null values map and an absent key both give an empty string.
        return configStore.getValues()?.get(q) ?: ""
    }
    val EXPIRE_RATIO: String get() = TextDecoder.decode(byteArrayOf(), 246)
    fun getFloat(key: String, defaultValue: Float, radix: Int): Float = getString(key).toFloatOrNull() ?: defaultValue
    fun getFloat(
        defaultValue: Float = 1.0f
    ): Float {
        // Reads the same key that EXPIRE_RATIO decodes. A stored "0.8" gives 0.8f, while an absent
        // value gives 1.0f.
        return getString(TextDecoder.decode(byteArrayOf(), 246)).toFloatOrNull() ?: defaultValue
    }
}
