package app.config.update

import com.google.gson.annotations.SerializedName

class ApiResponse<T> {
    @SerializedName("data") val data: T? = null
    @SerializedName("status") val status = ""
    @SerializedName("code") val code = 0
    @SerializedName("message") val message = ""
}
