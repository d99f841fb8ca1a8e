/*
 * Generic JSON envelope that Gson fills with a success code and a typed result.
 */
package app.hotspot.remote

class ApiResponse<T> {

    @field:com.google.gson.annotations.SerializedName(value = "success")
    private var success: Int = 0

    @field:com.google.gson.annotations.SerializedName(value = "result")
    var result: T? = null
}
