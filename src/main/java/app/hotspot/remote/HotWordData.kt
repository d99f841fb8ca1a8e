/*
 * Holds the "topwords" list from Gson; the list and its entries may be null.
 */
package app.hotspot.remote

class HotWordData {

    @field:com.google.gson.annotations.SerializedName(value = "topwords")
    var topWords: List<HotWord?>? = null
        private set
}
