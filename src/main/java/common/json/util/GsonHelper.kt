package common.json.util

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

/** Gson helpers. */
object GsonHelper {
    private val gson = Gson()

    @JvmStatic
    fun gson(): Gson = gson

    /** The JSON array [json] as a list of [type], or an empty list when it cannot be read. */
    @JvmStatic
    fun <T> fromJsonList(json: String?, type: Class<T>): List<T> {
        if (json.isNullOrEmpty()) return emptyList()
        return try {
            gson.fromJson<List<T>>(json, TypeToken.getParameterized(List::class.java, type).type) ?: emptyList()
        } catch (e: Exception) {
            emptyList()
        }
    }
}
