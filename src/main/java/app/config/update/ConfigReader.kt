package app.config.update

import shield.strings.TextDecoder

object ConfigReader {
    fun getString(q: String): String {
        val configStore = ConfigStore.instance
        return configStore.getValues()?.get(q) ?: ""
    }
    fun getFloat(
        defaultValue: Float = 1.0f
    ): Float {
        return getString(TextDecoder.decode(byteArrayOf(), 246)).toFloatOrNull() ?: defaultValue
    }
}
