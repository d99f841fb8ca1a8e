/*
 * A Gson target whose "res" JSON field fills data, which ListExtractor reads.
 */
package app.ad.bridge

import com.google.gson.annotations.SerializedName

class ResponseWrapper<T> {
    @SerializedName("res")
    val data: T? = null

    @SerializedName("version")
    private var version = ""
}
