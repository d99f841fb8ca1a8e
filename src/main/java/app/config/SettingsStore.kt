package app.config

import com.tencent.mmkv.MMKV

/** The app's switches (the news list style among them), kept in the default MMKV store. */
class SettingsStore private constructor() {
    private val kv: MMKV = MMKV.defaultMMKV()

    fun getBoolean(key: String, defaultValue: Boolean): Boolean = kv.decodeBool(key, defaultValue)

    companion object {
        val instance: SettingsStore by lazy { SettingsStore() }
    }
}
