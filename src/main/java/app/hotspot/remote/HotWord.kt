/*
 * One hot-search entry from Gson: keyword text, defaulting to empty, and search count.
 */
package app.hotspot.remote

class HotWord {


    @field:com.google.gson.annotations.SerializedName(value = "keyword")
    var keyword: String = ""
        private set

    @field:com.google.gson.annotations.SerializedName(value = "searches")
    private var searchCount: Long = 0
}
