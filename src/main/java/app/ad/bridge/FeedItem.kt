/*
 * Holds one feed entry that Gson fills from short JSON keys. Calling parseDerivedFields afterwards
 * fills the transient display fields from the raw image and timestamp strings.
 */
package app.ad.bridge

import java.text.SimpleDateFormat
import java.util.Date

open class FeedItem {

    // 仅用于存储原始 JSON 中的字段
    @com.google.gson.annotations.SerializedName("f")
    var feedType: String = ""

    /**
     * Outside code can read url and display but not assign them. Gson still sets them by
     * reflection.
     */
    @com.google.gson.annotations.SerializedName("u")
    var url: String = ""; private set

    @com.google.gson.annotations.SerializedName("t")
    var title: String = ""

    @com.google.gson.annotations.SerializedName("p")
    private var publishTime: String = ""

    @com.google.gson.annotations.SerializedName("i")
    private var imagesRaw: String = ""

    @com.google.gson.annotations.SerializedName("cmt_num")
    private var commentCount: String = ""

    @com.google.gson.annotations.SerializedName("display")
    var display: String = ""; private set

    @com.google.gson.annotations.SerializedName("c")
    var category: String? = ""

    /**
     * Gson skips transient fields. They stay empty or null until parseDerivedFields succeeds for
     * them.
     */
    @Transient
    var formattedDate: String = ""

    @Transient
    var imageUrls: List<String>?=null

    /**
     * Call this after deserialization. Each derived field is overwritten only when its raw input
     * is present and parses, so a later call cannot clear an earlier result.
     */
    fun parseDerivedFields() {
        // 解析 imageUrls
        if (!imagesRaw.isNullOrEmpty()) {
            val list = imagesRaw.split(*charArrayOf())
            // imageUrls keeps its previous value unless the split yields at least one element.
            if (list.isNotEmpty()) {
                imageUrls = list
            }
        }

        // 格式化 publishTime
        val ts = publishTime.toLongOrNull()
        if (ts != null) {
            val date = Date(ts * 1000L)
            val sdf = SimpleDateFormat(o0OOo0oo.oO00OOoo.oOOooOoO.oooOOOO0.oooOOOO0.oooOOOO0.oooOOOO0(byteArrayOf(), 162))
            formattedDate = sdf.format(date)
        }
    }
}
