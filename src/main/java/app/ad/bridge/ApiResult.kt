/*
 * Gson-mapped response wrapper in which data fills value and errno fills errorCode, which stays -1
 * when absent.
 */
package app.ad.bridge

import com.google.gson.annotations.SerializedName

open class ApiResult<T : Any> {
    @SerializedName("data")
    var value: T? = null
        private set

    @SerializedName("errno")
    private var errorCode = -1
}
