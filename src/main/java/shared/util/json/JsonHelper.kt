package shared.util.json

import com.google.gson.Gson

/** Gson helpers. */
object JsonHelper {
    private val gson = Gson()

    /** [json] as a [type], or null when it cannot be read. */
    @JvmStatic
    fun <T> fromJson(json: String?, type: Class<T>): T? {
        if (json.isNullOrEmpty()) return null
        return try {
            gson.fromJson(json, type)
        } catch (e: Exception) {
            null
        }
    }
}
