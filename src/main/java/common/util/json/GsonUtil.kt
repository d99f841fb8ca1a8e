package common.util.json

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

/** Gson helpers. */
object GsonUtil {
    private val gson = Gson()

    @JvmStatic
    fun gson(): Gson = gson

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

    /** The JSON array [json] as a list of [type], or an empty list when it cannot be read. */
    @JvmStatic
    fun <T> toList(json: String?, type: Class<T>): List<T> {
        if (json.isNullOrEmpty()) return emptyList()
        return try {
            gson.fromJson<List<T>>(json, TypeToken.getParameterized(List::class.java, type).type) ?: emptyList()
        } catch (e: Exception) {
            emptyList()
        }
    }
}
